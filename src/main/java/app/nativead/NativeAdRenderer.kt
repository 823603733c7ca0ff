package app.nativead

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import selleria.animation.live.lockscreen.livewallpaper.R

abstract class NativeAdRenderer
{
    companion object {

        @JvmStatic
        fun loadShimmer(
            frameLayout: FrameLayout, adId: String, design: String, btnColor: String,
            btnTextColor: String, placement: String, roundButton: Boolean, callback: (NativeAd?) -> Unit
        ) {

            // The listener always receives the placement in lower case.
            val placement = placement.lowercase()

            val inflater = LayoutInflater.from(frameLayout.context)

            // Design keys must match those in bindNativeAd. An unknown key falls back to 7b in
            // both places, so the placeholder and the ad share a layout.
            val view = when (design) {

                "1a" -> inflater.inflate(R.layout.shimmer_native_1a, null, false)
                "1b" -> inflater.inflate(R.layout.shimmer_native_1b, null, false)
                "3a" -> inflater.inflate(R.layout.shimmer_native_3a, null, false)
                "3b" -> inflater.inflate(R.layout.shimmer_native_3b, null, false)
                "6a" -> inflater.inflate(R.layout.shimmer_native_6a, null, false)
                "6b" -> inflater.inflate(R.layout.shimmer_native_6b, null, false)
                "7a" -> inflater.inflate(R.layout.shimmer_native_7a, null, false)
                "7b" -> inflater.inflate(R.layout.shimmer_native_7b, null, false)
                "8a" -> inflater.inflate(R.layout.shimmer_native_8a, null, false)
                "8b" -> inflater.inflate(R.layout.shimmer_native_8b, null, false)

                "scroll" -> {

                    inflater.inflate(R.layout.shimmer_scroll_ad, null, false)
                }

                else -> inflater.inflate(R.layout.shimmer_native_7b, null, false)

            }

            // The shimmer placeholder shows while the ad loads. bindNativeAd later clears the
            // container and puts the ad in its place.
            frameLayout.addView(view)

            val adLoader = AdLoader.Builder(frameLayout.context, adId)

                .forNativeAd { nativeAd ->

                    bindNativeAd(design, nativeAd, frameLayout, btnColor, btnTextColor, roundButton)

                    // This runs only after the ad view has been bound and attached.
                    callback(nativeAd)

                }

                .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).build())
                .withAdListener(NativeAdListener(frameLayout, placement, callback))
                .build()

            // The load is asynchronous. The shimmer stays until the native-ad callback or the
            // listener reacts.
            adLoader.loadAd(AdRequest.Builder().build())


        }


        @JvmStatic
        fun bindNativeAd(
            design: String, nativeAd: NativeAd,
            container: FrameLayout, btnColor: String, btnTextColor: String, roundButton: Boolean
        )
        {

            val inflater = LayoutInflater.from(container.context)

            val view = when (design) {

                "1a" -> inflater.inflate(R.layout.native_1a, null)
                "1b" -> inflater.inflate(R.layout.native_1b, null)
                "3a" -> inflater.inflate(R.layout.native_3a, null)
                "3b" -> inflater.inflate(R.layout.native_3b, null)
                "6a" -> inflater.inflate(R.layout.native_6a, null)
                "6b" -> inflater.inflate(R.layout.native_6b, null)
                "7a" -> inflater.inflate(R.layout.native_7a, null)
                "7b" -> inflater.inflate(R.layout.native_7b, null)
                "8a" -> inflater.inflate(R.layout.native_8a, null)
                "8b" -> inflater.inflate(R.layout.native_8b, null)

                "scroll" -> {

                    inflater.inflate(R.layout.native_scroll, null)
                }


                else -> inflater.inflate(R.layout.native_7b, null)
            }

            // Every native_* layout must have a NativeAdView as its root, or this cast throws.
            val adView = view as NativeAdView

            val call = view.findViewById<Button>(R.id.ad_call_to_action)

            // If a layout has no call-to-action button, call is null. The exception is caught
            // here, so styling is skipped but asset binding still runs.
            try {
                // Design 3b keeps the button background from its own layout.
                if (design != "3b") {
                    call!!.background =
                        if (roundButton) {
                            container.context.resources.getDrawable(R.drawable.native_btn_round_bg, null)
                        } else {
                            container.context.resources.getDrawable(R.drawable.native_btn_normal_bg, null)
                        }
                }
                // Only strings like "#FF8800" or "#F80" pass. A colour without the leading # is
                // ignored and the layout colour stays.
                val colorRegex = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
                val validColor = colorRegex.matches(btnColor)

                if (validColor) {
                    call!!.background.setTint(Color.parseColor(btnColor))
                }

                val validTextColor = colorRegex.matches(btnTextColor)

                if (validTextColor) {
                    call!!.setTextColor(Color.parseColor(btnTextColor))
                }
            }catch (e:Exception)
            {
                Log.d("analog", "showNativeAd: ${e.message}")
            }


            // Asset views must be registered with the NativeAdView before setNativeAd is called
            // below.
            adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media);
            adView.headlineView = adView.findViewById(R.id.ad_headline);
            adView.bodyView = adView.findViewById(R.id.ad_body);
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action);
            adView.iconView = adView.findViewById(R.id.ad_app_icon);
            adView.priceView = adView.findViewById(R.id.ad_price);
            adView.starRatingView = adView.findViewById(R.id.ad_stars);
            adView.storeView = adView.findViewById(R.id.ad_store);
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser);

            // Not every layout has every asset view, so each one is null-checked.
            if(adView.headlineView!= null)
            {
                (adView.headlineView as TextView).text = nativeAd.headline
            }
            // A missing body, button, rating, advertiser or headline is hidden with INVISIBLE,
            // keeping its space. A missing icon, price or store uses GONE and collapses.
            if(nativeAd.body == null)
            {
                if(adView.bodyView!=null)
                {
                    adView.bodyView.visibility = View.INVISIBLE

                }

            }else{
                if(adView.bodyView!=null)
                {
                    adView.bodyView.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAd.body
                    (adView.bodyView as TextView).isSelected = true
                }

            }
            if(nativeAd.callToAction == null)
            {
                if(adView.callToActionView!=null)
                {
                    adView.callToActionView.visibility = View.INVISIBLE
                }

            }else{
                if(adView.callToActionView!=null)
                {
                    adView.callToActionView.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                }

            }
            if(nativeAd.icon == null)
            {
                if(adView.iconView!= null)
                {
                    adView.iconView.visibility = View.GONE
                }


            }else{
                if(adView.iconView!=null)
                {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)

                    adView.iconView.visibility = View.VISIBLE
                }

            }
            if(nativeAd.price == null)
            {
                if(adView.priceView!=null)
                {
                    adView.priceView.visibility = View.GONE
                }

            }else{
                if(adView.priceView!=null)
                {
                    adView.priceView.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = nativeAd.price
                }

            }
            if(nativeAd.store == null)
            {

                if(adView.storeView!=null)
                {
                    adView.storeView.visibility = View.GONE
                }

            }else{
                if(adView.storeView!=null)
                {
                    adView.storeView.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = nativeAd.store
                }

            }
            if(nativeAd.starRating == null)
            {
                if(adView.starRatingView!=null)
                {
                    adView.starRatingView.visibility = View.INVISIBLE
                }

            }else{
                if(adView.starRatingView!=null)
                {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()

                    adView.starRatingView.visibility = View.VISIBLE
                }

            }
            if(nativeAd.advertiser == null)
            {
                if(adView.advertiserView!=null)
                {
                    adView.advertiserView.visibility = View.INVISIBLE
                }

            }else{
                if(adView.advertiserView!=null)
                {
                    (adView.advertiserView as TextView).text = nativeAd.advertiser

                    adView.advertiserView.visibility = View.VISIBLE
                }

            }
            if(nativeAd.headline == null)
            {
                if(adView.headlineView!=null)
                {
                    adView.headlineView.visibility = View.INVISIBLE
                }

            }else{
                if(adView.headlineView!=null)
                {
                    (adView.headlineView as TextView).text = nativeAd.headline
                    adView.headlineView.visibility = View.VISIBLE
                }

            }
            adView.setNativeAd(nativeAd)


            // This removes the shimmer placeholder, so the container ends up holding only the ad
            // view.
            container.removeAllViews()

            container.addView(adView)
        }


    }

}

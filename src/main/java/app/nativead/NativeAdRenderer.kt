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
            btnTextColor: String, placement: String, isGridLayout: Boolean, fragment: (NativeAd?) -> Unit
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

                    bindNativeAd(design, nativeAd, frameLayout, btnColor, btnTextColor, isGridLayout)

                    // This runs only after the ad view has been bound and attached.
                    fragment(nativeAd)

                }

                .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).build())
                .withAdListener(NativeAdListener(frameLayout, placement, fragment))
                .build()

            // The load is asynchronous. The shimmer stays until the native-ad callback or the
            // listener reacts.
            adLoader.loadAd(AdRequest.Builder().build())


        }

        @JvmStatic fun loadNativeAd(f: FrameLayout, id: String, design: String, btnColor: String, btnTextColor: String, placement: String, round: Boolean, cb: (NativeAd?) -> Unit) = loadShimmer(f, id, design, btnColor, btnTextColor, placement, round, cb)
        @JvmStatic fun load(f: FrameLayout, id: String, design: String, btnColor: String, btnTextColor: String, placement: String, round: Boolean, cb: (NativeAd?) -> Unit) = loadShimmer(f, id, design, btnColor, btnTextColor, placement, round, cb)
        @JvmStatic fun loadInto(f: FrameLayout, id: String, design: String, btnColor: String, btnTextColor: String, placement: String, round: Boolean, cb: (NativeAd?) -> Unit) = loadShimmer(f, id, design, btnColor, btnTextColor, placement, round, cb)
        @JvmStatic fun loadAd(f: FrameLayout, id: String, design: String, btnColor: String, btnTextColor: String, placement: String, round: Boolean, cb: (NativeAd?) -> Unit) = loadShimmer(f, id, design, btnColor, btnTextColor, placement, round, cb)
        @JvmStatic fun showAd(design: String, ad: NativeAd, f: FrameLayout, btnColor: String, btnTextColor: String, round: Boolean) = bindNativeAd(design, ad, f, btnColor, btnTextColor, round)
        @JvmStatic fun bindAd(design: String, ad: NativeAd, f: FrameLayout, btnColor: String, btnTextColor: String, round: Boolean) = bindNativeAd(design, ad, f, btnColor, btnTextColor, round)

        @JvmStatic
        fun bindNativeAd(
            design: String, nativeAd: NativeAd,
            nativeAdView: FrameLayout, btnColor: String, btnTextColor: String, isGridLayout: Boolean
        )
        {

            val inflater1 = LayoutInflater.from(nativeAdView.context)

            val view1 = when (design) {

                "1a" -> inflater1.inflate(R.layout.native_1a, null)
                "1b" -> inflater1.inflate(R.layout.native_1b, null)
                "3a" -> inflater1.inflate(R.layout.native_3a, null)
                "3b" -> inflater1.inflate(R.layout.native_3b, null)
                "6a" -> inflater1.inflate(R.layout.native_6a, null)
                "6b" -> inflater1.inflate(R.layout.native_6b, null)
                "7a" -> inflater1.inflate(R.layout.native_7a, null)
                "7b" -> inflater1.inflate(R.layout.native_7b, null)
                "8a" -> inflater1.inflate(R.layout.native_8a, null)
                "8b" -> inflater1.inflate(R.layout.native_8b, null)

                "scroll" -> {

                    inflater1.inflate(R.layout.native_scroll, null)
                }


                else -> inflater1.inflate(R.layout.native_7b, null)
            }

            // Every native_* layout must have a NativeAdView as its root, or this cast throws.
            val adView1 = view1 as NativeAdView

            val call = view1.findViewById<Button>(R.id.ad_call_to_action)

            // If a layout has no call-to-action button, call is null. The exception is caught
            // here, so styling is skipped but asset binding still runs.
            try {
                // Design 3b keeps the button background from its own layout.
                if (design != "3b") {
                    call!!.background =
                        if (isGridLayout) {
                            nativeAdView.context.resources.getDrawable(R.drawable.native_btn_round_bg, null)
                        } else {
                            nativeAdView.context.resources.getDrawable(R.drawable.native_btn_normal_bg, null)
                        }
                }
                // Only strings like "#FF8800" or "#F80" pass. A colour without the leading # is
                // ignored and the layout colour stays.
                val regex1 = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
                val matcher1 = regex1.matches(btnColor)

                if (matcher1) {
                    call!!.background.setTint(Color.parseColor(btnColor))
                }

                val matcher2 = regex1.matches(btnTextColor)

                if (matcher2) {
                    call!!.setTextColor(Color.parseColor(btnTextColor))
                }
            }catch (e:Exception)
            {
                Log.d("analog", "showNativeAd: ${e.message}")
            }


            // Asset views must be registered with the NativeAdView before setNativeAd is called
            // below.
            adView1.mediaView = adView1.findViewById<MediaView>(R.id.ad_media);
            adView1.headlineView = adView1.findViewById(R.id.ad_headline);
            adView1.bodyView = adView1.findViewById(R.id.ad_body);
            adView1.callToActionView = adView1.findViewById(R.id.ad_call_to_action);
            adView1.iconView = adView1.findViewById(R.id.ad_app_icon);
            adView1.priceView = adView1.findViewById(R.id.ad_price);
            adView1.starRatingView = adView1.findViewById(R.id.ad_stars);
            adView1.storeView = adView1.findViewById(R.id.ad_store);
            adView1.advertiserView = adView1.findViewById(R.id.ad_advertiser);

            // Not every layout has every asset view, so each one is null-checked.
            if(adView1.headlineView!= null)
            {
                (adView1.headlineView as TextView).text = nativeAd.headline
            }
            // A missing body, button, rating, advertiser or headline is hidden with INVISIBLE,
            // keeping its space. A missing icon, price or store uses GONE and collapses.
            if(nativeAd.body == null)
            {
                if(adView1.bodyView!=null)
                {
                    adView1.bodyView.visibility = View.INVISIBLE

                }

            }else{
                if(adView1.bodyView!=null)
                {
                    adView1.bodyView.visibility = View.VISIBLE
                    (adView1.bodyView as TextView).text = nativeAd.body
                    (adView1.bodyView as TextView).isSelected = true
                }

            }
            if(nativeAd.callToAction == null)
            {
                if(adView1.callToActionView!=null)
                {
                    adView1.callToActionView.visibility = View.INVISIBLE
                }

            }else{
                if(adView1.callToActionView!=null)
                {
                    adView1.callToActionView.visibility = View.VISIBLE
                    (adView1.callToActionView as Button).text = nativeAd.callToAction
                }

            }
            if(nativeAd.icon == null)
            {
                if(adView1.iconView!= null)
                {
                    adView1.iconView.visibility = View.GONE
                }


            }else{
                if(adView1.iconView!=null)
                {
                    (adView1.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)

                    adView1.iconView.visibility = View.VISIBLE
                }

            }
            if(nativeAd.price == null)
            {
                if(adView1.priceView!=null)
                {
                    adView1.priceView.visibility = View.GONE
                }

            }else{
                if(adView1.priceView!=null)
                {
                    adView1.priceView.visibility = View.VISIBLE
                    (adView1.priceView as TextView).text = nativeAd.price
                }

            }
            if(nativeAd.store == null)
            {

                if(adView1.storeView!=null)
                {
                    adView1.storeView.visibility = View.GONE
                }

            }else{
                if(adView1.storeView!=null)
                {
                    adView1.storeView.visibility = View.VISIBLE
                    (adView1.storeView as TextView).text = nativeAd.store
                }

            }
            if(nativeAd.starRating == null)
            {
                if(adView1.starRatingView!=null)
                {
                    adView1.starRatingView.visibility = View.INVISIBLE
                }

            }else{
                if(adView1.starRatingView!=null)
                {
                    (adView1.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()

                    adView1.starRatingView.visibility = View.VISIBLE
                }

            }
            if(nativeAd.advertiser == null)
            {
                if(adView1.advertiserView!=null)
                {
                    adView1.advertiserView.visibility = View.INVISIBLE
                }

            }else{
                if(adView1.advertiserView!=null)
                {
                    (adView1.advertiserView as TextView).text = nativeAd.advertiser

                    adView1.advertiserView.visibility = View.VISIBLE
                }

            }
            if(nativeAd.headline == null)
            {
                if(adView1.headlineView!=null)
                {
                    adView1.headlineView.visibility = View.INVISIBLE
                }

            }else{
                if(adView1.headlineView!=null)
                {
                    (adView1.headlineView as TextView).text = nativeAd.headline
                    adView1.headlineView.visibility = View.VISIBLE
                }

            }
            adView1.setNativeAd(nativeAd)


            // This removes the shimmer placeholder, so the container ends up holding only the ad
            // view.
            nativeAdView.removeAllViews()

            nativeAdView.addView(adView1)
        }


    }

}

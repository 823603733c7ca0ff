package app.nativead

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/** Native ad events for one placement: a failed load removes the placeholder and hands on no ad. */
class NativeAdListener(
    private val frameLayout: FrameLayout, private val placement: String, private val callback: (NativeAd?) -> Unit
) : AdListener() {
    /**
     * The placeholder is emptied and hidden before the callback runs, so the callback receives
     * null with the container already gone.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("NativeAdListener", "$placement native failed: ${error.message}")
        frameLayout.removeAllViews()
        frameLayout.visibility = View.GONE
        callback(null)
    }
}

package app.ui.actions

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.binding.SplashBinding
import android.content.SharedPreferences
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass

/**
 * Computes one of several splash values chosen by kind, so a single class can back multiple lazy
 * properties.
 */
internal class SplashLazyValue(
    private val splash: Splash,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // The cast fails if the application context is not an ApplicationClass.
            0 -> splash.getApplicationContext() as ApplicationClass
            1 -> {
                // Inflated without a parent, so the root is not attached anywhere and layout
                // params from the parent are not applied.
                val root = splash.layoutInflater.inflate(R.layout.activity_splash, null, false)
                val animFingerprint = root.findViewById<LottieAnimationView>(R.id.animFingerprint)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.animFingerprint)}")
                val btnContinue = root.findViewById<AppCompatButton>(R.id.btnContinue)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btnContinue)}")
                val clBottom = root.findViewById<ConstraintLayout>(R.id.clBottom)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.clBottom)}")
                val ivAppName = root.findViewById<ImageView>(R.id.ivAppName)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivAppName)}")
                val progressView = root.findViewById<ProgressBar>(R.id.progressView)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progressView)}")
                val tvAds = root.findViewById<TextView>(R.id.tvAds)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvAds)}")
                val tvProgress = root.findViewById<TextView>(R.id.tvProgress)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvProgress)}")
                // Only some of the looked-up views are passed on; the others are still checked so
                // a broken layout is caught here.
                SplashBinding(
                    root as ConstraintLayout,
                    btnContinue,
                    progressView,
                    tvProgress
                )
            }
            2 -> {
                // Each call returns a new editor; changes take effect only once it is applied or
                // committed.
                (splash.preferences.value as SharedPreferences).edit()
            }
            3 -> splash.getSharedPreferences("fingerprintAnimations", Context.MODE_PRIVATE)
            // Any kind other than 0 to 4 falls through to the interstitial ID, trimmed of
            // surrounding whitespace.
            4 -> ContextExtensions.getRemoteConfig(splash).getBoolean("splash_interstitial_visibility")
            else -> ContextExtensions.getRemoteConfig(splash).getString("splash_interstitial_id").trim().toString()
        }
    }
}

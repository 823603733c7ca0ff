package app.ui.actions

import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import app.binding.DownloadingDialogBinding
import app.ads.AdLoadRunnable as BannerAdLoader
import api.Hosts
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions
import com.google.android.material.bottomsheet.BottomSheetDialog
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity
import java.io.File

/**
 * Downloads both the wallpaper and the animation for the preview screen, showing a non-cancelable
 * progress dialog and closing the activity on any failure.
 */
internal object PreviewDownloadTask {

    suspend fun download(previewActivity: PreviewActivity) {
        previewActivity.downloadType = 2

        val binding = DownloadingDialogBinding.inflate(previewActivity.layoutInflater)
        previewActivity.downloadDialog = BottomSheetDialog(previewActivity).apply {
            setContentView(binding.getRoot())
        }
        previewActivity.downloadDialog?.setCancelable(false)

        val bannerContainer = binding.bannerContainer

        if (ContextExtensions.getRemoteConfig(previewActivity).getBoolean("downloading_rectangle_banner_visibility") &&
            !ContextExtensions.getBillingManager(previewActivity).getStatus() &&
            ContextExtensions.isNetworkAvailable(previewActivity)) {

            val bannerId = ContextExtensions.getRemoteConfig(previewActivity).getString("downloading_rectangle_banner_id")
            bannerContainer.post {
                BannerAdLoader.load("preview", bannerContainer, bannerId)
            }

        } else {
            bannerContainer.setVisibility(View.GONE)
        }

        previewActivity.downloadDialog?.show()

        // The millisecond timestamp prefix gives each download a fresh file name, so a stale copy
        // is never reused under the same path.
        val animationFile = File(previewActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis().toString() + "animation.gif")
        val wallpaperFile = File(previewActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis().toString() + "wallpaper.webp")

        try {

            // The wallpaper is fetched first; the animation is only requested after the wallpaper
            // succeeded, so a failure here skips the second download entirely.
            val downloadWallpaperResult = FileDownloader.download(
                wallpaperFile,
                Hosts.url("https://downloads.example/" + previewActivity.wallpaper.wallpaper),
                DownloadProgressCallback(1, previewActivity, binding)
            )

            if (downloadWallpaperResult != null) {

                val animationUrl = Hosts.url("https://downloads.example/" + previewActivity.animation.animation)
                val downloadAnimationResult = FileDownloader.download(
                    animationFile, animationUrl,
                    DownloadProgressCallback(0, previewActivity, binding)
                )

                if (downloadAnimationResult != null) {
                    // Only a finished pair replaces the previously downloaded files and paths.
                    val animationPath =
                        previewActivity.preferences.getString("animation", null)
                    if (animationPath != null) {
                        val file = File(animationPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    previewActivity.editor.putString("animation", animationFile.getPath())
                    val wallpaperPath =
                        previewActivity.preferences.getString("wallpaper", null)
                    if (wallpaperPath != null) {
                        val file = File(wallpaperPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    previewActivity.editor.putString("wallpaper", wallpaperFile.getPath())
                    // The banner update is delayed by 500 ms on the main looper rather than run at
                    // once.
                    Handler(previewActivity.getMainLooper()).postDelayed(
                        DownloadBannerUpdater(
                            1,
                            previewActivity,
                            binding
                        ), 500)
                } else {
                    Toast.makeText(
                        previewActivity,
                        previewActivity.getString(R.string.unable_to_download), Toast.LENGTH_SHORT
                    ).show()
                    previewActivity.downloadDialog?.dismiss()
                    previewActivity.finish()
                }
                // The done listener is attached whenever the wallpaper succeeded, including the
                // branch where the animation failed and the activity is finishing.
                binding.btnDone.setOnClickListener(PreviewClickListener(previewActivity,6))

            } else {
                Toast.makeText(
                    previewActivity,
                    previewActivity.getString(R.string.unable_to_download), Toast.LENGTH_SHORT
                ).show()
                previewActivity.downloadDialog?.dismiss()
                previewActivity.finish()
            }


        } catch (e: Exception) {
            // Any exception from either download ends the same way as a null result: toast,
            // dismiss, finish.
            Log.d("exception", "downloadData: " + e.message)
            Toast.makeText(
                previewActivity,
                previewActivity.getString(R.string.unable_to_download), Toast.LENGTH_SHORT
            ).show()
            previewActivity.downloadDialog?.dismiss()
            previewActivity.finish()
        }
    }
}

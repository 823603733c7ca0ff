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
 * Downloads only the wallpaper, with the same dialog, banner and failure handling as the preview
 * task but a single file.
 */
internal object WallpaperDownloadTask {

    suspend fun download(previewActivity: PreviewActivity) {
        // downloadType 1 marks a wallpaper-only download, whereas the preview task sets 2.
        previewActivity.downloadType = 1
        val binding = DownloadingDialogBinding.inflate(previewActivity.layoutInflater)

        previewActivity.downloadDialog = BottomSheetDialog(previewActivity).apply {
            setContentView(binding.getRoot())
        }

        // The dialog cannot be dismissed by the user; it is only closed by the failure paths here
        // or by later handlers.
        previewActivity.downloadDialog?.setCancelable(false)
        val bannerContainer = binding.bannerContainer

        if (ContextExtensions.getRemoteConfig(previewActivity).getBoolean("downloading_rectangle_banner_visibility") &&
            !ContextExtensions.getBillingManager(previewActivity).getStatus() &&
            ContextExtensions.isNetworkAvailable(previewActivity)) {

            val bannerId = ContextExtensions.getRemoteConfig(previewActivity).getString("downloading_rectangle_banner_id")
            // Loading is posted so it runs after the container has been attached and laid out
            // inside the shown dialog.
            bannerContainer.post {
                BannerAdLoader.load("preview", bannerContainer, bannerId)
            }

        } else {
            bannerContainer.setVisibility(View.GONE)
        }

        previewActivity.downloadDialog?.show()

        // A timestamped name keeps the new file distinct from the previous one.
        val wallpaperFile = File(previewActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis().toString() + "wallpaper.webp")

        try {

            val wallpaperUrl = Hosts.url("https://downloads.example/" + previewActivity.wallpaper.wallpaper)
            val downloadResult = FileDownloader.download(
                wallpaperFile, wallpaperUrl,
                ProgressUpdater(binding, 1)
            )

            if (downloadResult != null) {
                // Only a finished download replaces the previously downloaded wallpaper.
                val wallpaperPath =
                    previewActivity.preferences.getString("wallpaper", null)
                if (wallpaperPath != null) {
                    val file = File(wallpaperPath)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                previewActivity.editor.putString("wallpaper", wallpaperFile.getPath())
                // Forces the bar to a full 100 percent, since the last callback value may fall
                // short when the content length is off.
                binding.progressBar.setProgressPercentage(100.0, true)
                Handler(previewActivity.getMainLooper()).postDelayed(
                    DownloadBannerUpdater(
                        2,
                        previewActivity,
                        binding
                    ), 500
                )
                // Tag 7 distinguishes this done action from the preview task, which passes 6.
                binding.btnDone.setOnClickListener(PreviewClickListener(previewActivity,7))

            } else {
                Toast.makeText(
                    previewActivity,
                    previewActivity.getString(R.string.unable_to_download), Toast.LENGTH_SHORT
                ).show()
                previewActivity.downloadDialog?.dismiss()
                previewActivity.finish()
            }

        } catch (e: Exception) {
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

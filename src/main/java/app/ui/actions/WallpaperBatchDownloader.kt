package app.ui.actions

import android.os.Handler
import android.view.View
import app.binding.DownloadingDialogBinding
import androidx.appcompat.app.AppCompatDialog
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions.getRemoteConfig as prefs
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions.getBillingManager as premium
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions.isNetworkAvailable as hasNetwork
import app.ads.AdLoadRunnable.load as loadBanner
import com.google.android.material.snackbar.Snackbar
import app.runnables.CompletionRunnable
import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs once per batch: shows a non-cancellable progress dialog, downloads every adapter wallpaper
 * not yet on disk, then enables the done button or reports failure.
 */
class WallpaperBatchDownloader(
    private val changer: AutoWallpaperChanger,
    private val autoChange: Boolean
) : suspend (CoroutineScope) -> Unit {
    constructor(changer: AutoWallpaperChanger, autoChange: Boolean, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(changer, autoChange)

    private var totalCount = 0

    private lateinit var progress: Ref.DoubleRef
    private lateinit var wallpaperIterator: Iterator<Wallpaper>
    private lateinit var dialogBinding: DownloadingDialogBinding

    override suspend fun invoke(scope: CoroutineScope) {

        dialogBinding = DownloadingDialogBinding.inflate(changer.layoutInflater)
        changer.dialog = AppCompatDialog(changer).apply { setContentView(dialogBinding.root) }
        changer.dialog?.setCancelable(false)
        val bannerContainer = dialogBinding.bannerContainer
        if (prefs(changer).getBoolean("downloading_rectangle_banner_visibility") && !premium(changer).isEnabled && hasNetwork(
                changer
            )
        ) {
            val bannerId = prefs(changer).getString("downloading_rectangle_banner_id")
            bannerContainer.post { loadBanner("auto_changer", bannerContainer, bannerId) }
        } else bannerContainer.visibility = View.GONE
        changer.dialog?.show()

        // Only the top-level directory is created here; each download also creates missing parent
        // directories itself.
        if (!changer.wallpaperDir.exists()) changer.wallpaperDir.mkdir()
        try {
            // Each wallpaper adds 100/totalCount percent, so with 4 wallpapers the bar steps 25,
            // 50, 75, 100. The loop body never runs on an empty list, so no division by zero
            // occurs.
            totalCount = changer.wallpaperAdapter.selectedWallpapers.size
            progress = Ref.DoubleRef()
            wallpaperIterator = changer.wallpaperAdapter.selectedWallpapers.iterator()
            while (wallpaperIterator.hasNext()) {
                val element = wallpaperIterator.next()
                val image = File(changer.wallpaperDir, element.id.toString())
                // A file named by the wallpaper id counts as done, whether or not its earlier
                // download completed.
                if (image.exists()) {
                    // already downloaded: only advance the progress bar
                    progress.element += 100.0 / totalCount.toDouble()
                    dialogBinding.progressBar.setProgressPercentage(progress.element, true)
                } else {
                    val url = api.Hosts.url("https://awt.ddd-remote.com/${element.wallpaper}")
                    val downloader = FileDownload(
                        image, url,
                        ProgressUpdateListener(
                            dialogBinding, totalCount, progress
                        )
                    )

                    val result = withContext(Dispatchers.IO) { downloader.download() }
                    // The share is added after the download, so the listener's in-file progress
                    // sits on top of the completed files.
                    progress.element += 100.0 / totalCount.toDouble()
                    // A null result means the download failed. The first failure ends the whole
                    // batch, and later wallpapers are not attempted.
                    if (result == null) {
                        failDownload()
                        return
                    }
                }
            }
            dialogBinding.btnDone.setOnClickListener(WallpaperApplyListener(changer, autoChange))
            // Completion is posted 500 ms later on the main looper, letting the last progress
            // update draw first.
            Handler(changer.mainLooper).postDelayed(CompletionRunnable(changer, dialogBinding, autoChange), 500L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failDownload()
        }
    }

    /**
     * Shows the error, closes the dialog and turns the switch back off.
     */
    private fun failDownload() {
        showMessage(
            changer.binding.clToolbar,
            changer.getString(R.string.unable_to_download)
        ).show()
        changer.dialog?.dismiss()
        changer.binding.changerSwitch.isOn = false
    }

    private fun showMessage(view: View, text: CharSequence) = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
}

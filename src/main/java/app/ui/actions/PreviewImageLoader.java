package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;

import com.bumptech.glide.Glide;

import api.Hosts;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the current wallpaper's image into wallpaperView. Both types run the same code.
 */
public final class PreviewImageLoader implements Runnable {

    public final int type;
    public final PreviewActivity previewActivity;

    public PreviewImageLoader(PreviewActivity previewActivity, int type) {
        this.type = type;
        this.previewActivity = previewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PreviewActivity previewActivity = this.previewActivity;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                Wallpaper wallpaper = previewActivity.wallpaper;
                Glide.with(previewActivity.getApplicationContext()).asBitmap().load(Hosts.url("https://content.example/" + wallpaper.getWallpaper())).override(previewActivity.getBinding().clMain.getWidth(), previewActivity.getBinding().clMain.getHeight()).into(previewActivity.getBinding().ivBackground);
                return;
            default:
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                Wallpaper wallpaper2 = previewActivity.wallpaper;
                Glide.with(previewActivity.getApplicationContext()).asBitmap().load(Hosts.url("https://content.example/" + wallpaper2.getWallpaper())).override(previewActivity.getBinding().clMain.getWidth(), previewActivity.getBinding().clMain.getHeight()).into(previewActivity.getBinding().ivBackground);
                return;
        }
    }
}

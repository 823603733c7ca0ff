package livewallpaper.service;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * Appends each loaded slideshow bitmap to frames.
 */
public final class FrameLoadTarget extends t4.c_2 {

	public final WallpaperEngine owner;
	public final int index;

	public FrameLoadTarget(WallpaperEngine owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void c(Object resource) {
		Bitmap bitmap = (Bitmap) resource;
		Log.d("CustomWallpaperService", "onResourceReady: ");
		WallpaperEngine engine = owner;
		// The frames are appended in arrival order, so the list follows load completion rather
		// than index.
		engine.frames.add(bitmap);
		// Only the first file's load starts both loops. If it never arrives, this target never
		// starts them.
		if (index == 0) {
			engine.animationHandler.post(engine.animationRunnable);
			engine.renderHandler.post(engine.renderRunnable);
		}
	}

	@Override
	public final void h(Drawable placeholder) {
		Log.d("CustomWallpaperService", "onLoadCleared: ");
	}

}

package livewallpaper.service;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Appends each loaded slideshow bitmap to frames.
 */
public final class FrameLoadTarget extends CustomTarget<Bitmap> {

	public final WallpaperEngine owner;
	public final int index;

	public FrameLoadTarget(WallpaperEngine owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
		Log.d("CustomWallpaperService", "onResourceReady: ");
		WallpaperEngine engine = owner;
		// The frames are appended in arrival order, so the list follows load completion rather
		// than index.
		engine.frames.add(bitmap);
		// Only the first file's load starts both loops. If it never arrives, this target never
		// starts them. Pending passes are removed first, so a refresh never adds a second loop.
		if (index == 0) {
			engine.animationHandler.removeCallbacks(engine.animationRunnable);
			engine.renderHandler.removeCallbacks(engine.renderRunnable);
			engine.animationHandler.post(engine.animationRunnable);
			engine.renderHandler.post(engine.renderRunnable);
		}
	}

	@Override
	public final void onLoadCleared(Drawable placeholder) {
		Log.d("CustomWallpaperService", "onLoadCleared: ");
	}

}

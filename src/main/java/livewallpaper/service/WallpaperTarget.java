package livewallpaper.service;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Kind 0 adds the bitmap to the slideshow frames. Any other kind sets it as the static image and
 * redraws.
 */
public final class WallpaperTarget extends CustomTarget<Bitmap> {

	public final WallpaperEngine owner;
	public final int kind;

	public WallpaperTarget(WallpaperEngine owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
		switch (kind) {
			case 0:
				onBitmapReady(resource);
				return;
			default:
				onBitmapReady(resource);
				return;
		}
	}

	@Override
	public final void onLoadCleared(Drawable placeholder) {
		int kind = this.kind;
		switch (kind) {
			case 0:
				Log.d("CustomWallpaperService", "onLoadCleared: ");
				return;
			default:
				Log.d("CustomWallpaperService", "onLoadCleared: ");
				return;
		}
	}

	public final void onBitmapReady(Bitmap bitmap) {
		int kind = this.kind;
		switch (kind) {
			case 0:
				Log.d("CustomWallpaperService", "onResourceReady: ");
				owner.frames.add(bitmap);
				return;
			default:
				Log.d("CustomWallpaperService", "onResourceReady: ");
				WallpaperEngine engine = owner;
				engine.currentBitmap = bitmap;
				Handler handler = engine.renderHandler;
				WallpaperRenderer renderer = engine.renderRunnable;
				// Removing the pending render before posting keeps exactly one render pass queued.
				handler.removeCallbacks(renderer);
				handler.post(renderer);
				return;
		}
	}

}

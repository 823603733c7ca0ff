package livewallpaper.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.gifdecoder.GifDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 steps the slideshow frame. Any other kind draws the current bitmap and animation onto the
 * surface.
 */
public final class WallpaperRenderer implements Runnable {

	public final WallpaperEngine owner;
	public final int kind;

	public WallpaperRenderer(WallpaperEngine owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		WallpaperEngine engine = owner;
		switch (kind) {
			case 0:
				int index = engine.frameIndex;
				ArrayList<Bitmap> arrayList = engine.frames;
				// With no frames, currentBitmap is left as it is, but the loop still reschedules
				// itself.
				if (index < arrayList.size()) {
					Bitmap bitmap = arrayList.get(index);
					engine.currentBitmap = bitmap;
					int nextIndex = index + 1;
					engine.frameIndex = nextIndex;
					// The index wraps to 0 after the last frame.
					if (nextIndex == arrayList.size()) {
						engine.frameIndex = 0;
					}
				}
				Log.d("CustomWallpaperService", "run: " + engine.frameDelay);
				// Reposts itself every frameDelay ms until the callback is removed.
				engine.animationHandler.postDelayed(this, engine.frameDelay);
				return;
			default:
				// The time is taken before drawing so the drawing time can be subtracted from the
				// next delay.
				long currentTimeMillis = System.currentTimeMillis();
				try {
					if (engine.isVisible) {
						SurfaceHolder surfaceHolder = engine.getSurfaceHolder();
						Canvas lockCanvas = surfaceHolder.lockCanvas();
						// The canvas is posted even when drawing throws, so the next lock can succeed.
						try {
							if (lockCanvas != null) {
								lockCanvas.save();
								// The surface is cleared to transparent first, so the previous frame
								// never shows through.
								lockCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
								Bitmap activeBitmap = engine.currentBitmap;
								if (activeBitmap != null) {
									lockCanvas.drawBitmap(activeBitmap, 0.0F, 0.0F, null);
								}
								boolean changed = CustomWallpaperService.isChanged;
								Handler handler = engine.renderHandler;
								// The animation path takes precedence. The auto-changer repost happens
								// only when no animation is shown.
								if ((changed || CustomWallpaperService.isRunning) && CustomWallpaperService.isEnabled && engine.hasAnimation) {
									GifDecoder decoder = engine.gifLoader;
									if (decoder != null) {
										decoder.advance();
										Intrinsics.checkNotNull(decoder);
										int frameIndex = decoder.getCurrentFrameIndex();
										GifDecoder currentDecoder = engine.gifLoader;
										Intrinsics.checkNotNull(currentDecoder);
										if (frameIndex == currentDecoder.getFrameCount()) {
											GifDecoder resetDecoder = engine.gifLoader;
											Intrinsics.checkNotNull(resetDecoder);
											resetDecoder.resetFrameIndex();
										}
										GifDecoder frameDecoder = engine.gifLoader;
										Intrinsics.checkNotNull(frameDecoder);
										Bitmap frame = frameDecoder.getNextFrame();
										if (frame != null) {
											WallpaperEngine.drawFrame(engine, lockCanvas, frame);
										}
										// Removing pending posts first keeps a single render callback
										// queued.
										handler.removeCallbacks(this);
										long currentTimeMillis1 = System.currentTimeMillis();
										GifDecoder delayDecoder = engine.gifLoader;
										Intrinsics.checkNotNull(delayDecoder);
										// Example: if getNextDelay() is 100 and the drawing took 30 ms, the next
										// post comes in 70 ms. Negative delays are clamped to 0.
										long delay = delayDecoder.getNextDelay() - (currentTimeMillis1 - currentTimeMillis);
										handler.postDelayed(this, delay <= 0 ? 0L : delay);
									}
								} else if (engine.autoChangerPrefs().getBoolean("AutoWallpaperChanger", false) && ((File) engine.autoChangerDirectory.getValue()).exists()) {
									Log.d("CustomWallpaperService", "AutoChangerRunning");
									handler.postDelayed(this, engine.frameDelay);
								}
								lockCanvas.restore();
							}
						} finally {
							surfaceHolder.unlockCanvasAndPost(lockCanvas);
						}
						return;
					}
					// When the engine is not visible, nothing is reposted, so the loop stays idle
					// until something posts it again.
					return;
				} catch (Exception ex) {
					// Any failure retries the draw after 500 ms.
					Handler handler = engine.renderHandler;
					handler.postDelayed(this, 500L);
					Log.d("CustomWallpaperService", "run: " + ex.getMessage());
					return;
				}
		}
	}
	
}

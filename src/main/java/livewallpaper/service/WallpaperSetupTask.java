package livewallpaper.service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Chooses between the auto-changer slideshow and a single wallpaper image. The service stops when
 * neither can be shown.
 */
public final class WallpaperSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {

	public final WallpaperEngine owner;
	public final CustomWallpaperService service;

	public WallpaperSetupTask(WallpaperEngine owner, CustomWallpaperService service, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
		this.service = service;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((WallpaperSetupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new WallpaperSetupTask(owner, service, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		WallpaperEngine engine = owner;
		String wallpaperFilePath = engine.fingerprintPrefs().getString("wallpaper", null);
		// The slideshow loop is stopped before any rebuild, so it never steps through a
		// half-filled list.
		engine.animationHandler.removeCallbacks(engine.animationRunnable);
		if (engine.autoChangerPrefs().getBoolean("AutoWallpaperChanger", false) && ((File) engine.autoChangerDirectory.getValue()).exists()) {
			int timeValue = engine.autoChangerPrefs().getInt("TimeValue", 30);
			int timeUnit = engine.autoChangerPrefs().getInt("TimeUnit", 1);
			// Unit 1 means seconds and any other unit means minutes. For example, 30 gives 30000
			// ms or 1800000 ms.
			engine.frameDelay = (timeUnit != 1 ? timeValue * 60000 : timeValue * 1000);
			File[] listFiles = ((File) engine.autoChangerDirectory.getValue()).listFiles();
			// A null (unreadable) or empty listing loads nothing and leaves the existing frames in
			// place.
			if (!(listFiles == null || (listFiles.length == 0))) {
				// Old frames are dropped before the new loads so the two sets never mix.
				engine.frames.clear();
				int index = 0;
				int length = listFiles.length;
				while (index < length) {
					File file = listFiles[index];
					int nextIndex = index + 1;
					CustomWallpaperService context = this.service;
					RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(file);
					// Each image is requested at the surface frame's width and height.
					requestBuilder = requestBuilder.apply(new RequestOptions().transform(new CenterCrop())).override(engine.getSurfaceHolder().getSurfaceFrame().width(), engine.getSurfaceHolder().getSurfaceFrame().height());
					// The target for index 0 starts the animation and render loops when that
					// bitmap arrives.
					requestBuilder.into(new FrameLoadTarget(engine, index));
					index = nextIndex;
				}
				if (wallpaperFilePath != null) {
					File file = new File(wallpaperFilePath);
					if (file.exists()) {
						CustomWallpaperService context = this.service;
						RequestBuilder<Bitmap> requestBuilder = Glide.with(context.getApplicationContext()).asBitmap().load(file);
						requestBuilder = requestBuilder.apply(new RequestOptions().transform(new CenterCrop())).override(engine.getSurfaceHolder().getSurfaceFrame().width(), engine.getSurfaceHolder().getSurfaceFrame().height());
						// With kind 0 the wallpaper image joins the frames list rather than
						// replacing currentBitmap.
						WallpaperTarget target = new WallpaperTarget(engine, 0);
						requestBuilder.into(target);
					}
				}
			}
		} else {
			// Cleared so the render pass draws nothing stale until the new bitmap arrives.
			engine.currentBitmap = null;
			if (wallpaperFilePath != null) {
				File file = new File(wallpaperFilePath);
				if (file.exists()) {
					CustomWallpaperService context = this.service;
					RequestBuilder<Bitmap> requestBuilder = Glide.with(context.getApplicationContext()).asBitmap().load(file);
					requestBuilder = requestBuilder.apply(new RequestOptions().transform(new CenterCrop())).override(engine.getSurfaceHolder().getSurfaceFrame().width(), engine.getSurfaceHolder().getSurfaceFrame().height());
					WallpaperTarget target = new WallpaperTarget(engine, 1);
					requestBuilder.into(target);
				} else {
					// With no usable wallpaper file, the service stops itself.
					this.service.stopSelf();
				}
			} else {
				this.service.stopSelf();
			}
		}
		return Unit.INSTANCE;
	}
	
}

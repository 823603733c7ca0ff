package livewallpaper.service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.n_2;

import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

import hc.y_2;

import java.io.File;

import nb.z_2;

/**
 * Chooses between the auto-changer slideshow and a single wallpaper image. The service stops when
 * neither can be shown.
 */
public final class WallpaperSetupTask extends tb.i_2 implements yb.e_2 {

	public final WallpaperEngine owner;
	public final CustomWallpaperService service;

	public WallpaperSetupTask(WallpaperEngine owner, CustomWallpaperService service, rb.e_2 continuation) {
		super(2, continuation);
		this.owner = owner;
		this.service = service;
	}

	@Override
	public final Object g(Object scope, Object continuation) {
		return ((WallpaperSetupTask) h((y_2) scope, (rb.e_2) continuation)).l(z_2.a);
	}

	@Override
	public final rb.e_2 h(Object scope, rb.e_2 continuation) {
		return new WallpaperSetupTask(owner, service, continuation);
	}

	@Override
	public final Object l(Object result) {
		nb.a_2.s(result);
		int i = WallpaperEngine.counter;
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
					int i3 = index + 1;
					CustomWallpaperService context = this.service;
					n_2 requestBuilder = Glide.with(context).j().B(file);
					s4.a_2 apply = new s4.e_2();
					n4.m_2 strategy = n4.n_2.a;
					// Each image is requested at the surface frame's width and height.
					requestBuilder = (n_2) requestBuilder.w(apply.t(new n4.h_2())).i(engine.getSurfaceHolder().getSurfaceFrame().width(), engine.getSurfaceHolder().getSurfaceFrame().height());
					// The target for index 0 starts the animation and render loops when that
					// bitmap arrives.
					requestBuilder.A(new FrameLoadTarget(engine, index), requestBuilder);
					index = i3;
				}
				if (wallpaperFilePath != null) {
					File file = new File(wallpaperFilePath);
					if (file.exists()) {
						CustomWallpaperService context = this.service;
						n_2 requestBuilder = Glide.with(context.getApplicationContext()).j().B(file);
						s4.a_2 apply = new s4.e_2();
						n4.m_2 strategy = n4.n_2.a;
						requestBuilder = (n_2) requestBuilder.w(apply.t(new n4.h_2())).i(engine.getSurfaceHolder().getSurfaceFrame().width(), engine.getSurfaceHolder().getSurfaceFrame().height());
						// With kind 0 the wallpaper image joins the frames list rather than
						// replacing currentBitmap.
						WallpaperTarget target = new WallpaperTarget(engine, 0);
						requestBuilder.A(target, requestBuilder);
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
					n_2 requestBuilder = Glide.with(context.getApplicationContext()).j().B(file);
					s4.a_2 apply = new s4.e_2();
					n4.m_2 strategy = n4.n_2.a;
					requestBuilder = (n_2) requestBuilder.w(apply.t(new n4.h_2())).i(engine.getSurfaceHolder().getSurfaceFrame().width(), engine.getSurfaceHolder().getSurfaceFrame().height());
					WallpaperTarget target = new WallpaperTarget(engine, 1);
					requestBuilder.A(target, requestBuilder);
				} else {
					// With no usable wallpaper file, the service stops itself.
					this.service.stopSelf();
				}
			} else {
				this.service.stopSelf();
			}
		}
		return z_2.a;
	}
	
}

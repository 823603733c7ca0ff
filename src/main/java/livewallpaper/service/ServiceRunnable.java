package livewallpaper.service;

import hc.h0_2;

/**
 * Kind 0 launches AnimationLoadTask. Any other kind calls engine.refresh().
 */
public final class ServiceRunnable implements Runnable {

	public final WallpaperEngine owner;
	public final int kind;

	public ServiceRunnable(WallpaperEngine owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		WallpaperEngine engine = owner;
		switch (kind) {
			case 0:
				ia.b_2.s(engine, "this$0");
				ia.b_2.N(ia.b_2.a(h0_2.b), null, 0, new AnimationLoadTask(engine, engine.service, null), 3);
				return;
			default:
				ia.b_2.s(engine, "this$0");
				engine.refresh();
				return;
		}
	}

}

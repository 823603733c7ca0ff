package livewallpaper.service;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
				Intrinsics.checkNotNullParameter(engine, "this$0");
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationLoadTask(engine, engine.service, null));
				return;
			default:
				Intrinsics.checkNotNullParameter(engine, "this$0");
				engine.refresh();
				return;
		}
	}

}

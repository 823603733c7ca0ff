package livewallpaper.service;

import android.content.SharedPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 0 reacts to the "animation" and "wallpaper" keys. Any other kind reacts to the auto-changer
 * keys. Every other key is ignored.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	public final WallpaperEngine owner;
	public final int kind;

	public PreferenceChangeListener(WallpaperEngine owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		int kind = this.kind;
		WallpaperEngine engine = owner;
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(engine, "this$0");
				if (StringsKt.equals(key, "animation", false)) {
					BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationLoadTask(engine, engine.service, null));
					return;
				} else if (StringsKt.equals(key, "wallpaper", false)) {
					engine.refresh();
					return;
				} else {
					return;
				}
			default:
				Intrinsics.checkNotNullParameter(engine, "this$0");
				if (StringsKt.equals(key, "AutoWallpaperChanger", false)) {
					engine.refresh();
					return;
				} else {
					// A change to TimeValue or TimeUnit recomputes frameDelay in ms. Unit 1 means
					// seconds and any other unit means minutes. For example, 30 gives 30000 with
					// unit 1 and 1800000 otherwise. Minute values above 35791 exceed the int
					// range.
					if (StringsKt.equals(key, "TimeValue", false)) {
						int timeValue = engine.autoChangerPrefs().getInt("TimeValue", 30);
						if (engine.autoChangerPrefs().getInt("TimeUnit", 1) != 1) {
							timeValue *= 60000;
						} else {
							timeValue *= 1000;
						}
						engine.frameDelay = timeValue;
						return;
					} else if (StringsKt.equals(key, "TimeUnit", false)) {
						int timeValue = engine.autoChangerPrefs().getInt("TimeValue", 30);
						if (engine.autoChangerPrefs().getInt("TimeUnit", 1) != 1) {
							timeValue *= 60000;
						} else {
							timeValue *= 1000;
						}
						engine.frameDelay = timeValue;
						return;
					} else {
						return;
					}
				}
		}
	}
	
}

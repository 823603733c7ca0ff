package livewallpaper.service;

import android.content.SharedPreferences;

import fc.j_2;

import hc.h0_2;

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
				ia.b_2.s(engine, "this$0");
				if (j_2.p0(key, "animation", false)) {
					ia.b_2.N(ia.b_2.a(h0_2.b), null, 0, new AnimationLoadTask(engine, engine.service, null), 3);
					return;
				} else if (j_2.p0(key, "wallpaper", false)) {
					engine.refresh();
					return;
				} else {
					return;
				}
			default:
				ia.b_2.s(engine, "this$0");
				if (j_2.p0(key, "AutoWallpaperChanger", false)) {
					engine.refresh();
					return;
				} else {
					// A change to TimeValue or TimeUnit recomputes frameDelay in ms. Unit 1 means
					// seconds and any other unit means minutes. For example, 30 gives 30000 with
					// unit 1 and 1800000 otherwise. Minute values above 35791 exceed the int
					// range.
					if (j_2.p0(key, "TimeValue", false)) {
						int timeValue = engine.autoChangerPrefs().getInt("TimeValue", 30);
						if (engine.autoChangerPrefs().getInt("TimeUnit", 1) != 1) {
							timeValue *= 60000;
						} else {
							timeValue *= 1000;
						}
						engine.frameDelay = timeValue;
						return;
					} else if (j_2.p0(key, "TimeUnit", false)) {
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

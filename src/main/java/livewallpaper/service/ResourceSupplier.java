package livewallpaper.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 gives the auto-changer folder, kind 1 the "AutoChanger" preferences, and any other kind
 * the "fingerprint" preferences.
 */
public final class ResourceSupplier extends Lambda implements Function0 {

	public final CustomWallpaperService service;
	public final int kind;

	public ResourceSupplier(CustomWallpaperService service, int kind) {
		super(0);
		this.kind = kind;
		this.service = service;
	}

	@Override
	public final Object invoke() {
		Context context = service;
		int kind = this.kind;
		switch (kind) {
			case 0:
				// getExternalFilesDir returns null when storage is unavailable. The path then
				// becomes the relative name alone.
				return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Auto Changer Wallpaper");
			case 1:
				// Inside case 1 the kind is always 1, so this default is never reached.
				switch (kind) {
					case 1:
						return context.getSharedPreferences("AutoChanger", Context.MODE_PRIVATE);
					default:
						return context.getSharedPreferences("fingerprint", Context.MODE_PRIVATE);
				}
			default:
				SharedPreferences prefs;
				// Here the kind is neither 0 nor 1, so this always yields "fingerprint".
				switch (kind) {
					case 1:
						prefs = context.getSharedPreferences("AutoChanger", Context.MODE_PRIVATE);
						break;
					default:
						prefs = context.getSharedPreferences("fingerprint", Context.MODE_PRIVATE);
						break;
				}
				return prefs;
		}
	}

}

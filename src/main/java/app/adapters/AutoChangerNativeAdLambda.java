package app.adapters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Supplies one value for the auto-changer adapter, chosen by kind.
 */
public final class AutoChangerNativeAdLambda extends Lambda implements Function0 {
    // Selects which value this lambda supplies.
    public final int kind;
    public final AutoWallpaperAdapter owner;

    public AutoChangerNativeAdLambda(AutoWallpaperAdapter adapter, int kind) {
        super(0);
        this.kind = kind;
        this.owner = adapter;
    }

    /**
     * Remote config strings are trimmed, so stray whitespace in a value is ignored. Kind 1 never
     * reaches here.
     */
    public final String readSetting() {
        switch (this.kind) {
            case 0:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.owner.context).getString("auto_changer_native_button_color")).toString();
            case 2:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.owner.context).getString("auto_changer_native_button_text_color")).toString();
            case 3:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.owner.context).getString("auto_changer_native_design")).toString();
            default:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.owner.context).getString("auto_changer_native_id")).toString();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return readSetting();
            case 1:
                // Returned as a raw config value, not a trimmed string, so callers convert it
                // themselves.
                return ContextExtensions.getRemoteConfig(this.owner.context).getValue("auto_changer_native_button_round");
            case 2:
                return readSetting();
            case 3:
                return readSetting();
            case 4:
                return readSetting();
            default: {
                // Restores the saved wallpaper selection from preferences.
                String string = this.owner.prefs.getString("wallpapers", "");
                Intrinsics.checkNotNull(string);
                ArrayList list;
                // Nothing saved yet gives an empty list rather than parsing an empty string.
                if (string.length() == 0) {
                    list = new ArrayList<>();
                } else {
                    // The parameterised type makes Gson build Wallpaper objects instead of generic
                    // maps.
                    Type type = TypeToken.getParameterized(ArrayList.class, Wallpaper.class).getType();
                    list = new Gson().fromJson(string, type);
                }
                return list;
            }
        }
    }
}

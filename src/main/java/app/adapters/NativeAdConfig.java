package app.adapters;

import android.app.Activity;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;

/**
 * Lazily read native ad setting. Kind 0 is the button color, 1 is button roundness, 2 is the
 * button text color, and any other kind is the native id.
 */
public final class NativeAdConfig extends Lambda implements Function0 {
    // Selects which native ad setting this lambda reads.
    public final int kind;
    public final SavedThemesAdapter owner;

    public NativeAdConfig(SavedThemesAdapter owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Keys start with "favorites_" when the owner's activity is a Favorites screen and with
     * "recent_" otherwise. Kind 1 has no string branch here, so it falls through to the id key.
     */
    public final String stringValue() {
        int kind = this.kind;
        SavedThemesAdapter adapter = this.owner;
        switch (kind) {
            case 0:
                Activity activity = adapter.activity;
                String buttonColor = ContextExtensions.getRemoteConfig(activity).getString(activity instanceof Favorites ? "favorites_native_button_color" : "recent_native_button_color");
                return StringsKt.trim(buttonColor).toString();
            case 2:
                Activity activity3 = adapter.activity;
                String buttonTextColor = ContextExtensions.getRemoteConfig(activity3).getString(activity3 instanceof Favorites ? "favorites_native_button_text_color" : "recent_native_button_text_color");
                return StringsKt.trim(buttonTextColor).toString();
            default:
                Activity activity4 = adapter.activity;
                String nativeId = ContextExtensions.getRemoteConfig(activity4).getString(activity4 instanceof Favorites ? "favorites_native_id" : "recent_native_id");
                return StringsKt.trim(nativeId).toString();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return stringValue();
            case 1:
                Activity activity2 = this.owner.activity;
                // Only kind 1 yields a Boolean; every other kind yields a String.
                return ContextExtensions.getRemoteConfig(activity2).getBoolean(activity2 instanceof Favorites ? "favorites_native_button_round" : "recent_native_button_round");
            case 2:
                return stringValue();
            default:
                return stringValue();
        }
    }
}

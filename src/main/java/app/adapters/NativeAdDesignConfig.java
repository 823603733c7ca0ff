package app.adapters;

import android.app.Activity;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;

/**
 * Same as NativeAdConfig plus kind 3, which reads the native design key. Kind 0 is color, 1 is
 * roundness, 2 is text color, and any other kind is the native id.
 */
public final class NativeAdDesignConfig extends Lambda implements Function0 {
    // Selects which native ad setting this lambda reads.
    public final int kind;
    public final SavedWallpapersAdapter owner;

    public NativeAdDesignConfig(SavedWallpapersAdapter owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Favorites activities read "favorites_" keys and all others read "recent_" keys. Kind 1 would
     * land in the default branch and return the id, so kind 1 must go through invoke.
     */
    public final String stringValue() {
        int kind = this.kind;
        SavedWallpapersAdapter adapter = this.owner;
        switch (kind) {
            case 0:
                Activity activity = adapter.activity;
                String buttonColor = ContextExtensions.getRemoteConfig(activity).getString(activity instanceof Favorites ? "favorites_native_button_color" : "recent_native_button_color");
                return StringsKt.trim(buttonColor).toString();
            case 2:
                Activity activity3 = adapter.activity;
                String buttonTextColor = ContextExtensions.getRemoteConfig(activity3).getString(activity3 instanceof Favorites ? "favorites_native_button_text_color" : "recent_native_button_text_color");
                return StringsKt.trim(buttonTextColor).toString();
            case 3:
                Activity activity4 = adapter.activity;
                String design = ContextExtensions.getRemoteConfig(activity4).getString(activity4 instanceof Favorites ? "favorites_native_design" : "recent_native_design");
                return StringsKt.trim(design).toString();
            default:
                Activity activity5 = adapter.activity;
                String nativeId = ContextExtensions.getRemoteConfig(activity5).getString(activity5 instanceof Favorites ? "favorites_native_id" : "recent_native_id");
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
                // Kind 1 is the only kind that yields a Boolean instead of a String.
                return ContextExtensions.getRemoteConfig(activity2).getBoolean(activity2 instanceof Favorites ? "favorites_native_button_round" : "recent_native_button_round");
            case 2:
                return stringValue();
            case 3:
                return stringValue();
            default:
                return stringValue();
        }
    }
}

package app.adapters;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Supplies one remote config value for the recent adapter, chosen by kind.
 */
public final class RecentNativeAdLambda extends Lambda implements Function0 {
    // Selects which value this lambda supplies.
    public final int kind;
    public final RecentAnimationsAdapter owner;

    public RecentNativeAdLambda(RecentAnimationsAdapter recentAnimationsAdapter, int kind) {
        super(0);
        this.kind = kind;
        this.owner = recentAnimationsAdapter;
    }

    /**
     * Values are trimmed, so stray whitespace in a config entry is ignored. Kind 1 never reaches
     * here.
     */
    public final String readSetting() {
        switch (this.kind) {
            case 0:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.owner.activity).getString("recent_native_button_color")).toString();
            case 2:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.owner.activity).getString("recent_native_button_text_color")).toString();
            case 3:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.owner.activity).getString("recent_native_design")).toString();
            default:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.owner.activity).getString("recent_native_id")).toString();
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
                return ContextExtensions.getRemoteConfig(this.owner.activity).getValue("recent_native_button_round");
            case 2:
                return readSetting();
            case 3:
                return readSetting();
            default:
                return readSetting();
        }
    }
}

package app.ui.actions;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.adapters.WallpapersAdapter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for the wallpapers screen. Type 0 receives each loaded list. Any other type handles
 * back presses.
 */
public final class WallpapersHandler extends Lambda implements Function1 {

    public final int type;
    public final Wallpapers wallpapers;

    public WallpapersHandler(Wallpapers wallpapers, int type) {
        super(1);
        this.type = type;
        this.wallpapers = wallpapers;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        Wallpapers wallpapers = this.wallpapers;
        switch (i) {
            case 0:
                List list = (List) obj;
                wallpapers.getBinding().progressBar.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // This is an ArrayList, so the ad placeholder and the footer can be inserted into
                // it.
                ArrayList items = new ArrayList(list);
                // Insert an ad placeholder (0) at the configured slot.
                if (ContextExtensions.isNetworkAvailable(wallpapers) && !ContextExtensions.getBillingManager(wallpapers).isPurchased() && ((Boolean) wallpapers.nativeEnabled.getValue()).booleanValue() && Intrinsics.areEqual((String) wallpapers.nativePosition.getValue(), "scroll") && !items.isEmpty()) {
                    // The ad goes in only when online, with no ad loaded, native enabled, position
                    // "scroll" and a non-empty list. Layout 0 puts the slot at index 0, layout 3
                    // at index 3, and any other layout at index 6. A list shorter than the slot
                    // gets the placeholder at the top. For example, 4 items with layout 6 put it
                    // at index 0, while 3 items with layout 3 append it after the third item.
                    if (((Number) wallpapers.nativeAfterPosition.getValue()).intValue() == 0) {
                        items.add(0, 0);
                    } else {
                        if (((Number) wallpapers.nativeAfterPosition.getValue()).intValue() == 3) {
                            if (items.size() < 3) {
                                items.add(0, 0);
                            } else {
                                items.add(3, 0);
                            }
                        } else {
                            if (items.size() < 6) {
                                items.add(0, 0);
                            } else {
                                items.add(6, 0);
                            }
                        }
                    }
                }
                Lazy adapterLazy = wallpapers.wallpapersAdapter;
                // A footer item is shown while another page can still be loaded.
                if (wallpapers.getViewModel().nextPageUrl != null) {
                    // The footer is added after any ad, so it is always the last item. The second
                    // argument to updateItems is true only when nextPage is null.
                    items.add("footer");
                    ((WallpapersAdapter) adapterLazy.getValue()).updateItems(items, false);
                } else {
                    ((WallpapersAdapter) adapterLazy.getValue()).updateItems(items, true);
                }
                return unit;
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                ContextExtensions.getAnalyticsLogger(wallpapers).logEvent("Wallpapers.kt", "wallpapers_back_clicked");
                app.ads.InterstitialGate.run(wallpapers, new WallpapersFinisher(wallpapers, 1));
                return unit;
        }
    }
}

package app.ui.actions;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.adapters.AutoWallpaperAdapter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
 * Index 0 takes the loaded wallpapers, inserts one native ad placeholder
 * (0) when ads may show, and passes the list to the adapter. The other
 * index handles back presses.
 */

public final class AutoWallpaperListUpdater extends Lambda implements Function1 {
    public final int index;

    public final AutoWallpaperChanger changer;

    public AutoWallpaperListUpdater(AutoWallpaperChanger autoWallpaperChanger, int index) {
        super(1);
        this.index = index;
        this.changer = autoWallpaperChanger;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        AutoWallpaperChanger autoWallpaperChanger = this.changer;
        switch (index) {
            case 0:
                List list = (List) obj;
                autoWallpaperChanger.getBinding().progressBar.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // A copy of the input, so inserting a placeholder leaves the original untouched.
                List newList = new ArrayList((Collection) list);
                // Ad conditions match Themes: online, non-premium, native ad enabled, position
                // "scroll", and the list not empty.
                if (ContextExtensions.isNetworkAvailable(autoWallpaperChanger) && !ContextExtensions.getBillingManager(autoWallpaperChanger).isPremium() && ((Boolean) autoWallpaperChanger.nativeEnabled.getValue()).booleanValue() && Intrinsics.areEqual(autoWallpaperChanger.nativePosition.getValue(), "scroll") && !newList.isEmpty()) {
                    // nativeAfterPosition 0 puts the ad first. 3 puts it at index 3, and any other value at
                    // index 6. Lists shorter than the target index get the ad at the front.
                    if (((Number) autoWallpaperChanger.nativeAfterPosition.getValue()).intValue() != 0) {
                        int adSlot = ((Number) autoWallpaperChanger.nativeAfterPosition.getValue()).intValue();
                        if (adSlot == 3) {
                            if (newList.size() < 3) {
                                newList.add(0, 0);
                            } else {
                                newList.add(3, 0);
                            }
                        } else if (newList.size() < 6) {
                            newList.add(0, 0);
                        } else {
                            newList.add(6, 0);
                        }
                    } else {
                        newList.add(0, 0);
                    }
                }
                AutoWallpaperAdapter wallpaperAdapter = autoWallpaperChanger.getWallpaperAdapter();
                wallpaperAdapter.getClass();
                ArrayList arrayList = wallpaperAdapter.wallpapersList;
                arrayList.clear();
                arrayList.addAll(newList);
                // Notifies the adapter after the list is replaced.
                wallpaperAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // Back press logs an event, then hands a finishing runnable to InterstitialGate.run.
                ContextExtensions.getAnalyticsLogger(autoWallpaperChanger).logEvent("AutoWallpaperChanger.kt", "back_auto_changer");
                app.ads.InterstitialGate.run(autoWallpaperChanger, new AutoWallpaperFinishRunnable(autoWallpaperChanger, 1));
                return Unit.INSTANCE;
        }
    }
}

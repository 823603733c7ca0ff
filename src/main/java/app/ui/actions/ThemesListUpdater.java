package app.ui.actions;

import androidx.activity.OnBackPressedCallback;

import app.adapters.ThemesAdapter;
import app.pagination.Analytics;

import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
 * Index 0 takes the loaded themes, inserts native ad placeholders (0)
 * every nativeAfterPosition items when ads may show, and passes the list
 * to the adapter and the activity. The other index handles back presses.
 */

public final class ThemesListUpdater extends Lambda implements Function1 {
    public final int index;

    public final Themes activity;

    public ThemesListUpdater(Themes themes, int i10) {
        super(1);
        this.index = i10;
        this.activity = themes;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.index;
        Themes themes = this.activity;
        switch (i10) {
            case 0:
                List list = (List) obj;
                int i11 = Themes.DEFAULT_INT;
                themes.getBinding().progressBar.setVisibility(8);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Placeholders are added only for online, non-premium users with the native ad
                // enabled at position "scroll".
                if (Analytics.isNetworkAvailable(themes) && !Analytics.purchases(themes).isPremium() && ((Boolean) themes.nativeVisible.getValue()).booleanValue() && Intrinsics.areEqual(themes.nativePosition.getValue(), "scroll")) {
                    Collection collection = list;
                    if (!collection.isEmpty()) {
                        // Works on a copy, so the list passed in is not changed.
                        ArrayList newList = new ArrayList(collection);
                        list = newList;
                        int intValue = ((Number) themes.nativeAfterPosition.getValue()).intValue();
                        // Allows one slot per full group; e.g. 10 items with an interval of 3 give
                        // size 3, inserted at 3, 7 and 11. Index 11 is past the end of 12 items
                        // only if ...; the bound check skips any slot at or beyond the end. An
                        // interval of zero gives one slot, at index 0.
                        int size = intValue == 0 ? 1 : newList.size() / intValue;
                        int i12 = intValue;
                        for (int i13 = 0; i13 < size; i13++) {
                            if (i12 < newList.size()) {
                                newList.add(i12, 0);
                            }
                            // Adding 1 steps over the placeholder just inserted.
                            i12 = ((Number) themes.nativeAfterPosition.getValue()).intValue() + 1 + i12;
                        }
                    }
                }
                ThemesAdapter value = (ThemesAdapter) themes.themesAdapter.getValue();
                value.getClass();
                ArrayList arrayList = value.themesList;
                arrayList.clear();
                arrayList.addAll(list);
                // A reload can replace, drop or move items and placeholders, so every row is
                // refreshed.
                value.notifyDataSetChanged();
                // The activity keeps its own copy of the list, including placeholders.
                ArrayList arrayList2 = themes.themesList;
                arrayList2.clear();
                arrayList2.addAll(list);
                return Unit.INSTANCE;
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                Analytics.analytics(themes).logEvent("Themes.kt", "themes_back_clicked");
                int i14 = ApplicationClass.DEFAULT_INT;
                // Back press logs an event, then hands a finishing runnable to InterstitialGate.run.
                app.ads.InterstitialGate.run(themes, new ThemesFinishRunnable(themes, 1));
                return Unit.INSTANCE;
        }
    }
}

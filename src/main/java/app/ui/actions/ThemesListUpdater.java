package app.ui.actions;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.adapters.ThemesAdapter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;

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

    public ThemesListUpdater(Themes themes, int index) {
        super(1);
        this.index = index;
        this.activity = themes;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Themes themes = this.activity;
        switch (index) {
            case 0:
                List list = (List) obj;
                themes.getBinding().progressBar.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Placeholders are added only for online, non-premium users with the native ad
                // enabled at position "scroll".
                if (ContextExtensions.isNetworkAvailable(themes) && !ContextExtensions.getBillingManager(themes).isPremium() && ((Boolean) themes.nativeEnabled.getValue()).booleanValue() && Intrinsics.areEqual(themes.nativePosition.getValue(), "scroll")) {
                    Collection collection = list;
                    if (!collection.isEmpty()) {
                        // Works on a copy, so the list passed in is not changed.
                        ArrayList newList = new ArrayList(collection);
                        list = newList;
                        int interval = ((Number) themes.nativeAfterPosition.getValue()).intValue();
                        // Allows one slot per full group; e.g. 10 items with an interval of 3 give
                        // size 3, inserted at 3, 7 and 11 as the list grows; the bound check skips any
                        // slot at or beyond the end. An interval of zero gives one slot, at index 0.
                        int size = interval == 0 ? 1 : newList.size() / interval;
                        int position = interval;
                        for (int slot = 0; slot < size; slot++) {
                            if (position < newList.size()) {
                                newList.add(position, 0);
                            }
                            // Adding 1 steps over the placeholder just inserted.
                            position = ((Number) themes.nativeAfterPosition.getValue()).intValue() + 1 + position;
                        }
                    }
                }
                ThemesAdapter adapter = (ThemesAdapter) themes.themesAdapter.getValue();
                adapter.getClass();
                ArrayList arrayList = adapter.themesList;
                arrayList.clear();
                arrayList.addAll(list);
                // A reload can replace, drop or move items and placeholders, so every row is
                // refreshed.
                adapter.notifyDataSetChanged();
                // The activity keeps its own copy of the list, including placeholders.
                ArrayList arrayList2 = themes.themesList;
                arrayList2.clear();
                arrayList2.addAll(list);
                return Unit.INSTANCE;
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                ContextExtensions.getAnalyticsLogger(themes).logEvent("Themes.kt", "themes_back_clicked");
                // Back press logs an event, then hands a finishing runnable to InterstitialGate.run.
                app.ads.InterstitialGate.run(themes, new ThemesFinishRunnable(themes, 1));
                return Unit.INSTANCE;
        }
    }
}

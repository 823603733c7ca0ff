package tabs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.ads.InterstitialGate;
import app.ui.actions.FavoritesViewUpdater;
import app.ui.actions.RecentVisibilityUpdater;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;

/**
 * Tab listener of the Recent (kind 0) and Favorites (kind 1) screens. The selected tab is tinted
 * (btnColor background, black title) and the others idle (black, greyText); the screen records the
 * tab in selectedTab and shows that tab's list through the interstitial gate: RecentVisibilityUpdater
 * or FavoritesViewUpdater 2 + position (2 themes, then 3 and 4 as the tabs follow).
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Activity activity;
    public final int kind;

    public TabSelectionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private void tint(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        // Tabs without a custom view are left as they are.
        if (view == null) {
            return;
        }
        // These colors must match the ones Recent.onCreate gives the initial tabs, or selected and
        // idle tabs would look inconsistent.
        view.findViewById(R.id.linearRoot).getBackground().setTint(activity.getColor(selected ? R.color.btnColor : R.color.black));
        ((TextView) view.findViewById(R.id.tvTitle)).setTextColor(activity.getColor(selected ? R.color.black : R.color.greyText));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tint(tab, true);
        int position = tab.getPosition();
        // Any kind other than 0 is treated as Favorites; the activity must be of the matching
        // class or the cast throws.
        if (kind == 0) {
            Recent recent = (Recent) activity;
            // selectedTab is set before the gate runs, so it already holds the new tab while an
            // interstitial is showing.
            recent.selectedTab = position;
            InterstitialGate.run(recent, new RecentVisibilityUpdater(recent, position + 2));
        } else {
            Favorites favorites = (Favorites) activity;
            favorites.selectedTab = position;
            InterstitialGate.run(favorites, new FavoritesViewUpdater(favorites, position + 2));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tint(tab, false);
    }

    /**
     * Tapping the current tab again does nothing: no interstitial and no list refresh.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

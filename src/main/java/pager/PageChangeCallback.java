package pager;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;

/**
 * Page callback of the theme carousels: kind 5 is the Themes pager, kind 2 the Favorites pager.
 * The apply button acts on the current page and skips ad pages, so on each page change it is
 * enabled only while a theme page (view type 1 in both adapters) is current.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Activity activity;
    public final int kind;

    public PageChangeCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        ViewPager2 pager;
        View applyButton;
        // Every kind other than 2 is treated as Themes, so any other activity passed in throws
        // ClassCastException.
        if (kind == 2) {
            Favorites favorites = (Favorites) activity;
            pager = favorites.getBinding().viewPagerThemes;
            applyButton = favorites.getBinding().btnSelectTheme;
        } else {
            Themes themes = (Themes) activity;
            pager = themes.getBinding().viewPagerThemes;
            applyButton = themes.getBinding().applyButton;
        }
        RecyclerView.Adapter adapter = pager.getAdapter();
        // The bounds check keeps getItemViewType from being called with a position the adapter
        // lacks. A null adapter disables the button.
        applyButton.setEnabled(adapter != null && position >= 0 && position < adapter.getItemCount()
                && adapter.getItemViewType(position) == 1);
    }
}

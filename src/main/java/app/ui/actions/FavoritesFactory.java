package app.ui.actions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.adapters.ThemesAdapter2;
import app.adapters.WallpapersAdapter2;
import app.binding.TabbedBinding;
import app.pagination.Analytics;

import text.StringUtils;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Zero-argument factory for the favourites screen. Types 0–2 and 4–12 read remote-config values, 3
 * builds the view binding, 13 the themes adapter, 14 the tab titles, and any other type the
 * wallpapers adapter.
 */
public final class FavoritesFactory extends Lambda implements Function0 {

    public final int type;
    public final Favorites favorites;

    public FavoritesFactory(Favorites favorites, int i) {
        super(0);
        this.type = i;
        this.favorites = favorites;
    }

    /**
     * Types 2, 6 and 11 have their own keys. Every other type, including 12, reads
     * "favorites_tabs_interstitial_visibility".
     */
    public final Boolean getFlag() {
        int i = this.type;
        Favorites favorites = this.favorites;
        switch (i) {
            case 2:
                return Boolean.valueOf(Analytics.getRemoteConfig(favorites).getBoolean("favorites_banner_visibility"));
            case 6:
                return Boolean.valueOf(Analytics.getRemoteConfig(favorites).getBoolean("favorites_native_button_round"));
            case 11:
                return Boolean.valueOf(Analytics.getRemoteConfig(favorites).getBoolean("favorites_native_visibility"));
            default:
                return Boolean.valueOf(Analytics.getRemoteConfig(favorites).getBoolean("favorites_tabs_interstitial_visibility"));
        }
    }

    /**
     * Config strings are trimmed before use. Type 10, and any type not listed, reads
     * "favorites_native_position".
     */
    public final String getText() {
        int i = this.type;
        Favorites favorites = this.favorites;
        switch (i) {
            case 0:
                return StringUtils.trim(Analytics.getRemoteConfig(favorites).getString("favorites_banner_design")).toString();
            case 1:
                return StringUtils.trim(Analytics.getRemoteConfig(favorites).getString("favorites_banner_id")).toString();
            case 5:
                return StringUtils.trim(Analytics.getRemoteConfig(favorites).getString("favorites_native_button_color")).toString();
            case 7:
                return StringUtils.trim(Analytics.getRemoteConfig(favorites).getString("favorites_native_button_text_color")).toString();
            case 8:
                return StringUtils.trim(Analytics.getRemoteConfig(favorites).getString("favorites_native_design")).toString();
            case 9:
                return StringUtils.trim(Analytics.getRemoteConfig(favorites).getString("favorites_native_id")).toString();
            default:
                return StringUtils.trim(Analytics.getRemoteConfig(favorites).getString("favorites_native_position")).toString();
        }
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.type;
        Favorites favorites = this.favorites;
        switch (i) {
            case 0:
                return getText();
            case 1:
                return getText();
            case 2:
                return getFlag();
            case 3:
                // Each child of activity_favorites is looked up in turn. i2 holds the id being
                // checked, so the exception names the first one missing. clToolbar, ivEmpty and
                // tvTitle are required but not kept in the binding.
                View inflate = favorites.getLayoutInflater().inflate(R.layout.activity_favorites, null, false);
                int i2 = R.id.bannerContainer;
                FrameLayout frameLayout = (FrameLayout) kotlin.reflect.m_2.j(R.id.bannerContainer, inflate);
                if (frameLayout != null) {
                    i2 = R.id.btnSelectTheme;
                    AppCompatButton appCompatButton = (AppCompatButton) kotlin.reflect.m_2.j(R.id.btnSelectTheme, inflate);
                    if (appCompatButton != null) {
                        i2 = R.id.clEmpty;
                        ConstraintLayout constraintLayout = (ConstraintLayout) kotlin.reflect.m_2.j(R.id.clEmpty, inflate);
                        if (constraintLayout != null) {
                            i2 = R.id.clTheme;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) kotlin.reflect.m_2.j(R.id.clTheme, inflate);
                            if (constraintLayout2 != null) {
                                i2 = R.id.clToolbar;
                                if (((ConstraintLayout) kotlin.reflect.m_2.j(R.id.clToolbar, inflate)) != null) {
                                    i2 = R.id.clWallpaper;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) kotlin.reflect.m_2.j(R.id.clWallpaper, inflate);
                                    if (constraintLayout3 != null) {
                                        i2 = R.id.ivBack;
                                        ImageView imageView = (ImageView) kotlin.reflect.m_2.j(R.id.ivBack, inflate);
                                        if (imageView != null) {
                                            i2 = R.id.ivEmpty;
                                            if (((ImageView) kotlin.reflect.m_2.j(R.id.ivEmpty, inflate)) != null) {
                                                i2 = R.id.nativeContainerBottom;
                                                FrameLayout frameLayout2 = (FrameLayout) kotlin.reflect.m_2.j(R.id.nativeContainerBottom, inflate);
                                                if (frameLayout2 != null) {
                                                    i2 = R.id.rvWallpapers;
                                                    RecyclerView recyclerView = (RecyclerView) kotlin.reflect.m_2.j(R.id.rvWallpapers, inflate);
                                                    if (recyclerView != null) {
                                                        i2 = R.id.tabLayout;
                                                        TabLayout tabLayout = (TabLayout) kotlin.reflect.m_2.j(R.id.tabLayout, inflate);
                                                        if (tabLayout != null) {
                                                            i2 = R.id.tvClear;
                                                            TextView textView = (TextView) kotlin.reflect.m_2.j(R.id.tvClear, inflate);
                                                            if (textView != null) {
                                                                i2 = R.id.tvTitle;
                                                                if (((TextView) kotlin.reflect.m_2.j(R.id.tvTitle, inflate)) != null) {
                                                                    i2 = R.id.viewPagerThemes;
                                                                    ViewPager2 viewPager2 = (ViewPager2) kotlin.reflect.m_2.j(R.id.viewPagerThemes, inflate);
                                                                    if (viewPager2 != null) {
                                                                        return new TabbedBinding((ConstraintLayout) inflate, frameLayout, appCompatButton, constraintLayout, constraintLayout2, constraintLayout3, imageView, frameLayout2, recyclerView, tabLayout, textView, viewPager2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message carries the resource name of the first missing view.
                String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
                throw new NullPointerException(message);
            case 4:
                // The config value is a long narrowed to int, so values outside the int range
                // wrap.
                return Integer.valueOf((int) Analytics.getRemoteConfig(favorites).getLong("favorites_native_after_position"));
            case 5:
                return getText();
            case 6:
                return getFlag();
            case 7:
                return getText();
            case 8:
                return getText();
            case 9:
                return getText();
            case 10:
                return getText();
            case 11:
                return getFlag();
            case 12:
                return getFlag();
            case 13:
                int i3 = Favorites.DEFAULT_INT;
                // Each call builds a new adapter around the activity's themes view model.
                ThemesViewModel themesViewModel = (ThemesViewModel) favorites.themesViewModel.getValue();
                return new ThemesAdapter2(themesViewModel, favorites);
            case 14:
                // Tab titles are in order themes, then wallpapers, so tab 0 is themes.
                ArrayList createList = Analytics.createList(new String[]{favorites.getString(R.string.themes), favorites.getString(R.string.wallpapers)});
                return new ArrayList(createList);
            default:
                int i4 = Favorites.DEFAULT_INT;
                // Each call builds a new adapter around the activity's wallpapers view model.
                WallpapersViewModel wallpapersViewModel = (WallpapersViewModel) favorites.wallpapersViewModel.getValue();
                return new WallpapersAdapter2(wallpapersViewModel, favorites);
        }
    }
}

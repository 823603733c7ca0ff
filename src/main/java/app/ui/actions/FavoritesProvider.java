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

import app.adapters.SavedThemesAdapter;
import app.adapters.SavedWallpapersAdapter;
import app.binding.TabbedBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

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
public final class FavoritesProvider extends Lambda implements Function0 {

    public final int type;
    public final Favorites favorites;

    public FavoritesProvider(Favorites favorites, int i) {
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
                return Boolean.valueOf(ContextExtensions.getRemoteConfig(favorites).getBoolean("favorites_banner_visibility"));
            case 6:
                return Boolean.valueOf(ContextExtensions.getRemoteConfig(favorites).getBoolean("favorites_native_button_round"));
            case 11:
                return Boolean.valueOf(ContextExtensions.getRemoteConfig(favorites).getBoolean("favorites_native_visibility"));
            default:
                return Boolean.valueOf(ContextExtensions.getRemoteConfig(favorites).getBoolean("favorites_tabs_interstitial_visibility"));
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
                return StringsKt.trim(ContextExtensions.getRemoteConfig(favorites).getString("favorites_banner_design")).toString();
            case 1:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(favorites).getString("favorites_banner_id")).toString();
            case 5:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(favorites).getString("favorites_native_button_color")).toString();
            case 7:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(favorites).getString("favorites_native_button_text_color")).toString();
            case 8:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(favorites).getString("favorites_native_design")).toString();
            case 9:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(favorites).getString("favorites_native_id")).toString();
            default:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(favorites).getString("favorites_native_position")).toString();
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
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bannerContainer);
                if (frameLayout != null) {
                    i2 = R.id.btnSelectTheme;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnSelectTheme);
                    if (appCompatButton != null) {
                        i2 = R.id.clEmpty;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clEmpty);
                        if (constraintLayout != null) {
                            i2 = R.id.clTheme;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clTheme);
                            if (constraintLayout2 != null) {
                                i2 = R.id.clToolbar;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clToolbar)) != null) {
                                    i2 = R.id.clWallpaper;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clWallpaper);
                                    if (constraintLayout3 != null) {
                                        i2 = R.id.ivBack;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                                        if (imageView != null) {
                                            i2 = R.id.ivEmpty;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivEmpty)) != null) {
                                                i2 = R.id.nativeContainerBottom;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeContainerBottom);
                                                if (frameLayout2 != null) {
                                                    i2 = R.id.rvWallpapers;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvWallpapers);
                                                    if (recyclerView != null) {
                                                        i2 = R.id.tabLayout;
                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                                                        if (tabLayout != null) {
                                                            i2 = R.id.tvClear;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvClear);
                                                            if (textView != null) {
                                                                i2 = R.id.tvTitle;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                                                    i2 = R.id.viewPagerThemes;
                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPagerThemes);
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
                return Integer.valueOf((int) ContextExtensions.getRemoteConfig(favorites).getLong("favorites_native_after_position"));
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
                return new SavedThemesAdapter(themesViewModel, favorites);
            case 14:
                // Tab titles are in order themes, then wallpapers, so tab 0 is themes.
                ArrayList createList = CollectionsKt.arrayListOf(new String[]{favorites.getString(R.string.themes), favorites.getString(R.string.wallpapers)});
                return new ArrayList(createList);
            default:
                int i4 = Favorites.DEFAULT_INT;
                // Each call builds a new adapter around the activity's wallpapers view model.
                WallpapersViewModel wallpapersViewModel = (WallpapersViewModel) favorites.wallpapersViewModel.getValue();
                return new SavedWallpapersAdapter(wallpapersViewModel, favorites);
        }
    }
}

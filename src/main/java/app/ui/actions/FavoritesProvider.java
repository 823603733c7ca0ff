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

    /**
     * Selects what invoke builds. The same type always gives the same kind of result, so callers
     * cast the result according to the type they passed.
     */
    public final int type;
    public final Favorites favorites;

    /**
     * The arity passed to Lambda is 0, matching Function0, because invoke takes no arguments.
     */
    public FavoritesProvider(Favorites favorites, int type) {
        super(0);
        this.type = type;
        this.favorites = favorites;
    }

    /**
     * Types 2, 6 and 11 have their own keys. Every other type, including 12, reads
     * "favorites_tabs_interstitial_visibility".
     */
    public final Boolean getFlag() {
        // Nothing is cached in this class, so every call reads the config again.
        int i = this.type;
        Favorites favorites = this.favorites;
        switch (i) {
            case 2:
                // The value is boxed to Boolean because invoke hands every result back as Object.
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
                // For example, a stored value of " abc " comes back as "abc".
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

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Result types by type: String for 0, 1, 5 and 7 to 10; Boolean for 2, 6, 11 and 12;
        // Integer for 4; TabbedBinding for 3; SavedThemesAdapter for 13; ArrayList for 14;
        // SavedWallpapersAdapter for any other type. A caller whose cast does not match the type
        // fails with ClassCastException.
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
                // Each child of activity_favorites is looked up in turn. id holds the id being
                // checked, so the exception names the first one missing. clToolbar, ivEmpty and
                // tvTitle are required but not kept in the binding.
                View view = favorites.getLayoutInflater().inflate(R.layout.activity_favorites, null, false);
                // id is set just before each lookup and starts at bannerContainer, so even a
                // missing first view is named correctly.
                int id = R.id.bannerContainer;
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerContainer);
                if (bannerContainer != null) {
                    id = R.id.btnSelectTheme;
                    AppCompatButton btnSelectTheme = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnSelectTheme);
                    if (btnSelectTheme != null) {
                        id = R.id.clEmpty;
                        ConstraintLayout clEmpty = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clEmpty);
                        if (clEmpty != null) {
                            id = R.id.clTheme;
                            ConstraintLayout clTheme = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTheme);
                            if (clTheme != null) {
                                id = R.id.clToolbar;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToolbar)) != null) {
                                    id = R.id.clWallpaper;
                                    ConstraintLayout clWallpaper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clWallpaper);
                                    if (clWallpaper != null) {
                                        id = R.id.ivBack;
                                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                        if (ivBack != null) {
                                            id = R.id.ivEmpty;
                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivEmpty)) != null) {
                                                id = R.id.nativeContainerBottom;
                                                FrameLayout nativeContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeContainerBottom);
                                                if (nativeContainerBottom != null) {
                                                    id = R.id.rvWallpapers;
                                                    RecyclerView rvWallpapers = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvWallpapers);
                                                    if (rvWallpapers != null) {
                                                        id = R.id.tabLayout;
                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                        if (tabLayout != null) {
                                                            id = R.id.tvClear;
                                                            TextView tvClear = (TextView) ViewBindings.findChildViewById(view, R.id.tvClear);
                                                            if (tvClear != null) {
                                                                id = R.id.tvTitle;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
                                                                    id = R.id.viewPagerThemes;
                                                                    ViewPager2 viewPagerThemes = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerThemes);
                                                                    if (viewPagerThemes != null) {
                                                                        // The inflated root is cast to ConstraintLayout, so
                                                                        // the layout's root must be one, or this throws
                                                                        // ClassCastException. The arguments must follow the
                                                                        // TabbedBinding constructor order. Swapping two
                                                                        // views of the same type would still compile.
                                                                        return new TabbedBinding((ConstraintLayout) view, bannerContainer, btnSelectTheme, clEmpty, clTheme, clWallpaper, ivBack, nativeContainerBottom, rvWallpapers, tabLayout, tvClear, viewPagerThemes);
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
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                // Type 3 never returns null. A layout that lacks any of the looked-up views fails
                // at once.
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
                // Each call builds a new adapter around the activity's themes view model.
                ThemesViewModel themesViewModel = (ThemesViewModel) favorites.themesViewModel.getValue();
                return new SavedThemesAdapter(themesViewModel, favorites);
            case 14:
                // Tab titles are in order themes, then wallpapers, so tab 0 is themes.
                ArrayList createList = CollectionsKt.arrayListOf(new String[]{favorites.getString(R.string.themes), favorites.getString(R.string.wallpapers)});
                // The result is a new mutable list of two titles, with tab 1 as wallpapers.
                return new ArrayList(createList);
            default:
                // Each call builds a new adapter around the activity's wallpapers view model.
                WallpapersViewModel wallpapersViewModel = (WallpapersViewModel) favorites.wallpapersViewModel.getValue();
                return new SavedWallpapersAdapter(wallpapersViewModel, favorites);
        }
    }
}

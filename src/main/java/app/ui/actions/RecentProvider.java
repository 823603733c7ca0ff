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

import app.adapters.RecentAnimationsAdapter;
import app.adapters.SavedThemesAdapter;
import app.adapters.SavedWallpapersAdapter;
import app.binding.RecentBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.collections.CollectionsKt;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * One function object serving many lazily built values of the Recent screen, picked by type;
 * invoke takes no arguments, matching the arity 0 passed to the superclass.
 */
public final class RecentProvider extends Lambda implements Function0 {

    public final int type;

    public final Recent recent;

    /**
     * The type is fixed for the life of the object, so each instance always yields the same kind
     * of value; any type not listed in invoke falls to the wallpapers adapter.
     */
    public RecentProvider(Recent recent, int type) {
        super(0);
        this.type = type;
        this.recent = recent;
    }

    private final Boolean nativeButtonRound() {
        return ContextExtensions.getRemoteConfig(this.recent).getBoolean("recent_native_button_round");
    }

    private final Boolean nativeVisibility() {
        return ContextExtensions.getRemoteConfig(this.recent).getBoolean("recent_native_visibility");
    }

    private final Boolean bannerVisibility() {
        return ContextExtensions.getRemoteConfig(this.recent).getBoolean("recent_banner_visibility");
    }

    /**
     * Reads the same remote config key as nativeVisibility, so cases 12 and 13 always return the
     * same value.
     */
    private final Boolean defaultNativeVisibility() {
        return ContextExtensions.getRemoteConfig(this.recent).getBoolean("recent_native_visibility");
    }

    /**
     * String settings are trimmed so stray whitespace in the remote config does not break
     * comparisons such as the "bottom" or "scroll" position checks.
     */
    private final String nativeId() {
        return StringsKt.trim(ContextExtensions.getRemoteConfig(this.recent).getString("recent_native_id")).toString();
    }

    private final String nativePosition() {
        return StringsKt.trim(ContextExtensions.getRemoteConfig(this.recent).getString("recent_native_position")).toString();
    }

    private final String nativeDesign() {
        return StringsKt.trim(ContextExtensions.getRemoteConfig(this.recent).getString("recent_native_design")).toString();
    }

    private final String bannerId() {
        return StringsKt.trim(ContextExtensions.getRemoteConfig(this.recent).getString("recent_banner_id")).toString();
    }

    private final String bannerDesign() {
        return StringsKt.trim(ContextExtensions.getRemoteConfig(this.recent).getString("recent_banner_design")).toString();
    }

    private final String buttonTextColor() {
        return StringsKt.trim(ContextExtensions.getRemoteConfig(this.recent).getString("recent_native_button_text_color")).toString();
    }

    private final String buttonColor() {
        return StringsKt.trim(ContextExtensions.getRemoteConfig(this.recent).getString("recent_native_button_color")).toString();
    }

    // Each type yields one lazily created value of the Recent screen.
    @Override
    public final Object invoke() {
        // Copied into locals once so every branch works on the same type and screen.
        int type = this.type;
        Recent recent = this.recent;
        switch (type) {
            case 0:
                return new RecentAnimationsAdapter((AnimationsViewModel) recent.animationsViewModel.getValue(), recent);
            case 1:
                return bannerDesign();
            case 2:
                return bannerId();
            case 3:
                return bannerVisibility();
            case 4: {
                // Inflated without a parent and without attaching, so the caller decides where the
                // root goes.
                View view = recent.getLayoutInflater().inflate(R.layout.activity_recent, null, false);
                // The id is advanced before each lookup, so when a lookup fails it names the view
                // that was missing in the exception message.
                int id = R.id.bannerContainer;
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerContainer);
                if (bannerContainer != null) {
                    id = R.id.btnSelectTheme;
                    AppCompatButton btnSelectTheme = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnSelectTheme);
                    if (btnSelectTheme != null) {
                        id = R.id.clAnimation;
                        ConstraintLayout clAnimation = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAnimation);
                        if (clAnimation != null) {
                            id = R.id.clEmpty;
                            ConstraintLayout clEmpty = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clEmpty);
                            if (clEmpty != null) {
                                id = R.id.clTheme;
                                ConstraintLayout clTheme = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTheme);
                                if (clTheme != null) {
                                    id = R.id.clToolbar;
                                    // Toolbar, empty-state image and title are checked for
                                    // presence but not kept, since the binding takes no field for
                                    // them.
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToolbar) != null) {
                                        id = R.id.clWallpaper;
                                        ConstraintLayout clWallpaper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clWallpaper);
                                        if (clWallpaper != null) {
                                            id = R.id.ivBack;
                                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                            if (ivBack != null) {
                                                id = R.id.ivEmpty;
                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivEmpty) != null) {
                                                    id = R.id.nativeContainerBottom;
                                                    FrameLayout nativeContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeContainerBottom);
                                                    if (nativeContainerBottom != null) {
                                                        id = R.id.rvAnimations;
                                                        RecyclerView rvAnimations = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAnimations);
                                                        if (rvAnimations != null) {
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
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                                                            id = R.id.viewPagerThemes;
                                                                            ViewPager2 viewPagerThemes = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerThemes);
                                                                            if (viewPagerThemes != null) {
                                                                                // The root of activity_recent is cast to
                                                                                // ConstraintLayout; a different root type in that
                                                                                // layout would throw here.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                return new RecentBinding(root, bannerContainer, btnSelectTheme,
                                                                                        clAnimation, clEmpty, clTheme, clWallpaper,
                                                                                        ivBack, nativeContainerBottom, rvAnimations, rvWallpapers, tabLayout,
                                                                                        tvClear, viewPagerThemes);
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
                    }
                }
                // Reached only when some required child is absent; the message names the resource
                // of the first missing id in check order.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 5:
                // The remote config long is cut to int, so values outside the int range wrap
                // instead of failing.
                return Integer.valueOf((int) ContextExtensions.getRemoteConfig(recent).getLong("recent_native_after_position"));
            case 6:
                return buttonColor();
            case 7:
                return nativeButtonRound();
            case 8:
                return buttonTextColor();
            case 9:
                return nativeDesign();
            case 10:
                return nativeId();
            case 11:
                return nativePosition();
            case 12:
                return nativeVisibility();
            case 13:
                return defaultNativeVisibility();
            case 14:
                return new SavedThemesAdapter((ThemesViewModel) recent.themesViewModel.getValue(), recent);
            case 15:
                // Tab titles in order themes, animations, wallpapers; this order matches
                // selectedTab values 0, 1 and 2 used elsewhere.
                return new ArrayList(CollectionsKt.arrayListOf(new String[]{recent.getString(R.string.themes), recent.getString(R.string.animations), recent.getString(R.string.wallpapers)}));
            default:
                return new SavedWallpapersAdapter((WallpapersViewModel) recent.wallpapersViewModel.getValue(), recent);
        }
    }
}

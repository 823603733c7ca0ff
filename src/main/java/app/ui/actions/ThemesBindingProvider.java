package app.ui.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import app.adapters.ThemesAdapter;
import binding.ThemesBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/*
 * Values for Themes selected by index: the adapter, the inflated
 * view binding and remote-config flags, texts and numbers.
 */

public final class ThemesBindingProvider extends Lambda implements Function0 {
    public final int index;

    public final Themes activity;

    public ThemesBindingProvider(Themes themes, int index) {
        super(0);
        this.index = index;
        this.activity = themes;
    }

    /**
     * Remote-config boolean for indices 3 and 7; any other index reads themes_native_visibility.
     */
    public final Boolean readFlag() {
        int index = this.index;
        Themes themes = this.activity;
        switch (index) {
            case 3:
                return ContextExtensions.getRemoteConfig(themes).getBoolean("themes_banner_visibility");
            case 7:
                return ContextExtensions.getRemoteConfig(themes).getBoolean("themes_native_button_round");
            default:
                return ContextExtensions.getRemoteConfig(themes).getBoolean("themes_native_visibility");
        }
    }

    /**
     * Trimmed remote-config string for indices 1, 2, 6, 8 and 9; any other index reads
     * themes_native_position.
     */
    public final String readText() {
        int index = this.index;
        Themes themes = this.activity;
        switch (index) {
            case 1:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(themes).getString("themes_banner_design")).toString();
            case 2:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(themes).getString("themes_banner_id")).toString();
            case 6:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(themes).getString("themes_native_button_color")).toString();
            case 8:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(themes).getString("themes_native_button_text_color")).toString();
            case 9:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(themes).getString("themes_native_id")).toString();
            default:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(themes).getString("themes_native_position")).toString();
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Themes themes = this.activity;
        switch (index) {
            case 0:
                return new ThemesAdapter(themes.getThemesViewModel());
            case 1:
                return readText();
            case 2:
                return readText();
            case 3:
                return readFlag();
            case 4:
                // Inflates activity_themes with no parent and binds each required child view in
                // order. The first id that cannot be found ends the chain.
                LayoutInflater layoutInflater = themes.getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.activity_themes, null, false);
                int id = R.id.bannerContainer;
                // id always holds the id being looked up, so the exception below can name the
                // view that is missing.
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (bannerContainer != null) {
                    id = R.id.btnRetryInternet;
                    AppCompatButton btnRetryInternet = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                    if (btnRetryInternet != null) {
                        id = R.id.btnSelectTheme;
                        AppCompatButton btnSelectTheme = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                        if (btnSelectTheme != null) {
                            id = R.id.clNoInternet;
                            ConstraintLayout clNoInternet = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (clNoInternet != null) {
                                id = R.id.clToolbar;
                                ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (clToolbar != null) {
                                    id = R.id.ivBack;
                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (ivBack != null) {
                                        id = R.id.ivNoInternet;
                                        ImageView ivNoInternet = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (ivNoInternet != null) {
                                            id = R.id.nativeContainerBottom;
                                            FrameLayout nativeContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (nativeContainerBottom != null) {
                                                id = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    id = R.id.tvNoInternet;
                                                    TextView tvNoInternet = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvNoInternet != null) {
                                                        id = R.id.viewPagerThemes;
                                                        ViewPager2 viewPagerThemes = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                        if (viewPagerThemes != null) {
                                                            // clToolbar, ivNoInternet and tvNoInternet must
                                                            // exist but are not passed to the binding.
                                                            return new ThemesBinding((ConstraintLayout) view, bannerContainer, btnRetryInternet, btnSelectTheme, clNoInternet, ivBack, nativeContainerBottom, progressBar, viewPagerThemes);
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
                // Reached only when a required view is absent from the layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            case 5:
                // The remote number is truncated to int.
                return Integer.valueOf((int) ContextExtensions.getRemoteConfig(themes).getLong("themes_native_after_position"));
            case 6:
                return readText();
            case 7:
                return readFlag();
            case 8:
                return readText();
            case 9:
                return readText();
            // Index 10 reaches the default branch of readText, so it returns
            // themes_native_position.
            case 10:
                return readText();
            // Index 11 and anything higher reaches the default branch of readFlag, so it returns
            // themes_native_visibility.
            default:
                return readFlag();
        }
    }
}

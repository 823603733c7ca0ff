package app.ui.actions;

import android.view.View;

import app.ads.InterstitialGate;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import app.pagination.LoadThemesCoroutine;
import app.pagination.ThemeDbWriter;
import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Theme;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

/**
 * Click listener for the Themes screen; type 0 retries loading, 1 selects the current page, and
 * any other value goes back.
 */
public final class ThemesClickHandler implements View.OnClickListener {

    public final int type;

    public final Themes themes;

    public ThemesClickHandler(Themes themes, int type) {
        this.type = type;
        this.themes = themes;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Themes themes = this.themes;
        switch (type) {
            case 0: {
                ContextExtensions.getAnalyticsLogger(themes).logEvent("Themes.kt", "themes_retry_clicked");
                // The loading views are shown and the reload started only when online; offline the
                // no-internet layout replaces them all.
                if (ContextExtensions.isNetworkAvailable(themes)) {
                    themes.getBinding().noInternetLayout.setVisibility(View.GONE);
                    themes.getBinding().topLayout.setVisibility(View.VISIBLE);
                    themes.getBinding().viewPagerThemes.setVisibility(View.VISIBLE);
                    themes.getBinding().contentLayout.setVisibility(View.VISIBLE);
                    ThemesViewModel model = themes.getThemesViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadThemesCoroutine(model, null));
                } else {
                    themes.getBinding().noInternetLayout.setVisibility(View.VISIBLE);
                    themes.getBinding().viewPagerThemes.setVisibility(View.GONE);
                    themes.getBinding().contentLayout.setVisibility(View.GONE);
                    themes.getBinding().topLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                ContextExtensions.getAnalyticsLogger(themes).logEvent("Themes.kt", "themes_select_theme_clicked");
                ArrayList themesList = themes.themesList;
                if (!themesList.isEmpty()) {
                    // The pager index is used directly on themesList, so the list has to stay in
                    // step with the pager pages; entries that are not Theme, such as ad slots, are
                    // ignored.
                    Object item = themesList.get(themes.getBinding().viewPagerThemes.getCurrentItem());
                    if (item instanceof Theme) {
                        ThemesViewModel model = themes.getThemesViewModel();
                        Theme theme = (Theme) item;
                        DatabaseTheme saved = model.getTheme(theme.getId());
                        if (saved != null) {
                            saved.setRecent(true);
                            saved.setRecentDate(System.currentTimeMillis());
                            themes.getThemesViewModel().update(saved);
                        } else {
                            int id = theme.getId();
                            Wallpaper wallpaper = theme.getWallpaper();
                            // A missing wallpaper, animation or path is stored as an empty string,
                            // so the row never holds null paths.
                            String animationPath = "";
                            String wallpaperPath;
                            if (wallpaper == null || (wallpaperPath = wallpaper.getWallpaper()) == null) {
                                wallpaperPath = "";
                            }
                            Animation animation = theme.getAnimation();
                            if (animation != null) {
                                String path = animation.getAnimation();
                                if (path != null) {
                                    animationPath = path;
                                }
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            DatabaseTheme created = new DatabaseTheme(id, wallpaperPath, animationPath, true, currentTimeMillis,
                                    false, 0L, 0L);
                            ThemesViewModel viewModel = themes.getThemesViewModel();
                            ThemeDbWriter task = new ThemeDbWriter(viewModel, created, 0);
                            viewModel.executor.execute(task);
                        }
                        // Navigation happens whether the theme was updated or newly created; the
                        // insert may still be running on the executor.
                        InterstitialGate.run(themes, new DeferredAction(4, themes, item));
                    }
                }
                return;
            }
            default: {
                ContextExtensions.getAnalyticsLogger(themes).logEvent("Themes.kt", "themes_back_clicked");
                InterstitialGate.run(themes, new ThemesFinishRunnable(themes, 0));
                return;
            }
        }
    }
}

package app.ui.actions;

import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import app.pagination.AnimationDbWriter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Iterator;

/**
 * Handles the two buttons of the clear-recent dialog: 0 cancels, anything else clears the selected
 * tab.
 */
public final class RecentDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Recent activity;
    public final BottomSheetDialog dialog;

    public RecentDialogClickListener(Recent activity, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("Recent.kt", "recent_dialog_cancel_clicked");
                dialog.dismiss();
                return;
            }
            default: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("Recent.kt", "recent_dialog_clear_clicked");
                // Favorites only leave the recent list, other items are deleted
                int selectedTabPosition = activity.getBinding().tabLayout.getSelectedTabPosition();
                // Tab positions are 0 themes, 1 animations, and any other position wallpapers;
                // clearedTab records which list was cleared.
                if (selectedTabPosition != 0) {
                    if (selectedTabPosition != 1) {
                        activity.clearedTab = 2;
                        // Only rows of the database model type are touched; other entries in the
                        // list, such as ad placeholders, are skipped.
                        Iterator<Object> it = activity.wallpapersList.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (next instanceof DatabaseWallpaper) {
                                DatabaseWallpaper wallpaper = (DatabaseWallpaper) next;
                                // A favorite keeps its row and only loses the recent flag, with
                                // recentDate reset to 0, so it stays under favorites.
                                if (wallpaper.isFavorite()) {
                                    wallpaper.setRecent(false);
                                    wallpaper.setRecentDate(0L);
                                    ((WallpapersViewModel) activity.wallpapersViewModel.getValue()).update(wallpaper);
                                } else {
                                    ((WallpapersViewModel) activity.wallpapersViewModel.getValue()).delete(wallpaper);
                                }
                            }
                        }
                    } else {
                        activity.clearedTab = 1;
                        Iterator<Object> it2 = activity.animationsList.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (next2 instanceof DatabaseAnimation) {
                                DatabaseAnimation animation = (DatabaseAnimation) next2;
                                if (animation.isFavorite()) {
                                    animation.setRecent(false);
                                    animation.setRecentDate(0L);
                                    ((AnimationsViewModel) activity.animationsViewModel.getValue()).update(animation);
                                } else {
                                    AnimationsViewModel viewModel = (AnimationsViewModel) activity.animationsViewModel.getValue();
                                    // Non-favorite animations go through AnimationDbWriter on
                                    // the view model executor, not a delete call like the other
                                    // two types.
                                    viewModel.executor.execute(new AnimationDbWriter(viewModel, animation, 0));
                                }
                            }
                        }
                    }
                } else {
                    activity.clearedTab = 0;
                    Iterator<Object> it3 = activity.themesList.iterator();
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        if (next3 instanceof DatabaseTheme) {
                            DatabaseTheme theme = (DatabaseTheme) next3;
                            if (theme.isFavorite()) {
                                theme.setRecent(false);
                                theme.setRecentDate(0L);
                                ((ThemesViewModel) activity.themesViewModel.getValue()).update(theme);
                            } else {
                                ((ThemesViewModel) activity.themesViewModel.getValue()).delete(theme);
                            }
                        }
                    }
                }
                // The empty state is shown right away, without waiting for the background updates
                // and deletes to finish.
                activity.getBinding().clEmpty.setVisibility(View.VISIBLE);
                activity.getBinding().clTheme.setVisibility(View.GONE);
                activity.getBinding().clWallpaper.setVisibility(View.GONE);
                activity.getBinding().clAnimation.setVisibility(View.GONE);
                activity.getBinding().tvClear.setVisibility(View.GONE);
                dialog.dismiss();
                return;
            }
        }
    }
}

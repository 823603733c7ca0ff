package app.ui.actions;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.AppCompatDialog;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.jvm.internal.Intrinsics;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler for the favorites bottom sheet. Index 0 cancels, and any other index clears the
 * favorites of the selected tab.
 */
public final class FavoritesDialogListener implements View.OnClickListener {
    public final int index;
    public final Favorites activity;
    public final BottomSheetDialog dialog;

    public FavoritesDialogListener(Favorites favorites, BottomSheetDialog appBottomSheetDialog, int index) {
        this.index = index;
        this.activity = favorites;
        this.dialog = appBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        Favorites favorites = this.activity;
        AppCompatDialog appDialog = this.dialog;
        switch (this.index) {
            case 0:
                // Both captured references must be non-null before the event is logged.
                Intrinsics.checkNotNullParameter(favorites, "this$0");
                Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                ContextExtensions.getAnalyticsLogger(favorites).logEvent("Favorites.kt", "favorites_dialog_cancel_clicked");
                appDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(favorites, "this$0");
                Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                ContextExtensions.getAnalyticsLogger(favorites).logEvent("Favorites.kt", "favorite_dialog_clear_clicked");
                // Recent items only lose their favorite flag; the others are handed to the view model to drop.
                if (favorites.getBinding().tabLayout.getSelectedTabPosition() == 0) {
                    // Tab 0 walks themesList and acts only on DatabaseTheme entries. Recent themes
                    // are unflagged and saved, and the others are deleted.
                    for (Object obj : favorites.themesList) {
                        if (obj instanceof DatabaseTheme) {
                            DatabaseTheme databaseTheme = (DatabaseTheme) obj;
                            if (databaseTheme.isRecent()) {
                                databaseTheme.setFavorite(false);
                                ViewModelLazy themesLazy = favorites.themesViewModel;
                                ((ThemesViewModel) themesLazy.getValue()).update(databaseTheme);
                            } else {
                                ViewModelLazy themesLazy2 = favorites.themesViewModel;
                                ((ThemesViewModel) themesLazy2.getValue()).delete(databaseTheme);
                            }
                        }
                    }
                } else {
                    // Every other tab walks wallpapersList and acts only on DatabaseWallpaper entries.
                    // Recent ones are unflagged and passed to update, and the rest are
                    // deleted.
                    for (Object obj2 : favorites.wallpapersList) {
                        if (obj2 instanceof DatabaseWallpaper) {
                            DatabaseWallpaper databaseWallpaper = (DatabaseWallpaper) obj2;
                            if (databaseWallpaper.isRecent()) {
                                databaseWallpaper.setFavorite(false);
                                ViewModelLazy wallpapersLazy = favorites.wallpapersViewModel;
                                ((WallpapersViewModel) wallpapersLazy.getValue()).update(databaseWallpaper);
                            } else {
                                ViewModelLazy wallpapersLazy2 = favorites.wallpapersViewModel;
                                ((WallpapersViewModel) wallpapersLazy2.getValue()).delete(databaseWallpaper);
                            }
                        }
                    }
                }
                // The empty state is shown whatever the loops did, and
                // then the dialog closes.
                favorites.getBinding().clEmpty.setVisibility(View.VISIBLE);
                favorites.getBinding().clTheme.setVisibility(View.GONE);
                favorites.getBinding().tvClear.setVisibility(View.GONE);
                favorites.getBinding().clWallpaper.setVisibility(View.GONE);
                appDialog.dismiss();
                return;
        }
    }
}

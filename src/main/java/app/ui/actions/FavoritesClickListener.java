package app.ui.actions;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ads.InterstitialGate;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import app.binding.BottomSheetDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

/**
 * Click handler for the favorites screen. Index 0 asks to clear all, 1 goes back, and any other
 * value applies the theme on the current page.
 */
public final class FavoritesClickListener implements View.OnClickListener {

    public final int index;
    public final Favorites activity;

    public FavoritesClickListener(Favorites favorites, int index) {
        this.index = index;
        this.activity = favorites;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Favorites favorites = this.activity;
        switch (index) {
            case 0: {
                ContextExtensions.getAnalyticsLogger(favorites).logEvent("Favorites.kt", "favorites_clear_clicked");
                // A fresh confirmation sheet is built on every tap. Nothing is cleared until the
                // positive button's listener runs.
                BottomSheetDialogBinding dialogBinding = BottomSheetDialogBinding.inflate(favorites.getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(favorites);
                dialog.setContentView(dialogBinding.root);
                dialogBinding.tvTitle.setText(R.string.clear_all_favorites);
                dialogBinding.tvDetail.setText(R.string.are_you_sure_you_want_to_clear_all_favorite);
                Resources resources = favorites.getResources();
                Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.bg_btn_gray, null);
                dialogBinding.btnNegative.setBackground(drawable);
                dialogBinding.btnNegative.setText(R.string.cancel);
                dialogBinding.btnPositive.setBackground(ResourcesCompat.getDrawable(favorites.getResources(), R.drawable.bg_btn, null));
                // The tint goes on the drawable set just above, so it must come after
                // setBackground.
                dialogBinding.btnPositive.getBackground().setTint(ResourcesCompat.getColor(favorites.getResources(), R.color.redColor, null));
                dialogBinding.btnPositive.setText(R.string.clear_all);
                // Both listeners get the dialog. Index 0 is wired to cancel and index 1 to clear
                // all.
                dialogBinding.btnNegative.setOnClickListener(new FavoritesDialogListener(favorites, dialog, 0));
                dialogBinding.btnPositive.setOnClickListener(new FavoritesDialogListener(favorites, dialog, 1));
                dialog.show();
                return;
            }

            case 1: {
                ContextExtensions.getAnalyticsLogger(favorites).logEvent("Favorites.kt", "favorites_back_clicked");
                // Back goes through InterstitialGate.run with FavoritesViewUpdater index 0 rather than finishing
                // directly.
                InterstitialGate.run(favorites, new FavoritesViewUpdater(favorites, 0));
                return;
            }

            default: {
                ContextExtensions.getAnalyticsLogger(favorites).logEvent("Favorites.kt", "favorites_select_theme_clicked");
                ArrayList themesList = favorites.themesList;
                // An empty list makes the tap do nothing.
                if (!themesList.isEmpty()) {
                    // The pager's current item is used as an index into themesList, so the pager
                    // and the list must hold the same items in the same order.
                    Object item = themesList.get(favorites.getBinding().viewPagerThemes.getCurrentItem());
                    // Items that are not a DatabaseTheme are ignored, so the tap does nothing for
                    // them.
                    if (item instanceof DatabaseTheme) {
                        InterstitialGate.run(favorites, new DeferredAction(0, favorites, item));
                    }
                }
                return;
            }
        }
    }
}

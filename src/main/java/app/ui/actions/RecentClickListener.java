package app.ui.actions;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.BottomSheetDialogBinding;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

/**
 * Click handler for the Recent screen; one class serves several buttons, picked by action: 0 asks
 * before clearing all recent items, 1 handles back, anything else opens the current theme.
 */
public final class RecentClickListener implements View.OnClickListener {
    public final int action;
    public final Recent activity;

    public RecentClickListener(Recent activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any action value other than 0 or 1 falls to the theme branch, so a new button needs its
        // own case added before default.
        switch (action) {
            case 0: {
                // Ask before clearing all recent items
                ContextExtensions.getAnalyticsLogger(activity).logEvent("Recent.kt", "recent_clear_clicked");
                BottomSheetDialogBinding dialogBinding = BottomSheetDialogBinding.inflate(activity.getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                dialog.setContentView(dialogBinding.root);
                dialogBinding.tvTitle.setText(R.string.clear_all_recent);
                dialogBinding.tvDetail.setText(R.string.are_you_sure_you_want_to_clear_all_recent);
                Resources resources = activity.getResources();
                Drawable btnDrawable = ResourcesCompat.getDrawable(resources, R.drawable.bg_btn_gray, null);
                AppCompatButton btnNegative = dialogBinding.btnNegative;
                btnNegative.setBackground(btnDrawable);
                btnNegative.setText(R.string.cancel);
                Drawable positiveDrawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_btn, null);
                AppCompatButton btnPositive = dialogBinding.btnPositive;
                btnPositive.setBackground(positiveDrawable);
                // The tint is applied to the drawable just set as background, so the red color
                // only holds if setBackground runs first.
                btnPositive.getBackground().setTint(ResourcesCompat.getColor(activity.getResources(), R.color.redColor, null));
                btnPositive.setText(R.string.clear_all);
                // Both dialog buttons share one listener class; 0 cancels and 1 clears, matching
                // the cases in RecentDialogClickListener.
                btnNegative.setOnClickListener(new RecentDialogClickListener(activity, dialog, 0));
                btnPositive.setOnClickListener(new RecentDialogClickListener(activity, dialog, 1));
                dialog.show();
                return;
            }
            case 1: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("Recent.kt", "recent_back_clicked");
                // The back step runs through app.ads.InterstitialGate.run with RecentVisibilityUpdater
                // instead of finishing here directly.
                app.ads.InterstitialGate.run(activity, new RecentVisibilityUpdater(activity, 0));
                return;
            }
            default: {
                ContextExtensions.getAnalyticsLogger(activity).logEvent("Recent.kt", "recent_select_theme_clicked");
                ArrayList<Object> themesList = activity.themesList;
                // An empty list skips the open, so getCurrentItem is never used as an index into
                // an empty list.
                if (!themesList.isEmpty()) {
                    // The flag is set before the type check, so it stays true even when the
                    // current item is not a DatabaseTheme and nothing opens.
                    PreviewActivity.openedFromRecent = true;
                    Object item = themesList.get(activity.getBinding().viewPagerThemes.getCurrentItem());
                    if (item instanceof DatabaseTheme) {
                        app.ads.InterstitialGate.run(activity, new DeferredAction(1, activity, item));
                    }
                }
                return;
            }
        }
    }
}

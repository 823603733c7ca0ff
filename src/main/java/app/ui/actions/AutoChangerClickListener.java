package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TimeDialogBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import com.shawnlin.numberpicker.NumberPicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * type 0 is the retry button and 1 the back button; any other value opens the interval dialog.
 */
public final class AutoChangerClickListener implements View.OnClickListener {
    public final int type;
    public final AutoWallpaperChanger activity;

    public AutoChangerClickListener(AutoWallpaperChanger activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id;
        AutoWallpaperChanger autoWallpaperChanger;
        switch (type) {
            case 0:
                autoWallpaperChanger = activity;
                Intrinsics.checkNotNull(autoWallpaperChanger, "this$0");
                // With a network the loading view
                // and the wallpaper list are shown; without one only the no-internet view is.
                if (ContextExtensions.isNetworkAvailable(autoWallpaperChanger)) {
                    autoWallpaperChanger.getBinding().clNoInternet.setVisibility(View.GONE);
                    autoWallpaperChanger.getBinding().progressBar.setVisibility(View.VISIBLE);
                    autoWallpaperChanger.getBinding().rvWallpapers.setVisibility(View.VISIBLE);
                    ((WallpapersViewModel) autoWallpaperChanger.wallpapersViewModel.getValue()).loadWallpapers();
                } else {
                    autoWallpaperChanger.getBinding().clNoInternet.setVisibility(View.VISIBLE);
                    autoWallpaperChanger.getBinding().rvWallpapers.setVisibility(View.GONE);
                    autoWallpaperChanger.getBinding().progressBar.setVisibility(View.GONE);
                }
                // Logged on every retry, whether or not a network was available.
                ContextExtensions.getAnalyticsLogger(autoWallpaperChanger).logEvent("AutoWallpaperChanger.kt", "retry_auto_changer");
                return;
            case 1:
                autoWallpaperChanger = activity;
                Intrinsics.checkNotNull(autoWallpaperChanger, "this$0");
                ContextExtensions.getAnalyticsLogger(autoWallpaperChanger).logEvent("AutoWallpaperChanger.kt", "back_auto_changer");
                app.ads.InterstitialGate.run(autoWallpaperChanger, new AutoWallpaperFinishRunnable(autoWallpaperChanger, 0));
                return;
            default:
                autoWallpaperChanger = activity;
                Intrinsics.checkNotNull(autoWallpaperChanger, "this$0");
                ContextExtensions.getAnalyticsLogger(autoWallpaperChanger).logEvent("AutoWallpaperChanger.kt", "set_time_auto_changer");
                View inflate = autoWallpaperChanger.getLayoutInflater().inflate(R.layout.set_time_dialog, null, false);
                // id tracks the view being checked, so the exception at the end names the first
                // missing view.
                id = R.id.btnNegative;
                AppCompatButton negativeButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnNegative);
                if (negativeButton != null) {
                    id = R.id.btnPositive;
                    AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnPositive);
                    if (positiveButton != null) {
                        id = R.id.numberPicker;
                        NumberPicker valuePicker = (NumberPicker) ViewBindings.findChildViewById(inflate, R.id.numberPicker);
                        if (valuePicker != null) {
                            id = R.id.tvDetail;
                            TextView detailText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDetail);
                            if (detailText != null) {
                                id = R.id.tvTitle;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (titleText != null) {
                                    id = R.id.unitPicker;
                                    NumberPicker unitPicker = (NumberPicker) ViewBindings.findChildViewById(inflate, R.id.unitPicker);
                                    if (unitPicker != null) {
                                        // The cast requires set_time_dialog to have a
                                        // ConstraintLayout root. tvDetail and tvTitle must exist
                                        // but are not kept in the binding.
                                        ConstraintLayout layout = (ConstraintLayout) inflate;
                                        TimeDialogBinding timeDialogBinding = new TimeDialogBinding(layout, negativeButton, positiveButton, valuePicker, unitPicker);
                                        BottomSheetDialog dialog = new BottomSheetDialog(autoWallpaperChanger);
                                        dialog.setContentView(layout);
                                        // When nothing is stored, the defaults are 30 with unit 1,
                                        // meaning 30 seconds.
                                        int timeValue = autoWallpaperChanger.getPrefs().getInt("TimeValue", 30);
                                        int timeUnit = autoWallpaperChanger.getPrefs().getInt("TimeUnit", 1);
                                        // Unit values 1 and 2 display as "sec" and "min", so a
                                        // stored TimeUnit of 2 with a TimeValue of 5 means 5
                                        // minutes. The two labels exactly cover the range 1..2, so
                                        // adding a unit means changing both the array and
                                        // setMaxValue.
                                        String[] unitLabels = {"sec", "min"};
                                        unitPicker.setMinValue(1);
                                        unitPicker.setMaxValue(2);
                                        unitPicker.setDisplayedValues(unitLabels);
                                        valuePicker.setValue(timeValue);
                                        unitPicker.setValue(timeUnit);
                                        // Both buttons receive the dialog, and only the positive
                                        // one also receives the binding holding both pickers.
                                        negativeButton.setOnClickListener(new AutoWallpaperDialogClickListener(autoWallpaperChanger, dialog, 0));
                                        positiveButton.setOnClickListener(new ViewClickListener(autoWallpaperChanger, timeDialogBinding, dialog, 0));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
    }
}

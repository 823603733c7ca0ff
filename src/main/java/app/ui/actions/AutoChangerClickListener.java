package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TimeDialogBinding;
import app.pagination.Analytics;
import com.shawnlin.numberpicker.NumberPicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;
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
        int i;
        AutoWallpaperChanger autoWallpaperChanger;
        switch (type) {
            case 0:
                i = AutoWallpaperChanger.DEFAULT_INT;
                autoWallpaperChanger = activity;
                Intrinsics.checkNotNull(autoWallpaperChanger, "this$0");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. With a network the loading view
                // and the wallpaper list are shown; without one only the no-internet view is.
                if (Analytics.isNetworkAvailable(autoWallpaperChanger)) {
                    autoWallpaperChanger.getBinding().noInternetView.setVisibility(8);
                    autoWallpaperChanger.getBinding().loadingView.setVisibility(0);
                    autoWallpaperChanger.getBinding().wallpaperContainer.setVisibility(0);
                    ((WallpapersViewModel) autoWallpaperChanger.wallpapersViewModel.getValue()).loadWallpapers();
                } else {
                    autoWallpaperChanger.getBinding().noInternetView.setVisibility(0);
                    autoWallpaperChanger.getBinding().wallpaperContainer.setVisibility(8);
                    autoWallpaperChanger.getBinding().loadingView.setVisibility(8);
                }
                // Logged on every retry, whether or not a network was available.
                Analytics.logger(autoWallpaperChanger).logEvent("AutoWallpaperChanger.kt", "retry_auto_changer");
                return;
            case 1:
                i = AutoWallpaperChanger.DEFAULT_INT;
                autoWallpaperChanger = activity;
                Intrinsics.checkNotNull(autoWallpaperChanger, "this$0");
                Analytics.logger(autoWallpaperChanger).logEvent("AutoWallpaperChanger.kt", "back_auto_changer");
                int i3 = ApplicationClass.activityCount;
                app.ads.InterstitialGate.run(autoWallpaperChanger, new AutoWallpaperFinishRunnable(autoWallpaperChanger, 0));
                return;
            default:
                int i2 = AutoWallpaperChanger.DEFAULT_INT;
                autoWallpaperChanger = activity;
                Intrinsics.checkNotNull(autoWallpaperChanger, "this$0");
                Analytics.logger(autoWallpaperChanger).logEvent("AutoWallpaperChanger.kt", "set_time_auto_changer");
                View inflate = autoWallpaperChanger.getLayoutInflater().inflate(R.layout.set_time_dialog, null, false);
                // i tracks the id being checked, so the exception at the end names the first
                // missing view.
                i = R.id.btnNegative;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnNegative);
                if (appCompatButton != null) {
                    i = R.id.btnPositive;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnPositive);
                    if (appCompatButton2 != null) {
                        i = R.id.numberPicker;
                        NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(inflate, R.id.numberPicker);
                        if (numberPicker != null) {
                            i = R.id.tvDetail;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDetail);
                            if (textView != null) {
                                i = R.id.tvTitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView2 != null) {
                                    i = R.id.unitPicker;
                                    NumberPicker numberPicker2 = (NumberPicker) ViewBindings.findChildViewById(inflate, R.id.unitPicker);
                                    if (numberPicker2 != null) {
                                        // The cast requires set_time_dialog to have a
                                        // ConstraintLayout root. tvDetail and tvTitle must exist
                                        // but are not kept in the binding.
                                        ConstraintLayout layout = (ConstraintLayout) inflate;
                                        TimeDialogBinding timeDialogBinding = new TimeDialogBinding(layout, appCompatButton, appCompatButton2, numberPicker, numberPicker2);
                                        BottomSheetDialog appBottomSheetDialog = new BottomSheetDialog(autoWallpaperChanger);
                                        appBottomSheetDialog.setContentView(layout);
                                        // When nothing is stored, the defaults are 30 with unit 1,
                                        // meaning 30 seconds.
                                        int timeValue = autoWallpaperChanger.getPrefs().getInt("TimeValue", 30);
                                        int timeUnit = autoWallpaperChanger.getPrefs().getInt("TimeUnit", 1);
                                        // Unit values 1 and 2 display as "sec" and "min", so a
                                        // stored TimeUnit of 2 with a TimeValue of 5 means 5
                                        // minutes. The two labels exactly cover the range 1..2, so
                                        // adding a unit means changing both the array and
                                        // setMaxValue.
                                        String[] strArr = {"sec", "min"};
                                        numberPicker2.setMinValue(1);
                                        numberPicker2.setMaxValue(2);
                                        numberPicker2.setDisplayedValues(strArr);
                                        numberPicker.setValue(timeValue);
                                        numberPicker2.setValue(timeUnit);
                                        // Both buttons receive the dialog, and only the positive
                                        // one also receives the binding holding both pickers.
                                        appCompatButton.setOnClickListener(new AutoWallpaperDialogClickListener(autoWallpaperChanger, appBottomSheetDialog, 0));
                                        appCompatButton2.setOnClickListener(new ViewClickListener(autoWallpaperChanger, timeDialogBinding, appBottomSheetDialog, 0));
                                        appBottomSheetDialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }
}

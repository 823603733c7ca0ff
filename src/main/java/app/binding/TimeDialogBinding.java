package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Views of set_time_dialog, the auto changer's interval dialog.
 */
public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final NumberPicker unitPicker;

  /**
   * Every view is a required constructor argument, so a binding never holds a missing view.
   * getRoot always returns the ConstraintLayout passed in here as rootView.
   */
  public TimeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNegative,
      @NonNull AppCompatButton btnPositive, @NonNull NumberPicker numberPicker,
      @NonNull NumberPicker unitPicker) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.numberPicker = numberPicker;
    this.unitPicker = unitPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Binding for the bottom sheet dialog, with two buttons and two text views.
 */
public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  public BottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so layout params on the root are not resolved against any
   * container.
   */
  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.bottom_sheet_dialog, null, false);
    // id always holds the view currently being looked up, so the final error names the first one
    // that is missing.
    int id = R.id.btnNegative;
    AppCompatButton btnNegative = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
    if (btnNegative != null) {
      id = R.id.btnPositive;
      AppCompatButton btnPositive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive != null) {
        id = R.id.tvDetail;
        TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDetail != null) {
          id = R.id.tvTitle;
          TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tvTitle != null) {
            // The root is cast straight to ConstraintLayout; a different root type in the layout
            // throws ClassCastException.
            return new BottomSheetDialogBinding((ConstraintLayout) rootView, btnNegative,
                btnPositive, tvDetail, tvTitle);
          }
        }
      }
    }
    // Reached only when a lookup returned null; the resource name tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_feedback (DispatchLambda kind 10 builds it): five reason boxes, the text
 * field (texBody, read as etFeedback) and the submit and back buttons.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatButton btnSubmit;
  public final CheckBox cb1;
  public final CheckBox cb2;
  public final CheckBox cb3;
  public final CheckBox cb4;
  public final CheckBox cb5;
  public final ConstraintLayout clToolbar;
  public final ImageView ivBack;
  public final EditText etFeedback;

  /**
   * Arguments are stored in this order. texBody is kept as etFeedback, so callers read the text
   * field under that name.
   */
  public ActivityFeedbackBinding(ConstraintLayout rootView, AppCompatButton btnSubmit, CheckBox cb1,
      CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5, ConstraintLayout clToolbar,
      ImageView ivBack, EditText texBody) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.etFeedback = texBody;
  }

  /**
   * Returns the ConstraintLayout given at construction, which Feedback passes to setContentView.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}

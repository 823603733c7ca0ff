package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the filter dialog views; every field is required and non-null.
 */
public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final CheckBox cbLowResolution;

  @NonNull
  public final CheckBox cbPortrain;

  @NonNull
  public final CheckBox cbPremium;

  @NonNull
  public final CheckBox cbShowFav;

  /**
   * The field name follows the layout id as given, so renaming it means changing the id in the
   * layout too.
   */
  @NonNull
  public final CheckBox cbsSortName;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClear;

  /**
   * The search field is an EditText even though its name starts with tv.
   */
  @NonNull
  public final EditText tvSearch;

  public FilterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnApply,
      @NonNull CheckBox cbLowResolution, @NonNull CheckBox cbPortrain,
      @NonNull CheckBox cbPremium, @NonNull CheckBox cbShowFav, @NonNull CheckBox cbsSortName,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivClear, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cbLowResolution = cbLowResolution;
    this.cbPortrain = cbPortrain;
    this.cbPremium = cbPremium;
    this.cbShowFav = cbShowFav;
    this.cbsSortName = cbsSortName;
    this.clHeader = clHeader;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the language picker (activity_languages).
 */
public final class LanguagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvDone;

  /**
   * No lookup happens here; callers pass each view, and the final fields keep those views for the
   * binding's life.
   */
  public LanguagesBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvLanguages, @NonNull TextView tvDone) {
    this.root = root;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.rvLanguages = rvLanguages;
    this.tvDone = tvDone;
  }

  /**
   * getRoot is typed as ConstraintLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Binding for activity_select_animation; each view under its layout id.
 */
public final class SelectAnimationBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ConstraintLayout clNoInternet;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RecyclerView rvAnimations;
  @NonNull public final ImageView ivBack;
  @NonNull public final AppCompatButton btnRetryInternet;

  public SelectAnimationBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clNoInternet,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAnimations, @NonNull ImageView ivBack,
      @NonNull AppCompatButton btnRetryInternet) {
    this.root = root;
    this.clNoInternet = clNoInternet;
    this.progressBar = progressBar;
    this.rvAnimations = rvAnimations;
    this.ivBack = ivBack;
    this.btnRetryInternet = btnRetryInternet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SelectAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the view is returned detached and the root's layout_ attributes
    // are dropped.
    View view = inflater.inflate(R.layout.activity_select_animation, null, false);
    // Each view is looked up directly and passed on. The root must be a ConstraintLayout, and each
    // id's view must match its parameter type, or the generic call throws ClassCastException.
    return new SelectAnimationBinding((ConstraintLayout) view,
        ViewBindings.findChildViewById(view, R.id.clNoInternet),
        ViewBindings.findChildViewById(view, R.id.progressBar),
        ViewBindings.findChildViewById(view, R.id.rvAnimations),
        ViewBindings.findChildViewById(view, R.id.ivBack),
        ViewBindings.findChildViewById(view, R.id.btnRetryInternet));
  }
}

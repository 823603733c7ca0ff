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
 * Binding for activity_select_animation. Callers reach some views under two names
 * (noInternetLayout / layNoInternet, loadingView / progressBar, animationsList / rvAnimations).
 */
public final class SelectAnimationBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ConstraintLayout noInternetLayout;
  @NonNull public final ConstraintLayout layNoInternet;
  @NonNull public final ProgressBar loadingView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RecyclerView animationsList;
  @NonNull public final RecyclerView rvAnimations;
  @NonNull public final ImageView backButton;
  @NonNull public final AppCompatButton retryButton;

  public SelectAnimationBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clNoInternet,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAnimations, @NonNull ImageView ivBack,
      @NonNull AppCompatButton btnRetryInternet) {
    this.root = root;
    this.noInternetLayout = this.layNoInternet = clNoInternet;
    this.loadingView = this.progressBar = progressBar;
    this.animationsList = this.rvAnimations = rvAnimations;
    this.backButton = ivBack;
    this.retryButton = btnRetryInternet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SelectAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_select_animation, null, false);
    return new SelectAnimationBinding((ConstraintLayout) view,
        ViewBindings.findChildViewById(view, R.id.clNoInternet),
        ViewBindings.findChildViewById(view, R.id.progressBar),
        ViewBindings.findChildViewById(view, R.id.rvAnimations),
        ViewBindings.findChildViewById(view, R.id.ivBack),
        ViewBindings.findChildViewById(view, R.id.btnRetryInternet));
  }
}

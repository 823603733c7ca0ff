package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_animations, built by AnimationsSettingsProvider kind 4. Callers reach some
 * views under two names (noInternetLayout / noInternetView, loadingView / progressBar,
 * animationsRecycler / contentView).
 */
public final class AnimationsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final FrameLayout bannerContainer;
  @NonNull public final AppCompatButton retryButton;
  @NonNull public final ConstraintLayout noInternetLayout;
  @NonNull public final ConstraintLayout noInternetView;
  @NonNull public final ImageView backButton;
  @NonNull public final FrameLayout nativeContainerBottom;
  @NonNull public final ProgressBar loadingView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RecyclerView animationsRecycler;
  @NonNull public final RecyclerView contentView;

  public AnimationsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull AppCompatButton btnRetryInternet, @NonNull ConstraintLayout clNoInternet,
      @NonNull ImageView ivBack, @NonNull FrameLayout nativeContainerBottom,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAnimations) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.retryButton = btnRetryInternet;
    this.noInternetLayout = this.noInternetView = clNoInternet;
    this.backButton = ivBack;
    this.nativeContainerBottom = nativeContainerBottom;
    this.loadingView = this.progressBar = progressBar;
    this.animationsRecycler = this.contentView = rvAnimations;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

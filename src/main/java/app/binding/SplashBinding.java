package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the splash views (activity_splash) that the splash screen and its timers use.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Views are stored as passed; nothing is looked up or checked here, so the caller must supply
   * all four.
   */
  public SplashBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton startButton,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.root = root;
    this.startButton = startButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  /**
   * Already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}

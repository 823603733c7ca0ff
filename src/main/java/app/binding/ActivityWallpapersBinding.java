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
 * Binding for activity_wallpapers, built by WallpapersProvider kind 4; each view under its layout id.
 */
public final class ActivityWallpapersBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final FrameLayout bannerContainer;
  @NonNull public final AppCompatButton btnRetryInternet;
  @NonNull public final ConstraintLayout clNoInternet;
  @NonNull public final ImageView ivBack;
  @NonNull public final FrameLayout nativeContainerBottom;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RecyclerView rvWallpapers;

  /**
   * Stores the views exactly as passed. Nothing here looks them up or checks for null, so the
   * builder must supply each one.
   */
  public ActivityWallpapersBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout bannerContainer,
      @NonNull AppCompatButton btnRetryInternet, @NonNull ConstraintLayout clNoInternet,
      @NonNull ImageView ivBack, @NonNull FrameLayout nativeContainerBottom,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWallpapers) {
    this.root = root;
    this.bannerContainer = bannerContainer;
    this.btnRetryInternet = btnRetryInternet;
    this.clNoInternet = clNoInternet;
    this.ivBack = ivBack;
    this.nativeContainerBottom = nativeContainerBottom;
    this.progressBar = progressBar;
    this.rvWallpapers = rvWallpapers;
  }

  /**
   * Typed as View even though the root is a ConstraintLayout; read the root field to avoid a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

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
 * Binding for activity_wallpapers, built by WallpapersProvider kind 4. Callers reach some views
 * under two names (noInternetLayout / layNoInternet, loadingView / progressBar,
 * recyclerView / rvWallpapers).
 */
public final class ActivityWallpapersBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final FrameLayout bannerContainer;
  @NonNull public final AppCompatButton retryButton;
  @NonNull public final ConstraintLayout noInternetLayout;
  @NonNull public final ConstraintLayout layNoInternet;
  @NonNull public final ImageView backButton;
  @NonNull public final FrameLayout nativeContainerBottom;
  @NonNull public final ProgressBar loadingView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final RecyclerView rvWallpapers;

  public ActivityWallpapersBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout bannerContainer,
      @NonNull AppCompatButton btnRetryInternet, @NonNull ConstraintLayout clNoInternet,
      @NonNull ImageView ivBack, @NonNull FrameLayout nativeContainerBottom,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWallpapers) {
    this.root = root;
    this.bannerContainer = bannerContainer;
    this.retryButton = btnRetryInternet;
    this.noInternetLayout = this.layNoInternet = clNoInternet;
    this.backButton = ivBack;
    this.nativeContainerBottom = nativeContainerBottom;
    this.loadingView = this.progressBar = progressBar;
    this.recyclerView = this.rvWallpapers = rvWallpapers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

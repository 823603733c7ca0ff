package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Holds the auto wallpaper changer screen's views (activity_auto_wallpaper_changer), each under its
 * layout id; nativeContainerBottom is nullable because not every variant of the layout includes it.
 */
public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatButton btnRetryInternet;

  @NonNull
  public final LabeledSwitch changerSwitch;

  @NonNull
  public final ConstraintLayout clNoInternet;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * May be null, so callers must check before adding views to it.
   */
  @Nullable
  public final FrameLayout nativeContainerBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWallpapers;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectedTime;

  public HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull AppCompatButton btnRetryInternet, @NonNull LabeledSwitch changerSwitch,
      @NonNull ConstraintLayout clNoInternet, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @Nullable FrameLayout nativeContainerBottom, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWallpapers, @NonNull TextView tvSelect, @NonNull TextView tvSelectedTime) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnRetryInternet = btnRetryInternet;
    this.changerSwitch = changerSwitch;
    this.clNoInternet = clNoInternet;
    this.clTime = clTime;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.nativeContainerBottom = nativeContainerBottom;
    this.progressBar = progressBar;
    this.rvWallpapers = rvWallpapers;
    this.tvSelect = tvSelect;
    this.tvSelectedTime = tvSelectedTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the ConstraintLayout passed in, not a wrapper.
    return rootView;
  }
}

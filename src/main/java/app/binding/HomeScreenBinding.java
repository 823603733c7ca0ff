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
 * Holds the home screen views; nativeContainer is nullable because not every variant of the layout
 * includes it.
 */
public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatButton btnAnimation;

  @NonNull
  public final LabeledSwitch btnFavourite;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWallpaper;

  @NonNull
  public final ImageView ivWallpaper;

  /**
   * May be null, so callers must check before adding views to it.
   */
  @Nullable
  public final FrameLayout nativeContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /** Names the auto-changer screen and its listeners read for the fields above. */
  public final LabeledSwitch switchToggle, autoChangeSwitch, autoChangerSwitch;
  public final TextView titleText, subtitleText, messageView;
  public final FrameLayout nativeAdContainer;
  public final ConstraintLayout bottomPanel, mainLayout, topPanel, noInternetView, middlePanel;
  public final RecyclerView recyclerView, wallpaperContainer;
  public final AppCompatButton actionButton;
  public final ImageView iconImage;
  public final ProgressBar loadingView;

  public HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AppCompatButton btnAnimation, @NonNull LabeledSwitch btnFavourite,
      @NonNull ConstraintLayout clChild, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clWallpaper, @NonNull ImageView ivWallpaper,
      @Nullable FrameLayout nativeContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvItems, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAnimation = btnAnimation;
    this.btnFavourite = btnFavourite;
    this.clChild = clChild;
    this.clTop = clTop;
    this.clWallpaper = clWallpaper;
    this.ivWallpaper = ivWallpaper;
    this.nativeContainer = nativeContainer;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.switchToggle = this.autoChangeSwitch = this.autoChangerSwitch = btnFavourite;
    this.titleText = this.messageView = tvDes;
    this.subtitleText = tvTitle;
    this.nativeAdContainer = nativeContainer;
    this.bottomPanel = this.mainLayout = clWallpaper;
    this.topPanel = this.noInternetView = clChild;
    this.middlePanel = clTop;
    this.recyclerView = this.wallpaperContainer = rvItems;
    this.actionButton = btnAnimation;
    this.iconImage = ivWallpaper;
    this.loadingView = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the ConstraintLayout passed in, not a wrapper.
    return rootView;
  }
}

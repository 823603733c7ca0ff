package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the settings screen's views (activity_settings): each row under the action its listener
 * runs, and the On/Off labels of the auto changer and remove-wallpaper rows; only adContainer is
 * optional.
 */
public final class SettingsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nullable; callers must check it before adding ad content.
   */
  @Nullable
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatButton premiumButton;

  @NonNull
  public final ConstraintLayout autoChangerButton;

  @NonNull
  public final ConstraintLayout feedbackButton;

  @NonNull
  public final ConstraintLayout languageButton;

  @NonNull
  public final ConstraintLayout privacyButton;

  @NonNull
  public final ConstraintLayout rateButton;

  @NonNull
  public final ConstraintLayout removeWallpaperButton;

  @NonNull
  public final ConstraintLayout shareButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView autoChangerStatus;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final TextView wallpaperStatus;

  public SettingsListBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout adContainer, @NonNull AppCompatButton premiumButton,
      @NonNull ConstraintLayout autoChangerButton, @NonNull ConstraintLayout feedbackButton,
      @NonNull ConstraintLayout languageButton, @NonNull ConstraintLayout privacyButton,
      @NonNull ConstraintLayout rateButton, @NonNull ConstraintLayout removeWallpaperButton,
      @NonNull ConstraintLayout shareButton, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView backButton, @NonNull TextView autoChangerStatus,
      @NonNull TextView languageName, @NonNull TextView wallpaperStatus) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.premiumButton = premiumButton;
    this.autoChangerButton = autoChangerButton;
    this.feedbackButton = feedbackButton;
    this.languageButton = languageButton;
    this.privacyButton = privacyButton;
    this.rateButton = rateButton;
    this.removeWallpaperButton = removeWallpaperButton;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.autoChangerStatus = autoChangerStatus;
    this.languageName = languageName;
    this.wallpaperStatus = wallpaperStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed to the constructor.
    return rootView;
  }
}

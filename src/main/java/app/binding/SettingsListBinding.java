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
 * Holds the settings list views; only nativeSettingsList is optional.
 */
public final class SettingsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nullable; callers must check it before adding ad content.
   */
  @Nullable
  public final FrameLayout nativeSettingsList;

  /**
   * This field is a button even though it is named like a callback method.
   */
  @NonNull
  public final AppCompatButton onBackPressed;

  @NonNull
  public final ConstraintLayout pnRate;

  @NonNull
  public final ConstraintLayout pnShare;

  @NonNull
  public final ConstraintLayout pnSupport;

  @NonNull
  public final ConstraintLayout seJoinGroup;

  @NonNull
  public final ConstraintLayout seMoreApp;

  @NonNull
  public final ConstraintLayout seOpenUrl;

  @NonNull
  public final ConstraintLayout seOpenWallapaper;

  @NonNull
  public final ConstraintLayout wRate;

  @NonNull
  public final ImageView wRateBg;

  /**
   * The two title fields hold separate English and Vietnamese text views; both are required.
   */
  @NonNull
  public final TextView wRateTitleEn;

  @NonNull
  public final TextView wRateTitleVi;

  /*
   * The names Settings and its listeners read, each for the view of its row (matched by the
   * action that the row's listener runs), and the remove-wallpaper row's On/Off label.
   */
  public final ConstraintLayout root, container, messageAnchor, toolbar;
  public final FrameLayout adContainer;
  public final AppCompatButton premiumButton;
  public final ImageView backButton;
  public final ConstraintLayout languageButton, feedbackButton, rateButton, shareButton,
      privacyButton, autoChangerButton, removeWallpaperButton;
  public final TextView languageName, autoChangerStatus, wallpaperStatus;

  public SettingsListBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout nativeSettingsList, @NonNull AppCompatButton onBackPressed,
      @NonNull ConstraintLayout pnRate, @NonNull ConstraintLayout pnShare,
      @NonNull ConstraintLayout pnSupport, @NonNull ConstraintLayout seJoinGroup,
      @NonNull ConstraintLayout seMoreApp, @NonNull ConstraintLayout seOpenUrl,
      @NonNull ConstraintLayout seOpenWallapaper, @NonNull ConstraintLayout wRate,
      @NonNull ImageView wRateBg, @NonNull TextView wRateTitleEn,
      @NonNull TextView wRateTitleVi, @NonNull TextView wallpaperStatus) {
    this.rootView = rootView;
    this.nativeSettingsList = nativeSettingsList;
    this.onBackPressed = onBackPressed;
    this.pnRate = pnRate;
    this.pnShare = pnShare;
    this.pnSupport = pnSupport;
    this.seJoinGroup = seJoinGroup;
    this.seMoreApp = seMoreApp;
    this.seOpenUrl = seOpenUrl;
    this.seOpenWallapaper = seOpenWallapaper;
    this.wRate = wRate;
    this.wRateBg = wRateBg;
    this.wRateTitleEn = wRateTitleEn;
    this.wRateTitleVi = wRateTitleVi;
    this.root = rootView;
    this.container = rootView;
    this.messageAnchor = rootView;
    this.toolbar = wRate;
    this.adContainer = nativeSettingsList;
    this.premiumButton = onBackPressed;
    this.backButton = wRateBg;
    this.languageButton = pnSupport;
    this.feedbackButton = pnShare;
    this.rateButton = seMoreApp;
    this.shareButton = seOpenWallapaper;
    this.privacyButton = seJoinGroup;
    this.autoChangerButton = pnRate;
    this.removeWallpaperButton = seOpenUrl;
    this.languageName = wRateTitleVi;
    this.autoChangerStatus = wRateTitleEn;
    this.wallpaperStatus = wallpaperStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed to the constructor.
    return rootView;
  }
}

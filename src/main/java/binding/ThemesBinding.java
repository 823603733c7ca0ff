package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for activity_themes, built by ThemesBindingProvider kind 4. Callers reach some views
 * under two names: retryButton / btnRetryInternet, applyButton / btnSelectTheme / contentLayout,
 * noInternetLayout / clNoInternet, backButton / ivBack, loadingView / progressBar / topLayout,
 * themesPager / viewPagerThemes.
 */
public final class ThemesBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final FrameLayout bannerContainer;
  @NonNull public final AppCompatButton retryButton, btnRetryInternet;
  @NonNull public final AppCompatButton applyButton, btnSelectTheme, contentLayout;
  @NonNull public final ConstraintLayout noInternetLayout, clNoInternet;
  @NonNull public final ImageView backButton, ivBack;
  @NonNull public final FrameLayout nativeContainerBottom;
  @NonNull public final ProgressBar loadingView, progressBar, topLayout;
  @NonNull public final ViewPager2 themesPager, viewPagerThemes;

  /**
   * Nine views fill all seventeen fields, so no field is left null after construction.
   */
  public ThemesBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout bannerContainer,
      @NonNull AppCompatButton btnRetryInternet, @NonNull AppCompatButton btnSelectTheme,
      @NonNull ConstraintLayout clNoInternet, @NonNull ImageView ivBack,
      @NonNull FrameLayout nativeContainerBottom, @NonNull ProgressBar progressBar,
      @NonNull ViewPager2 viewPagerThemes) {
    this.root = root;
    this.bannerContainer = bannerContainer;
    // Chained assignment stores one reference in every name of a group. A listener set through
    // either name lands on the same button, and changing one name alone would split the group.
    this.retryButton = this.btnRetryInternet = btnRetryInternet;
    this.applyButton = this.btnSelectTheme = this.contentLayout = btnSelectTheme;
    this.noInternetLayout = this.clNoInternet = clNoInternet;
    this.backButton = this.ivBack = ivBack;
    this.nativeContainerBottom = nativeContainerBottom;
    this.loadingView = this.progressBar = this.topLayout = progressBar;
    this.themesPager = this.viewPagerThemes = viewPagerThemes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

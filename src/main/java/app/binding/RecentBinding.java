package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_recent, built by RecentProvider kind 4; each view under its layout id. The
 * tab containers are clTheme, clAnimation and clWallpaper; the grids in them rvAnimations and
 * rvWallpapers.
 */
public final class RecentBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final FrameLayout bannerContainer;
  @NonNull public final AppCompatButton btnSelectTheme;
  @NonNull public final ConstraintLayout clAnimation;
  @NonNull public final ConstraintLayout clEmpty;
  @NonNull public final ConstraintLayout clTheme;
  @NonNull public final ConstraintLayout clWallpaper;
  @NonNull public final ImageView ivBack;
  @NonNull public final FrameLayout nativeContainerBottom;
  @NonNull public final RecyclerView rvAnimations;
  @NonNull public final RecyclerView rvWallpapers;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final TextView tvClear;
  @NonNull public final ViewPager2 viewPagerThemes;

  /**
   * Stores views as given, with no lookup. Several arguments share a type (five ConstraintLayouts
   * including root, two RecyclerViews, two FrameLayouts), so a swapped argument still compiles.
   */
  public RecentBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout bannerContainer,
      @NonNull AppCompatButton btnSelectTheme, @NonNull ConstraintLayout clAnimation,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTheme,
      @NonNull ConstraintLayout clWallpaper, @NonNull ImageView ivBack,
      @NonNull FrameLayout nativeContainerBottom, @NonNull RecyclerView rvAnimations,
      @NonNull RecyclerView rvWallpapers, @NonNull TabLayout tabLayout, @NonNull TextView tvClear,
      @NonNull ViewPager2 viewPagerThemes) {
    this.root = root;
    this.bannerContainer = bannerContainer;
    this.btnSelectTheme = btnSelectTheme;
    this.clAnimation = clAnimation;
    this.clEmpty = clEmpty;
    this.clTheme = clTheme;
    this.clWallpaper = clWallpaper;
    this.ivBack = ivBack;
    this.nativeContainerBottom = nativeContainerBottom;
    this.rvAnimations = rvAnimations;
    this.rvWallpapers = rvWallpapers;
    this.tabLayout = tabLayout;
    this.tvClear = tvClear;
    this.viewPagerThemes = viewPagerThemes;
  }

  /**
   * Typed as View; code that needs the ConstraintLayout should read root directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the favorites screen's views (activity_favorites), each under its layout id: the themes tab
 * (clTheme, with viewPagerThemes) and the wallpapers tab (clWallpaper, with rvWallpapers); only
 * nativeContainerBottom may be absent from the layout.
 */
public final class TabbedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatButton btnSelectTheme;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTheme;

  @NonNull
  public final ConstraintLayout clWallpaper;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nullable, unlike the other fields; check it before use.
   */
  @Nullable
  public final FrameLayout nativeContainerBottom;

  @NonNull
  public final RecyclerView rvWallpapers;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final ViewPager2 viewPagerThemes;

  public TabbedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull AppCompatButton btnSelectTheme, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clTheme, @NonNull ConstraintLayout clWallpaper,
      @NonNull ImageView ivBack, @Nullable FrameLayout nativeContainerBottom,
      @NonNull RecyclerView rvWallpapers, @NonNull TabLayout tabLayout, @NonNull TextView tvClear,
      @NonNull ViewPager2 viewPagerThemes) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnSelectTheme = btnSelectTheme;
    this.clEmpty = clEmpty;
    this.clTheme = clTheme;
    this.clWallpaper = clWallpaper;
    this.ivBack = ivBack;
    this.nativeContainerBottom = nativeContainerBottom;
    this.rvWallpapers = rvWallpapers;
    this.tabLayout = tabLayout;
    this.tvClear = tvClear;
    this.viewPagerThemes = viewPagerThemes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the top-level ConstraintLayout given to the constructor.
    return rootView;
  }
}

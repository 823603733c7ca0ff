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
 * Binding for activity_recent, built by RecentProvider kind 4. The Recent helpers reach the views
 * under several names: the tab containers clTheme / clAnimation / clWallpaper are also rvThemes /
 * rvAnimations / rvWallpapers (RecentVisibilityUpdater shows or hides a whole tab), clEmpty is
 * emptyView / layoutEmpty, tvClear is layoutContent; contentLayout, topControls, bottomControls
 * and actionsLayout are the three containers and tvClear, hidden together after a clear.
 * The grids themselves are animationsRecycler and wallpapersRecycler.
 */
public final class RecentBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final FrameLayout bannerContainer;
  @NonNull public final AppCompatButton btnSelectTheme;
  @NonNull public final ConstraintLayout clAnimation, rvAnimations, bottomControls;
  @NonNull public final ConstraintLayout clEmpty, emptyView, layoutEmpty;
  @NonNull public final ConstraintLayout clTheme, rvThemes, contentLayout;
  @NonNull public final ConstraintLayout clWallpaper, rvWallpapers, topControls;
  @NonNull public final ImageView ivBack;
  @NonNull public final FrameLayout nativeContainerBottom;
  @NonNull public final RecyclerView animationsRecycler;
  @NonNull public final RecyclerView wallpapersRecycler;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final TextView tvClear, layoutContent, actionsLayout;
  @NonNull public final ViewPager2 viewPagerThemes;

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
    this.clAnimation = this.rvAnimations = this.bottomControls = clAnimation;
    this.clEmpty = this.emptyView = this.layoutEmpty = clEmpty;
    this.clTheme = this.rvThemes = this.contentLayout = clTheme;
    this.clWallpaper = this.rvWallpapers = this.topControls = clWallpaper;
    this.ivBack = ivBack;
    this.nativeContainerBottom = nativeContainerBottom;
    this.animationsRecycler = rvAnimations;
    this.wallpapersRecycler = rvWallpapers;
    this.tabLayout = tabLayout;
    this.tvClear = this.layoutContent = this.actionsLayout = tvClear;
    this.viewPagerThemes = viewPagerThemes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

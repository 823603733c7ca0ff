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
 * Holds the tabbed screen views; only nativeContainer may be absent from the layout.
 */
public final class TabbedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final ConstraintLayout clForeground;

  @NonNull
  public final ConstraintLayout clNavigation;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivArrowBack;

  /**
   * Nullable, unlike the other fields; check it before use.
   */
  @Nullable
  public final FrameLayout nativeContainer;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  // The same views under the names the Favorites screen and its listeners read. FavoritesViewUpdater
  // shows the themes tab as variant 2 (rvWallpapers: the themes pane) and the wallpapers tab as
  // variant 3 (rvAnimations: the wallpapers pane); clTabs is the clear-all text.
  public final ViewPager2 viewPager, viewPagerThemes;
  public final AppCompatButton actionButton;
  public final RecyclerView recyclerView;
  public final TextView titleText, favoritesRecycler, clearAllButton, clTabs;
  public final ImageView iconImage;
  public final FrameLayout nativeAdContainer, bottomNativeContainer;
  public final ConstraintLayout emptyView, noFavoritesLayout, clEmpty, contentView, favoritesList, rvAnimations, progressView, clearAllIcon, rvWallpapers;

  public TabbedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AppCompatButton btnCreate, @NonNull ConstraintLayout clForeground,
      @NonNull ConstraintLayout clNavigation, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivArrowBack, @Nullable FrameLayout nativeContainer,
      @NonNull RecyclerView rvSelected, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCreate = btnCreate;
    this.clForeground = clForeground;
    this.clNavigation = clNavigation;
    this.clTop = clTop;
    this.ivArrowBack = ivArrowBack;
    this.nativeContainer = nativeContainer;
    this.rvSelected = rvSelected;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
    this.viewPager = this.viewPagerThemes = viewpager;
    this.actionButton = btnCreate;
    this.recyclerView = rvSelected;
    this.titleText = this.favoritesRecycler = this.clearAllButton = this.clTabs = tvTitle;
    this.iconImage = ivArrowBack;
    this.nativeAdContainer = this.bottomNativeContainer = nativeContainer;
    this.emptyView = this.noFavoritesLayout = this.clEmpty = clForeground;
    this.contentView = this.favoritesList = this.rvWallpapers = clNavigation;
    this.progressView = this.clearAllIcon = this.rvAnimations = clTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the top-level ConstraintLayout given to the constructor.
    return rootView;
  }
}

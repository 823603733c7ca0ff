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
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the top-level ConstraintLayout given to the constructor.
    return rootView;
  }
}

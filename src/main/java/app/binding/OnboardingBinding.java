package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the onboarding views (activity_intro_screen): skipText is tv_skip and nextText tvinside;
 * adContainer is the only view that may be missing.
 */
public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nullable; the layout may leave out the ad frame.
   */
  @Nullable
  public final FrameLayout adContainer;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView nextText;

  public OnboardingBinding(@NonNull ConstraintLayout rootView, @Nullable FrameLayout adContainer,
      @NonNull DotsIndicator pageIndicator, @NonNull ViewPager2 viewPager,
      @NonNull TextView skipText, @NonNull TextView nextText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
    this.skipText = skipText;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed to the constructor.
    return rootView;
  }
}

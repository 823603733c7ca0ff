package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Binding for a list cell that hosts a native ad inside frameNative.
 */
public final class ThemeAdItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameNative;

  public ThemeAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameNative) {
    this.rootView = rootView;
    this.frameNative = frameNative;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_theme_ad, parent, false);
    // Cast first, so a wrong root type fails before the child lookup.
    ConstraintLayout clAd = (ConstraintLayout) rootView;
    FrameLayout frameNative = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_native);
    if (frameNative == null) {
      // Only frame_native can be missing here, so its name is used directly.
      String missingId = rootView.getResources().getResourceName(R.id.frame_native);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root and the ad frame are separate views; ads go into frameNative.
    return new ThemeAdItemBinding(clAd, frameNative);
  }

  @NonNull
  public static ThemeAdItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    ThemeAdItemBinding binding = inflate(inflater, parent);
    if (attachToParent) parent.addView(binding.getRoot());
    return binding;
  }
}

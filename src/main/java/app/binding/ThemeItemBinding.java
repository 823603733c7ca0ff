package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Binding for a theme cell with animation, favourite and wallpaper images.
 */
public final class ThemeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivWallpaper;

  public ThemeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnimation,
      @NonNull ImageView ivFav, @NonNull ImageView ivWallpaper) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.ivFav = ivFav;
    this.ivWallpaper = ivWallpaper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_theme, parent, false);
    // Cast up front; a non-ConstraintLayout root fails before any child check.
    ConstraintLayout clItem = (ConstraintLayout) rootView;
    int id = R.id.ivAnimation;
    ImageView ivAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivAnimation != null) {
      id = R.id.ivFav;
      ImageView ivFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFav != null) {
        // ivPremium must exist, and be a TextView despite its name, yet it is not kept in the
        // binding.
        id = R.id.ivPremium;
        TextView ivPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ivPremium != null) {
          id = R.id.ivWallpaper;
          ImageView ivWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
          // All four lookups must succeed before the binding is built.
          if (ivWallpaper != null) {
            return new ThemeItemBinding(clItem, ivAnimation, ivFav, ivWallpaper);
          }
        }
      }
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    ThemeItemBinding binding = inflate(inflater, parent);
    if (attachToParent) parent.addView(binding.getRoot());
    return binding;
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Binding for a wallpaper cell with checkbox, favourite and wallpaper images.
 */
public final class WallpaperItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivWallpaper;

  public WallpaperItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckbox,
      @NonNull ImageView ivFav, @NonNull ImageView ivWallpaper) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivFav = ivFav;
    this.ivWallpaper = ivWallpaper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_wallpaper, parent, false);
    // Cast first; a wrong root type throws before any child lookup.
    ConstraintLayout clItem = (ConstraintLayout) rootView;
    // Lookups run in a fixed order, and id tracks the current one for the error message.
    int id = R.id.ivCheckbox;
    ImageView ivCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivCheckbox != null) {
      id = R.id.ivFav;
      ImageView ivFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFav != null) {
        id = R.id.ivWallpaper;
        ImageView ivWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivWallpaper != null) {
          return new WallpaperItemBinding(clItem, ivCheckbox, ivFav, ivWallpaper);
        }
      }
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    WallpaperItemBinding binding = inflate(inflater, parent);
    if (attachToParent) parent.addView(binding.getRoot());
    return binding;
  }
}

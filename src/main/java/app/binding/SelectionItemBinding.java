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
 * Binding for a selected cell that pairs an animation image with a wallpaper image.
 */
public final class SelectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivWallpaper;

  public SelectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnimation,
      @NonNull ImageView ivWallpaper) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.ivWallpaper = ivWallpaper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_selection, parent, false);
    // id is updated before each lookup so the error names the first view that is missing.
    int id = R.id.ivAnimation;
    ImageView ivAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivAnimation != null) {
      id = R.id.ivWallpaper;
      ImageView ivWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper != null) {
        // Cast at the end, so a missing child is reported before a wrong root type.
        return new SelectionItemBinding((ConstraintLayout) rootView, ivAnimation, ivWallpaper);
      }
    }
    // Reached only after a null lookup; the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

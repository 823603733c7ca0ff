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
 * Binding for a list cell that shows a single animation image.
 */
public final class AnimationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimation;

  public AnimationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnimation) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated against the RecyclerView for layout params, but not attached; the adapter attaches
    // it.
    View rootView = inflater.inflate(R.layout.item_animation, parent, false);
    // Cast before the child lookup, so a wrong root type fails before the missing-view check.
    ConstraintLayout clItem = (ConstraintLayout) rootView;
    ImageView ivAnimation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAnimation);
    if (ivAnimation == null) {
      // Builds the error from the one required id, since only that lookup can fail here.
      String missingId = rootView.getResources().getResourceName(R.id.ivAnimation);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AnimationItemBinding(clItem, ivAnimation);
  }

  @NonNull
  public static AnimationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    AnimationItemBinding binding = inflate(inflater, parent);
    if (attachToParent) parent.addView(binding.getRoot());
    return binding;
  }
}

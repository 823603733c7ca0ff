package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Binding for a list cell that hosts native content in a single frame.
 */
public final class NativeContainerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeContainerItem;

  public NativeContainerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeContainerItem) {
    this.rootView = rootView;
    this.nativeContainerItem = nativeContainerItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.native_container_item, parent, false);
    // Fails with a named error instead of a later cast failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root frame doubles as the container
    FrameLayout frameLayout = (FrameLayout) rootView;
    // Both fields refer to the same FrameLayout, so adding views to nativeContainerItem adds them to
    // the root.
    return new NativeContainerItemBinding(frameLayout, frameLayout);
  }

  @NonNull
  public static NativeContainerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    NativeContainerItemBinding binding = inflate(inflater, parent);
    if (attachToParent) parent.addView(binding.getRoot());
    return binding;
  }
}

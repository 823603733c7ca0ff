package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Binding for a loading cell whose root view is the TextView itself.
 */
public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LoadingItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_loading, parent, false);
    // Fails fast with a named error rather than a bare cast failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView; any other root throws ClassCastException.
    TextView view = (TextView) rootView;
    return new LoadingItemBinding(view);
  }
}

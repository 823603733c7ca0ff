package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Holds the views of one row of the language list (language_recyclerview_item).
 */
public final class LanguageRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  public LanguageRecyclerviewItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivSelected, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivLanguage = ivLanguage;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LanguageRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_recyclerview_item, parent, attachToParent);
    // id always holds the last id looked up, so the exception below names the first view that was
    // missing.
    int id = R.id.ivLanguage;
    ImageView ivLanguage = ViewBindings.findChildViewById(root, id);
    if (ivLanguage != null) {
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(root, id);
      if (ivSelected != null) {
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(root, id);
        if (tvTitle != null) {
          // The root itself must be a ConstraintLayout, otherwise this cast throws
          // ClassCastException.
          return new LanguageRecyclerviewItemBinding((ConstraintLayout) root, ivLanguage, ivSelected, tvTitle);
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName gives the full
    // "package:type/entry" form.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}

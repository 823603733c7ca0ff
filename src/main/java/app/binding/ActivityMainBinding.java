package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.widget.LabeledSwitch;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Holds the views of the main menu (activity_main).
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatButton btnAnimations;

  @NonNull
  public final AppCompatButton btnAutoChanger;

  @NonNull
  public final AppCompatButton btnFavorites;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final AppCompatButton btnRecent;

  @NonNull
  public final AppCompatButton btnSettings;

  @NonNull
  public final AppCompatButton btnThemes;

  @NonNull
  public final AppCompatButton btnWallpapers;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final LabeledSwitch switchAutoChanger;

  /**
   * The root must be a ConstraintLayout. Every child is required, and one missing view stops
   * construction.
   */
  private ActivityMainBinding(View root) {
    this.root = (ConstraintLayout) root;
    this.bannerContainer = find(root, R.id.bannerContainer);
    this.btnAnimations = find(root, R.id.btnAnimations);
    this.btnAutoChanger = find(root, R.id.btnAutoChanger);
    this.btnFavorites = find(root, R.id.btnFavorites);
    this.btnPremium = find(root, R.id.btnPremium);
    this.btnRecent = find(root, R.id.btnRecent);
    this.btnSettings = find(root, R.id.btnSettings);
    this.btnThemes = find(root, R.id.btnThemes);
    this.btnWallpapers = find(root, R.id.btnWallpapers);
    this.nativeContainer = find(root, R.id.nativeContainer);
    this.switchAutoChanger = find(root, R.id.switchAutoChanger);
  }

  /**
   * The view under each id must match the field type, or the assignment throws ClassCastException.
   * The NullPointerException names the missing id's resource name.
   */
  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached and the root's layout_ attributes from
    // the XML are not applied.
    return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
  }
}

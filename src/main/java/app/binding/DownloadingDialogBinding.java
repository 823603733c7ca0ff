package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Binding for the downloading dialog: banner frame, done button, rounded progress bar and title.
 */
public final class DownloadingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  public DownloadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull AppCompatButton btnDone,
      @NonNull RoundedProgressBar progressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnDone = btnDone;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.downloading_dialog, null, false);
    int id = R.id.bannerContainer;
    FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (bannerContainer != null) {
      id = R.id.btnDone;
      AppCompatButton btnDone = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone != null) {
        // clTop must be present or inflate fails, but it is not stored in the binding.
        id = R.id.clTop;
        ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clTop != null) {
          id = R.id.progressBar;
          RoundedProgressBar progressBar = (RoundedProgressBar) ViewBindings.findChildViewById(rootView, id);
          if (progressBar != null) {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
              // The root is cast to ConstraintLayout; any other root type throws
              // ClassCastException.
              return new DownloadingDialogBinding((ConstraintLayout) rootView, bannerContainer,
                  btnDone, progressBar, tvTitle);
            }
          }
        }
      }
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

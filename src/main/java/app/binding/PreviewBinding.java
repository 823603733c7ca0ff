package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_preview (built by PreviewValueProvider case 3). Fields carry the names the
 * preview helpers read: checkBox = cbPreview, panel = clSetting, previewImage = clMain (the root),
 * wallpaperView = ivBackground.
 */
public final class PreviewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatButton btnSave;
    @NonNull public final CheckBox checkBox;
    @NonNull public final ConstraintLayout clChangeAnimation;
    @NonNull public final ConstraintLayout clChangeWallpaper;
    @NonNull public final ConstraintLayout previewImage;
    @NonNull public final ConstraintLayout clSelectFromGallery;
    @NonNull public final ConstraintLayout panel;
    @NonNull public final ConstraintLayout clToolbar;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView wallpaperView;
    @NonNull public final SeekBar seekbarPosition;
    @NonNull public final SeekBar seekbarSize;

    public PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave,
            @NonNull CheckBox cbPreview, @NonNull ConstraintLayout clChangeAnimation,
            @NonNull ConstraintLayout clChangeWallpaper, @NonNull ConstraintLayout clMain,
            @NonNull ConstraintLayout clSelectFromGallery, @NonNull ConstraintLayout clSetting,
            @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
            @NonNull SeekBar seekbarPosition, @NonNull SeekBar seekbarSize) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnSave = btnSave;
        this.checkBox = cbPreview;
        this.clChangeAnimation = clChangeAnimation;
        this.clChangeWallpaper = clChangeWallpaper;
        this.previewImage = clMain;
        this.clSelectFromGallery = clSelectFromGallery;
        this.panel = clSetting;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.wallpaperView = ivBackground;
        this.seekbarPosition = seekbarPosition;
        this.seekbarSize = seekbarSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

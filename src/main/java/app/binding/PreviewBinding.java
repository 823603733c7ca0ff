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
 * Binding for activity_preview (built by PreviewValueProvider case 3); each view under its layout id.
 * The root has its own id, clMain, so root and clMain are the same view.
 */
public final class PreviewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatButton btnSave;
    @NonNull public final CheckBox cbPreview;
    @NonNull public final ConstraintLayout clChangeAnimation;
    @NonNull public final ConstraintLayout clChangeWallpaper;
    @NonNull public final ConstraintLayout clMain;
    @NonNull public final ConstraintLayout clSelectFromGallery;
    @NonNull public final ConstraintLayout clSetting;
    @NonNull public final ConstraintLayout clToolbar;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivBackground;
    /**
     * The two seekbars share one type, so swapping them in the constructor call still compiles and
     * binds the wrong control.
     */
    @NonNull public final SeekBar seekbarPosition;
    @NonNull public final SeekBar seekbarSize;

    /**
     * Each argument is stored as given, with no lookup or null check, so the caller must follow
     * this parameter order. The caller passes the same view twice, as root and as clMain.
     */
    public PreviewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnSave,
            @NonNull CheckBox cbPreview, @NonNull ConstraintLayout clChangeAnimation,
            @NonNull ConstraintLayout clChangeWallpaper, @NonNull ConstraintLayout clMain,
            @NonNull ConstraintLayout clSelectFromGallery, @NonNull ConstraintLayout clSetting,
            @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
            @NonNull SeekBar seekbarPosition, @NonNull SeekBar seekbarSize) {
        this.root = root;
        this.btnSave = btnSave;
        this.cbPreview = cbPreview;
        this.clChangeAnimation = clChangeAnimation;
        this.clChangeWallpaper = clChangeWallpaper;
        this.clMain = clMain;
        this.clSelectFromGallery = clSelectFromGallery;
        this.clSetting = clSetting;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.seekbarPosition = seekbarPosition;
        this.seekbarSize = seekbarSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

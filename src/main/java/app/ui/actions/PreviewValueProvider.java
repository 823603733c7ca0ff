package app.ui.actions;

import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PreviewBinding;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;

import java.io.File;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies one lazily built value per variant for PreviewActivity: prefs editors, files, views or
 * the layout binding.
 */
public final class PreviewValueProvider extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final PreviewActivity preview;

    public PreviewValueProvider(PreviewActivity previewActivity, int variant) {
        super(0);
        this.variant = variant;
        this.preview = previewActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PreviewActivity previewActivity = this.preview;
        switch (i) {
            case 0:
                return ((SharedPreferences) previewActivity.autoChangerPrefs.getValue()).edit();
            case 1:
                // The folder sits under the app's downloads directory; getExternalFilesDir can
                // return null when storage is not available.
                return new File(previewActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Auto Changer Wallpaper");
            case 2:
                // Mode 0 is Context.MODE_PRIVATE.
                return previewActivity.getSharedPreferences("AutoChanger", 0);
            case 3: {
                // Inflates the preview layout and binds it, failing on the first missing view.
                View view = previewActivity.getLayoutInflater().inflate(R.layout.activity_preview, null, false);
                // id always holds the view about to be looked up, so the exception below names the
                // first one missing.
                int id = R.id.btnSave;
                AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnSave);
                if (btnSave != null) {
                    id = R.id.cbPreview;
                    CheckBox cbPreview = (CheckBox) ViewBindings.findChildViewById(view, R.id.cbPreview);
                    if (cbPreview != null) {
                        id = R.id.clChangeAnimation;
                        ConstraintLayout clChangeAnimation = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clChangeAnimation);
                        if (clChangeAnimation != null) {
                            id = R.id.clChangeWallpaper;
                            ConstraintLayout clChangeWallpaper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clChangeWallpaper);
                            if (clChangeWallpaper != null) {
                                // The root view is passed twice to the binding, as its root and as
                                // a field of its own.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                id = R.id.clSelectFromGallery;
                                ConstraintLayout clSelectFromGallery = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clSelectFromGallery);
                                if (clSelectFromGallery != null) {
                                    id = R.id.clSetting;
                                    ConstraintLayout clSetting = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clSetting);
                                    if (clSetting != null) {
                                        id = R.id.clToolbar;
                                        ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToolbar);
                                        if (clToolbar != null) {
                                            id = R.id.ivBack;
                                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                            if (ivBack != null) {
                                                id = R.id.ivBackground;
                                                ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackground);
                                                if (ivBackground != null) {
                                                    id = R.id.ivNextAnim;
                                                    // These views are only checked to exist; they are
                                                    // not kept in the binding.
                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivNextAnim) != null) {
                                                        id = R.id.ivNextWall;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivNextWall) != null) {
                                                            id = R.id.ivNextWallGallery;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivNextWallGallery) != null) {
                                                                id = R.id.seekbarPosition;
                                                                SeekBar seekbarPosition = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbarPosition);
                                                                if (seekbarPosition != null) {
                                                                    id = R.id.seekbarSize;
                                                                    SeekBar seekbarSize = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbarSize);
                                                                    if (seekbarSize != null) {
                                                                        id = R.id.tvPosition;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvPosition) != null) {
                                                                            id = R.id.tvSize;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvSize) != null) {
                                                                                id = R.id.tvTitle;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                                                                    return new PreviewBinding(rootLayout, btnSave, cbPreview,
                                                                                            clChangeAnimation, clChangeWallpaper, rootLayout,
                                                                                            clSelectFromGallery, clSetting, clToolbar, ivBack,
                                                                                            ivBackground, seekbarPosition, seekbarSize);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is missing; the message names its resource.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                return previewActivity.prefs().edit();
            }
            case 5:
                return new ImageView(previewActivity);
            default:
                // Any variant past 5 returns the "fingerprint" prefs file.
                return previewActivity.getSharedPreferences("fingerprint", 0);
        }
    }
}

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

import functions.UnitCallback;
import lambdas.KotlinLambda;

/**
 * Supplies one lazily built value per variant for PreviewActivity: prefs editors, files, views or
 * the layout binding.
 */
public final class PreviewValueProvider extends KotlinLambda implements UnitCallback {
    public final int variant;
    public final PreviewActivity preview;

    public PreviewValueProvider(PreviewActivity previewActivity, int i) {
        super(0);
        this.variant = i;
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
                AppCompatButton btnSave = (AppCompatButton) kotlin.reflect.m_2.j(R.id.btnSave, view);
                if (btnSave != null) {
                    id = R.id.cbPreview;
                    CheckBox cbPreview = (CheckBox) kotlin.reflect.m_2.j(R.id.cbPreview, view);
                    if (cbPreview != null) {
                        id = R.id.clChangeAnimation;
                        ConstraintLayout clChangeAnimation = (ConstraintLayout) kotlin.reflect.m_2.j(R.id.clChangeAnimation, view);
                        if (clChangeAnimation != null) {
                            id = R.id.clChangeWallpaper;
                            ConstraintLayout clChangeWallpaper = (ConstraintLayout) kotlin.reflect.m_2.j(R.id.clChangeWallpaper, view);
                            if (clChangeWallpaper != null) {
                                // The root view is passed twice to the binding, as its root and as
                                // a field of its own.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                id = R.id.clSelectFromGallery;
                                ConstraintLayout clSelectFromGallery = (ConstraintLayout) kotlin.reflect.m_2.j(R.id.clSelectFromGallery, view);
                                if (clSelectFromGallery != null) {
                                    id = R.id.clSetting;
                                    ConstraintLayout clSetting = (ConstraintLayout) kotlin.reflect.m_2.j(R.id.clSetting, view);
                                    if (clSetting != null) {
                                        id = R.id.clToolbar;
                                        ConstraintLayout clToolbar = (ConstraintLayout) kotlin.reflect.m_2.j(R.id.clToolbar, view);
                                        if (clToolbar != null) {
                                            id = R.id.ivBack;
                                            ImageView ivBack = (ImageView) kotlin.reflect.m_2.j(R.id.ivBack, view);
                                            if (ivBack != null) {
                                                id = R.id.ivBackground;
                                                ImageView ivBackground = (ImageView) kotlin.reflect.m_2.j(R.id.ivBackground, view);
                                                if (ivBackground != null) {
                                                    id = R.id.ivNextAnim;
                                                    // These views are only checked to exist; they are
                                                    // not kept in the binding.
                                                    if ((ImageView) kotlin.reflect.m_2.j(R.id.ivNextAnim, view) != null) {
                                                        id = R.id.ivNextWall;
                                                        if ((ImageView) kotlin.reflect.m_2.j(R.id.ivNextWall, view) != null) {
                                                            id = R.id.ivNextWallGallery;
                                                            if ((ImageView) kotlin.reflect.m_2.j(R.id.ivNextWallGallery, view) != null) {
                                                                id = R.id.seekbarPosition;
                                                                SeekBar seekbarPosition = (SeekBar) kotlin.reflect.m_2.j(R.id.seekbarPosition, view);
                                                                if (seekbarPosition != null) {
                                                                    id = R.id.seekbarSize;
                                                                    SeekBar seekbarSize = (SeekBar) kotlin.reflect.m_2.j(R.id.seekbarSize, view);
                                                                    if (seekbarSize != null) {
                                                                        id = R.id.tvPosition;
                                                                        if ((TextView) kotlin.reflect.m_2.j(R.id.tvPosition, view) != null) {
                                                                            id = R.id.tvSize;
                                                                            if ((TextView) kotlin.reflect.m_2.j(R.id.tvSize, view) != null) {
                                                                                id = R.id.tvTitle;
                                                                                if ((TextView) kotlin.reflect.m_2.j(R.id.tvTitle, view) != null) {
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
                // The read of isActive has no effect on the returned editor.
                boolean isActive = PreviewActivity.isActive;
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

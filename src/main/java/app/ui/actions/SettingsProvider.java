package app.ui.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SettingsListBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Settings;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.io.File;

// One lazy supplier for the settings screen; "type" selects which value it produces.
public final class SettingsProvider extends Lambda implements Function0 {
    /**
     * Selects what invoke() returns: 0 and 4 give preference editors, 1 the auto-changer folder, 2
     * and 5 named preference files, 3 the inflated settings binding, 6, 8, 9 and 10 remote-config
     * strings, and 7 and 11 remote-config booleans. Any other value falls through to the
     * "fingerprint" preferences.
     */
    public final int type;
    /**
     * Serves as the Context for preference, file and remote-config access and also supplies the
     * layout inflater, so every value depends on this activity instance.
     */
    public final Settings settings;

    /**
     * Nothing is computed here. Each value is produced only when invoke() runs, and this class
     * caches nothing, so repeated calls repeat the work.
     */
    public SettingsProvider(Settings settings, int type) {
        super(0);
        this.type = type;
        this.settings = settings;
    }

    /**
     * Maps the type to a preferences file name. Only 2 and 5 have their own files; every other
     * type shares "fingerprint", including those that invoke() routes here through its default
     * branch.
     */
    public final SharedPreferences getPreferences() {
        int type = this.type;
        Context context = this.settings;
        switch (type) {
            case 2:
                // Mode 0 is MODE_PRIVATE, and all three files are opened with it.
                return context.getSharedPreferences("AutoChanger", 0);
            case 5:
                return context.getSharedPreferences("languages", 0);
            default:
                return context.getSharedPreferences("fingerprint", 0);
        }
    }

    /**
     * Maps the type to a remote-config key and returns its trimmed value. 6, 8 and 9 have their
     * own keys; anything else, which in practice is 10, reads "settings_native_id".
     */
    public final String getRemoteString() {
        int type = this.type;
        Settings settings = this.settings;
        switch (type) {
            case 6:
                // Each value is trimmed and then turned into a String, so leading or trailing
                // whitespace set in the remote config does not reach callers.
                return StringsKt.trim(ContextExtensions.getRemoteConfig(settings).getString("settings_native_button_color")).toString();
            case 8:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(settings).getString("settings_native_button_text_color")).toString();
            case 9:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(settings).getString("settings_native_design")).toString();
            default:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(settings).getString("settings_native_id")).toString();
        }
    }

    /**
     * The return type is Object, so callers must cast to the type that matches "type":
     * SharedPreferences.Editor, File, SharedPreferences, SettingsListBinding, String or Boolean. A
     * mismatched cast fails only at run time, with a ClassCastException.
     */
    @Override
    public final Object invoke() {
        int type = this.type;
        Settings settings = this.settings;
        switch (type) {
            case 0:
                {
                    SharedPreferences.Editor editor;
                    // This inner switch repeats the outer test. Here type is always 0, so the
                    // primary preferences are used.
                    switch (type) {
                        case 0:
                            {
                                // edit() returns an editor whose changes take effect only after
                                // apply() or commit(), and that call is left to the caller.
                                editor = ((SharedPreferences) settings.fingerprintPrefs.getValue()).edit();
                                break;
                            }
                        default:
                            {
                                editor = ((SharedPreferences) settings.autoChangerPrefs.getValue()).edit();
                                break;
                            }
                    }
                    return editor;
                }
            case 1:
                // Points inside the app-specific Downloads directory. Only the File object is
                // built; the folder itself is not created here.
                return new File(settings.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Auto Changer Wallpaper");
            // Opens the "AutoChanger" file through getPreferences().
            case 2:
                return getPreferences();
            case 3:
                {
                    // Inflated with no parent and attachToRoot false, so the view is attached
                    // nowhere and whoever uses the binding must place the root view.
                    View view = settings.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
                    // id always holds the id being checked, so the exception at the end names the
                    // first one that came back null.
                    int id = R.id.adContainer;
                    // Every id from adContainer to tvSelectedLanguage must yield a non-null view
                    // of the cast type. Removing or renaming any of them in activity_settings
                    // makes this throw, even for views the binding does not keep.
                    FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainer);
                    if (adContainer != null) {
                        id = R.id.btnPro;
                        AppCompatButton btnPro = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnPro);
                        if (btnPro != null) {
                            id = R.id.clAutoChanger;
                            ConstraintLayout clAutoChanger = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAutoChanger);
                            if (clAutoChanger != null) {
                                id = R.id.clFeedback;
                                ConstraintLayout clFeedback = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clFeedback);
                                if (clFeedback != null) {
                                    id = R.id.clGeneral;
                                    ConstraintLayout clGeneral = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clGeneral);
                                    if (clGeneral != null) {
                                        id = R.id.clLanguage;
                                        ConstraintLayout clLanguage = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLanguage);
                                        if (clLanguage != null) {
                                            id = R.id.clLineGeneral;
                                            ConstraintLayout clLineGeneral = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLineGeneral);
                                            if (clLineGeneral != null) {
                                                id = R.id.clLineOthers;
                                                ConstraintLayout clLineOthers = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLineOthers);
                                                if (clLineOthers != null) {
                                                    id = R.id.clOthers;
                                                    ConstraintLayout clOthers = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clOthers);
                                                    if (clOthers != null) {
                                                        id = R.id.clPrivacy;
                                                        ConstraintLayout clPrivacy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clPrivacy);
                                                        if (clPrivacy != null) {
                                                            id = R.id.clRateUs;
                                                            ConstraintLayout clRateUs = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRateUs);
                                                            if (clRateUs != null) {
                                                                id = R.id.clRemoveWallpaper;
                                                                ConstraintLayout clRemoveWallpaper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRemoveWallpaper);
                                                                if (clRemoveWallpaper != null) {
                                                                    id = R.id.clShare;
                                                                    ConstraintLayout clShare = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clShare);
                                                                    if (clShare != null) {
                                                                        id = R.id.clToolbar;
                                                                        ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToolbar);
                                                                        if (clToolbar != null) {
                                                                            id = R.id.ivAutoChanger;
                                                                            ImageView ivAutoChanger = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAutoChanger);
                                                                            if (ivAutoChanger != null) {
                                                                                id = R.id.ivBack;
                                                                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                                                                if (ivBack != null) {
                                                                                    id = R.id.ivFeedback;
                                                                                    ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFeedback);
                                                                                    if (ivFeedback != null) {
                                                                                        id = R.id.ivLanguage;
                                                                                        ImageView ivLanguage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLanguage);
                                                                                        if (ivLanguage != null) {
                                                                                            id = R.id.ivNext;
                                                                                            ImageView ivNext = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNext);
                                                                                            if (ivNext != null) {
                                                                                                id = R.id.ivNextAuto;
                                                                                                ImageView ivNextAuto = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNextAuto);
                                                                                                if (ivNextAuto != null) {
                                                                                                    id = R.id.ivNextRemoveWallpaper;
                                                                                                    ImageView ivNextRemoveWallpaper = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNextRemoveWallpaper);
                                                                                                    if (ivNextRemoveWallpaper != null) {
                                                                                                        id = R.id.ivPrivacy;
                                                                                                        ImageView ivPrivacy = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPrivacy);
                                                                                                        if (ivPrivacy != null) {
                                                                                                            id = R.id.ivRateUs;
                                                                                                            ImageView ivRateUs = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRateUs);
                                                                                                            if (ivRateUs != null) {
                                                                                                                id = R.id.ivRemoveWallpaper;
                                                                                                                ImageView ivRemoveWallpaper = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRemoveWallpaper);
                                                                                                                if (ivRemoveWallpaper != null) {
                                                                                                                    id = R.id.ivShare;
                                                                                                                    ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
                                                                                                                    if (ivShare != null) {
                                                                                                                        id = R.id.tvAutoChanger;
                                                                                                                        TextView tvAutoChanger = (TextView) ViewBindings.findChildViewById(view, R.id.tvAutoChanger);
                                                                                                                        if (tvAutoChanger != null) {
                                                                                                                            id = R.id.tvAutoChangerValue;
                                                                                                                            TextView tvAutoChangerValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvAutoChangerValue);
                                                                                                                            if (tvAutoChangerValue != null) {
                                                                                                                                id = R.id.tvGeneral;
                                                                                                                                TextView tvGeneral = (TextView) ViewBindings.findChildViewById(view, R.id.tvGeneral);
                                                                                                                                if (tvGeneral != null) {
                                                                                                                                    id = R.id.tvLanguage;
                                                                                                                                    TextView tvLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.tvLanguage);
                                                                                                                                    if (tvLanguage != null) {
                                                                                                                                        id = R.id.tvOthers;
                                                                                                                                        TextView tvOthers = (TextView) ViewBindings.findChildViewById(view, R.id.tvOthers);
                                                                                                                                        if (tvOthers != null) {
                                                                                                                                            id = R.id.tvRemoveWallpaper;
                                                                                                                                            TextView tvRemoveWallpaper = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemoveWallpaper);
                                                                                                                                            if (tvRemoveWallpaper != null) {
                                                                                                                                                id = R.id.tvRemoveWallpaperValue;
                                                                                                                                                TextView tvRemoveWallpaperValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemoveWallpaperValue);
                                                                                                                                                if (tvRemoveWallpaperValue != null) {
                                                                                                                                                    id = R.id.tvSelectedLanguage;
                                                                                                                                                    TextView tvSelectedLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectedLanguage);
                                                                                                                                                    if (tvSelectedLanguage != null) {
                                                                                                                                                        // The binding keeps only some of the views; the rest
                                                                                                                                                        // are checked for presence and then dropped. The
                                                                                                                                                        // root cast requires activity_settings to have a
                                                                                                                                                        // ConstraintLayout as its top element.
                                                                                                                                                        return new SettingsListBinding((ConstraintLayout) view, adContainer, btnPro, clAutoChanger, clFeedback, clLanguage, clPrivacy, clRateUs, clRemoveWallpaper, clShare, clToolbar, ivBack, tvAutoChangerValue, tvSelectedLanguage, tvRemoveWallpaperValue);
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
                    // Reached only when a check above found null. getResourceName turns
                    // id into a readable name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
            case 4:
                {
                    SharedPreferences.Editor editor;
                    // Same shape as case 0, but type is 4 here, so the default branch runs and the
                    // editor comes from the secondary preferences.
                    switch (type) {
                        case 0:
                            {
                                editor = ((SharedPreferences) settings.fingerprintPrefs.getValue()).edit();
                                break;
                            }
                        default:
                            {
                                editor = ((SharedPreferences) settings.autoChangerPrefs.getValue()).edit();
                                break;
                            }
                    }
                    return editor;
                }
            // Opens the "languages" file through getPreferences().
            case 5:
                return getPreferences();
            // Cases 6, 8, 9 and 10 all go through getRemoteString(), which picks the key by type.
            // Type 10 lands on its default key, "settings_native_id".
            case 6:
                return getRemoteString();
            case 7:
                {
                    Boolean value;
                    // Type 7 reads "settings_native_button_round". The default branch serves type
                    // 11 and reads "settings_native_visibility".
                    switch (type) {
                        case 7:
                            // The primitive boolean is boxed to Boolean so it can be returned as
                            // Object.
                            value = ContextExtensions.getRemoteConfig(settings).getBoolean("settings_native_button_round");
                            break;
                        default:
                            value = ContextExtensions.getRemoteConfig(settings).getBoolean("settings_native_visibility");
                            break;
                    }
                    return value;
                }
            case 8:
                return getRemoteString();
            case 9:
                return getRemoteString();
            case 10:
                return getRemoteString();
            case 11:
                {
                    Boolean value;
                    // type is 11 here, so only the default branch runs and the result is the
                    // visibility flag.
                    switch (type) {
                        case 7:
                            value = ContextExtensions.getRemoteConfig(settings).getBoolean("settings_native_button_round");
                            break;
                        default:
                            value = ContextExtensions.getRemoteConfig(settings).getBoolean("settings_native_visibility");
                            break;
                    }
                    return value;
                }
            // Any type not listed, including negatives and values above 11, yields the
            // "fingerprint" preferences rather than an error.
            default:
                return getPreferences();
        }
    }
}

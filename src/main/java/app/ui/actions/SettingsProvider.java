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
    public SettingsProvider(Settings settings, int i) {
        super(0);
        this.type = i;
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
                                int i = Settings.DEFAULT_LANGUAGE_INDEX;
                                // edit() returns an editor whose changes take effect only after
                                // apply() or commit(), and that call is left to the caller.
                                editor = ((SharedPreferences) settings.fingerprintPrefs.getValue()).edit();
                                break;
                            }
                        default:
                            {
                                int i = Settings.DEFAULT_LANGUAGE_INDEX;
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
                    View inflate = settings.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
                    // i always holds the id being checked, so the exception at the end names the
                    // first one that came back null.
                    int i = R.id.adContainer;
                    // Every id from adContainer to tvSelectedLanguage must yield a non-null view
                    // of the cast type. Removing or renaming any of them in activity_settings
                    // makes this throw, even for views the binding does not keep.
                    FrameLayout findViewById = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adContainer);
                    if (findViewById != null) {
                        i = R.id.btnPro;
                        AppCompatButton findViewById2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnPro);
                        if (findViewById2 != null) {
                            i = R.id.clAutoChanger;
                            ConstraintLayout findViewById3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clAutoChanger);
                            if (findViewById3 != null) {
                                i = R.id.clFeedback;
                                ConstraintLayout findViewById4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clFeedback);
                                if (findViewById4 != null) {
                                    i = R.id.clGeneral;
                                    ConstraintLayout findViewById5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clGeneral);
                                    if (findViewById5 != null) {
                                        i = R.id.clLanguage;
                                        ConstraintLayout findViewById6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clLanguage);
                                        if (findViewById6 != null) {
                                            i = R.id.clLineGeneral;
                                            ConstraintLayout findViewById7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clLineGeneral);
                                            if (findViewById7 != null) {
                                                i = R.id.clLineOthers;
                                                ConstraintLayout findViewById8 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clLineOthers);
                                                if (findViewById8 != null) {
                                                    i = R.id.clOthers;
                                                    ConstraintLayout findViewById9 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clOthers);
                                                    if (findViewById9 != null) {
                                                        i = R.id.clPrivacy;
                                                        ConstraintLayout findViewById10 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clPrivacy);
                                                        if (findViewById10 != null) {
                                                            i = R.id.clRateUs;
                                                            ConstraintLayout findViewById11 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clRateUs);
                                                            if (findViewById11 != null) {
                                                                i = R.id.clRemoveWallpaper;
                                                                ConstraintLayout findViewById12 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clRemoveWallpaper);
                                                                if (findViewById12 != null) {
                                                                    i = R.id.clShare;
                                                                    ConstraintLayout findViewById13 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clShare);
                                                                    if (findViewById13 != null) {
                                                                        i = R.id.clToolbar;
                                                                        ConstraintLayout findViewById14 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clToolbar);
                                                                        if (findViewById14 != null) {
                                                                            i = R.id.ivAutoChanger;
                                                                            ImageView findViewById15 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAutoChanger);
                                                                            if (findViewById15 != null) {
                                                                                i = R.id.ivBack;
                                                                                ImageView findViewById16 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                                                                                if (findViewById16 != null) {
                                                                                    i = R.id.ivFeedback;
                                                                                    ImageView findViewById17 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFeedback);
                                                                                    if (findViewById17 != null) {
                                                                                        i = R.id.ivLanguage;
                                                                                        ImageView findViewById18 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLanguage);
                                                                                        if (findViewById18 != null) {
                                                                                            i = R.id.ivNext;
                                                                                            ImageView findViewById19 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNext);
                                                                                            if (findViewById19 != null) {
                                                                                                i = R.id.ivNextAuto;
                                                                                                ImageView findViewById20 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNextAuto);
                                                                                                if (findViewById20 != null) {
                                                                                                    i = R.id.ivNextRemoveWallpaper;
                                                                                                    ImageView findViewById21 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNextRemoveWallpaper);
                                                                                                    if (findViewById21 != null) {
                                                                                                        i = R.id.ivPrivacy;
                                                                                                        ImageView findViewById22 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPrivacy);
                                                                                                        if (findViewById22 != null) {
                                                                                                            i = R.id.ivRateUs;
                                                                                                            ImageView findViewById23 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivRateUs);
                                                                                                            if (findViewById23 != null) {
                                                                                                                i = R.id.ivRemoveWallpaper;
                                                                                                                ImageView findViewById24 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivRemoveWallpaper);
                                                                                                                if (findViewById24 != null) {
                                                                                                                    i = R.id.ivShare;
                                                                                                                    ImageView findViewById25 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivShare);
                                                                                                                    if (findViewById25 != null) {
                                                                                                                        i = R.id.tvAutoChanger;
                                                                                                                        TextView findViewById26 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAutoChanger);
                                                                                                                        if (findViewById26 != null) {
                                                                                                                            i = R.id.tvAutoChangerValue;
                                                                                                                            TextView findViewById27 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAutoChangerValue);
                                                                                                                            if (findViewById27 != null) {
                                                                                                                                i = R.id.tvGeneral;
                                                                                                                                TextView findViewById28 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGeneral);
                                                                                                                                if (findViewById28 != null) {
                                                                                                                                    i = R.id.tvLanguage;
                                                                                                                                    TextView findViewById29 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanguage);
                                                                                                                                    if (findViewById29 != null) {
                                                                                                                                        i = R.id.tvOthers;
                                                                                                                                        TextView findViewById30 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvOthers);
                                                                                                                                        if (findViewById30 != null) {
                                                                                                                                            i = R.id.tvRemoveWallpaper;
                                                                                                                                            TextView findViewById31 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemoveWallpaper);
                                                                                                                                            if (findViewById31 != null) {
                                                                                                                                                i = R.id.tvRemoveWallpaperValue;
                                                                                                                                                TextView findViewById32 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemoveWallpaperValue);
                                                                                                                                                if (findViewById32 != null) {
                                                                                                                                                    i = R.id.tvSelectedLanguage;
                                                                                                                                                    TextView findViewById33 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectedLanguage);
                                                                                                                                                    if (findViewById33 != null) {
                                                                                                                                                        // The binding keeps only some of the views; the rest
                                                                                                                                                        // are checked for presence and then dropped. The
                                                                                                                                                        // root cast requires activity_settings to have a
                                                                                                                                                        // ConstraintLayout as its top element.
                                                                                                                                                        return new SettingsListBinding((ConstraintLayout) inflate, findViewById, findViewById2, findViewById3, findViewById4, findViewById6, findViewById10, findViewById11, findViewById12, findViewById13, findViewById14, findViewById16, findViewById27, findViewById33, findViewById32);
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
                    // Reached only when a check above found null. getResourceName turns the id in
                    // i into a readable name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
            case 4:
                {
                    SharedPreferences.Editor editor;
                    // Same shape as case 0, but type is 4 here, so the default branch runs and the
                    // editor comes from the secondary preferences.
                    switch (type) {
                        case 0:
                            {
                                int i = Settings.DEFAULT_LANGUAGE_INDEX;
                                editor = ((SharedPreferences) settings.fingerprintPrefs.getValue()).edit();
                                break;
                            }
                        default:
                            {
                                int i = Settings.DEFAULT_LANGUAGE_INDEX;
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

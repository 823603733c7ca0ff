package app.ui.actions;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LanguagesAdapter;
import androidx.viewbinding.ViewBindings;

import app.binding.LanguagesBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Languages;

import java.util.ArrayList;

/**
 * This class supplies many lazy values for the Languages screen, picked by kind; the returned type
 * depends on the kind.
 */
public final class LanguagesSupplier extends Lambda
                                   implements Function0 {
    public final Languages languages;
    public final int kind;

    public LanguagesSupplier(Languages languages, int kind) {
        super(0);
        this.kind = kind;
        this.languages = languages;
    }

    public final String resolveConfigString() {
        int kind = this.kind;
        Object result;
        Languages languages = this.languages;
        switch (kind) {
            case 4: {
                // When there is no "from" extra, the screen is treated as opened from the splash,
                // which changes where the done button goes.
                String from = languages.getIntent().getStringExtra("from");
                result = from == null ? "splash" : from;
                break;
            }
            case 6: {
                result = StringsKt.trim(ContextExtensions.getRemoteConfig(languages).getString("languages_native_button_color")).toString();
                break;
            }
            case 8: {
                result = StringsKt.trim(ContextExtensions.getRemoteConfig(languages).getString("languages_native_button_text_color")).toString();
                break;
            }
            case 9: {
                result = StringsKt.trim(ContextExtensions.getRemoteConfig(languages).getString("languages_native_design")).toString();
                break;
            }
            default: {
                // Kind 10, and any kind not listed, reads the native ad id.
                result = StringsKt.trim(ContextExtensions.getRemoteConfig(languages).getString("languages_native_id")).toString();
            }
        }

        return (String) result;
    }

    @Override
    public final Object invoke() {
        Languages languages = this.languages;
        LayoutInflater layoutInflater;
        Object result;
        String configValue;
        switch (this.kind) {
            case 0: {
                // Inside case 0 the kind is always 0, so this always edits the prefs lazy and
                // never the language prefs.
                SharedPreferences.Editor editor = this.kind != 0 ? languages.getLanguagePrefs().edit() : ((SharedPreferences)languages.prefs.getValue()).edit();
                result = editor;
                break;
            }
            case 1: {
                // Inside case 1 the kind is always 1, so this is always the
                // "fingerprintAnimations" file.
                SharedPreferences prefs = this.kind != 1 ? languages.getSharedPreferences("languages", 0) : languages.getSharedPreferences("fingerprintAnimations", 0);
                result = prefs;
                break;
            }
            case 2: {
                layoutInflater = languages.getLayoutInflater();
                // Views are found in order, and missingId tracks the first absent one so the error
                // names it. The title is required to exist even though the binding does not take
                // it.
                View view = layoutInflater.inflate(R.layout.activity_languages, null, false);
                // id of the first view that could not be found
                int missingId = R.id.adContainer;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainer);
                if (adContainer != null) {
                    missingId = R.id.clToolbar;
                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToolbar);
                    if (toolbar != null) {
                        missingId = R.id.ivBack;
                        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                        if (backButton != null) {
                            missingId = R.id.rvLanguages;
                            RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLanguages);
                            if (languageList != null) {
                                missingId = R.id.tvDone;
                                TextView doneText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDone);
                                if (doneText != null) {
                                    missingId = R.id.tvTitle;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (titleText != null) {
                                        return new LanguagesBinding((ConstraintLayout)view, adContainer, backButton, languageList, doneText);
                                    }
                                }
                            }
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                // In case 3 the kind is nonzero, so this edits the language prefs.
                SharedPreferences.Editor editor = this.kind != 0 ? languages.getLanguagePrefs().edit() : ((SharedPreferences)languages.prefs.getValue()).edit();
                result = editor;
                break;
            }
            case 4: {
                configValue = this.resolveConfigString();
                result = configValue;
                break;
            }
            case 5: {
                result = new LanguagesAdapter((ArrayList)languages.languageList.getValue(),
                        languages.getLanguagePrefs().getInt("languageIndex", 0));
                break;
            }
            case 6: {
                configValue = this.resolveConfigString();
                result = configValue;
                break;
            }
            case 7: {
                // Kinds 7 and 11 return Booleans; the other config kinds return trimmed Strings.
                result = ContextExtensions.getRemoteConfig(languages).getBoolean("languages_native_button_round");
                break;
            }
            case 8: {
                configValue = this.resolveConfigString();
                result = configValue;
                break;
            }
            case 9: {
                configValue = this.resolveConfigString();
                result = configValue;
                break;
            }
            case 10: {
                configValue = this.resolveConfigString();
                result = configValue;
                break;
            }
            case 11: {
                result = ContextExtensions.getRemoteConfig(languages).getBoolean("languages_native_visibility");
                break;
            }
            default: {
                // Kinds above 11 return the "languages" preference file.
                if (this.kind != 1) {
                    result = languages.getSharedPreferences("languages", 0);
                } else {
                    result = languages.getSharedPreferences("fingerprintAnimations", 0);
                }
            }
        }

        return result;
    }
}

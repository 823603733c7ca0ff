package app.ui.actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.adapters.LanguagesAdapter;
import app.LanguageItem;
import app.LanguageRegistry;
import selleria.animation.live.lockscreen.livewallpaper.activities.IntroScreenActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Languages;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 is the back button and only closes the screen. Every other kind is the done button, which
 * saves the choice and routes on from there.
 */
public final class LanguagesClickListener implements View.OnClickListener {
    public final int kind;
    public final Languages languages;

    public LanguagesClickListener(Languages languages, int kind) {
        this.kind = kind;
        this.languages = languages;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Languages languages = this.languages;
                ContextExtensions.getAnalyticsLogger(languages).log("Languages.kt", "languages_back_clicked");
                languages.finish();
                break;
            }
            default: {
                Languages languages = this.languages;
                ContextExtensions.getAnalyticsLogger(languages).log("Languages.kt", "languages_done_clicked");
                Lazy editorLazy = languages.editor;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) editorLazy.getValue();
                Lazy adapterLazy = languages.adapter;
                int selected = ((LanguagesAdapter) adapterLazy.getValue()).selectedPosition;
                // The index and the language code are saved to separate preference files, and both
                // are written from the same selectedPosition.
                editor.putInt("languageIndex", selected);
                ((SharedPreferences.Editor) editorLazy.getValue()).apply();
                selected = ((LanguagesAdapter) adapterLazy.getValue()).selectedPosition;
                // selectedPosition must be a valid index into LanguageRegistry.languages, or this
                // get throws.
                String langCode = ((LanguageItem) LanguageRegistry.languages.get(selected)).langCode;
                SharedPreferences.Editor localEditor = languages.getSharedPreferences("local_pref", 0).edit();
                localEditor.putString("local", langCode);
                localEditor.apply();
                int initialIndex = languages.initialLanguageIndex;
                int currentIndex = ((LanguagesAdapter) adapterLazy.getValue()).selectedPosition;
                Lazy fromLazy = languages.from;
                // When the language changed and the screen was not opened from the splash, the app
                // is restarted at Splash in a cleared task so the new locale is applied
                // everywhere.
                if (initialIndex != currentIndex && !Intrinsics.areEqual((String) fromLazy.getValue(), "splash")) {
                    Intent intent = new Intent(languages, Splash.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    languages.startActivity(intent);
                } else {
                    // From the splash, the first run goes to the intro and later runs go to main.
                    // isFirstTime is cleared before leaving, so the intro is shown only once.
                    if (Intrinsics.areEqual((String) fromLazy.getValue(), "splash")) {
                        Intent nextIntent;
                        if (((SharedPreferences) languages.prefs.getValue()).getBoolean("isFirstTime", true)) {
                            Lazy prefsEditorLazy = languages.prefsEditor;
                            ((SharedPreferences.Editor) prefsEditorLazy.getValue()).putBoolean("isFirstTime", false);
                            ((SharedPreferences.Editor) prefsEditorLazy.getValue()).apply();
                            nextIntent = new Intent(languages, IntroScreenActivity.class);
                        } else {
                            nextIntent = new Intent(languages, MainActivity.class);
                        }

                        languages.startActivity(nextIntent);
                        languages.finish();
                    } else {
                        languages.finish();
                    }
                }
                break;
            }
        }
    }
}

package app.ui.actions;

import android.content.Context;
import android.os.Environment;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/*
 * Values for MainActivity selected by index: the auto changer folder,
 * shared preferences and remote-config flags and texts.
 */

public final class MainSettingsSupplier extends Lambda implements Function0 {
    public final int index;

    public final MainActivity activity;

    public MainSettingsSupplier(MainActivity mainActivity, int index) {
        super(0);
        this.index = index;
        this.activity = mainActivity;
    }

    /**
     * Remote-config boolean for indices 4, 6, 10 and 15; any other index reads
     * main_native_visibility.
     */
    public final Boolean readFlag() {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 4:
                return ContextExtensions.getRemoteConfig(mainActivity).getBoolean("main_banner_visibility");
            case 6:
                return ContextExtensions.getRemoteConfig(mainActivity).getBoolean("main_native_button_round");
            case 10:
                return ContextExtensions.getRemoteConfig(mainActivity).getBoolean("native_exit_button_round");
            case 15:
                return ContextExtensions.getRemoteConfig(mainActivity).getBoolean("native_exit_visibility");
            default:
                return ContextExtensions.getRemoteConfig(mainActivity).getBoolean("main_native_visibility");
        }
    }

    /**
     * Remote-config string for the listed indices, trimmed of surrounding whitespace; any other
     * index reads main_native_position.
     */
    public final String readText() {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 2:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("main_banner_design")).toString();
            case 3:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("main_banner_id")).toString();
            case 5:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("main_native_button_color")).toString();
            case 7:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("main_native_button_text_color")).toString();
            case 8:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("main_native_design")).toString();
            case 9:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("native_exit_button_color")).toString();
            case 11:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("native_exit_button_text_color")).toString();
            case 12:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("native_exit_design")).toString();
            case 13:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("native_exit_id")).toString();
            case 14:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("native_exit_position")).toString();
            case 16:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("main_native_id")).toString();
            default:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(mainActivity).getString("main_native_position")).toString();
        }
    }

    /**
     * Index 0 gives the auto changer folder inside the app's external Downloads directory;
     * getExternalFilesDir may return null when external storage is unavailable.
     */
    @Override
    public final Object invoke() {
        Context context = this.activity;
        int index = this.index;
        switch (index) {
            case 0:
                return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Auto Changer Wallpaper");
            case 1:
                // The inner switch only sees index 1 here, so it always returns the AutoChanger
                // preferences.
                switch (index) {
                    case 1:
                        return context.getSharedPreferences("AutoChanger", 0);
                    default:
                        return context.getSharedPreferences("fingerprintAnimations", 0);
                }
            case 2:
                return readText();
            case 3:
                return readText();
            case 4:
                return readFlag();
            case 5:
                return readText();
            case 6:
                return readFlag();
            case 7:
                return readText();
            case 8:
                return readText();
            case 9:
                return readText();
            case 10:
                return readFlag();
            case 11:
                return readText();
            case 12:
                return readText();
            case 13:
                return readText();
            case 14:
                return readText();
            case 15:
                return readFlag();
            case 16:
                return readText();
            // Index 17 reaches the default branch of readText, so it returns main_native_position.
            case 17:
                return readText();
            // Index 18 reaches the default branch of readFlag, so it returns
            // main_native_visibility.
            case 18:
                return readFlag();
            default:
                // Any index outside 0 to 18 returns the fingerprintAnimations preferences, because
                // the case 1 branch here is never reached.
                switch (index) {
                    case 1:
                        return context.getSharedPreferences("AutoChanger", 0);
                    default:
                        return context.getSharedPreferences("fingerprintAnimations", 0);
                }
        }
    }
}

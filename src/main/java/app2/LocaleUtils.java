package app2;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import compat.AppLocales;
import compat.PlatformLocales;

public abstract class LocaleUtils {
    public static void copyLocales(@NonNull Configuration base, @NonNull Configuration source, @NonNull Configuration to) {
        LocaleList baseLocales = base.getLocales();
        LocaleList sourceLocales = source.getLocales();

        // Locales are written to the target only when source differs from base. The list and the
        // locale field are both taken from source.
        if (!baseLocales.equals(sourceLocales)) {
            to.setLocales(sourceLocales);
            to.locale = source.locale;
        }
    }

    public static AppLocales fromConfiguration(Configuration configuration) {
        AppLocales localeList = AppLocales.fromTags(configuration.getLocales().toLanguageTags());
        return localeList;
    }

    public static void setDefaultLocales(AppLocales locales) {
        // Both setters assume the locales are backed by PlatformLocales. Any other impl throws
        // ClassCastException.
        LocaleList androidLocales = LocaleList.forLanguageTags(((PlatformLocales) locales.impl).localeList.toLanguageTags());
        LocaleList.setDefault(androidLocales);
    }

    public static void applyLocales(Configuration configuration, AppLocales locales) {
        LocaleList list = LocaleList.forLanguageTags(((PlatformLocales) locales.impl).localeList.toLanguageTags());
        configuration.setLocales(list);
    }

}

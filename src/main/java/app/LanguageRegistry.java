package app;

import kotlin.collections.CollectionsKt;
import selleria.animation.live.lockscreen.livewallpaper.R;

import java.util.ArrayList;

/**
 * Fixed list of selectable app languages, built once at class load.
 */
public abstract class LanguageRegistry {
    public static final ArrayList languages;

    static {
        // The array size must equal the number of entries assigned below, or slots stay null or
        // the assignment goes out of bounds.
        LanguageItem[] items = new LanguageItem[25];
        LanguageItem indonesian;
        LanguageItem vietnamese;
        LanguageItem malay;
        LanguageItem russian;
        LanguageItem spanish;
        LanguageItem persian;
        LanguageItem arabic;
        LanguageItem french;
        LanguageItem greek;
        LanguageItem czech;
        LanguageItem japanese;
        LanguageItem korean;
        LanguageItem danish;
        LanguageItem norwegian;
        LanguageItem german;
        LanguageItem dutch;
        LanguageItem english;
        LanguageItem afrikaans;
        LanguageItem turkish;
        LanguageItem hindi;
        LanguageItem italian;
        LanguageItem chinese;
        LanguageItem thai;
        LanguageItem urdu;
        LanguageItem portuguese;

        // Each entry holds a locale code, a display name and a flag drawable.
        english = new LanguageItem("en", "English", R.drawable.ic_english);

        afrikaans = new LanguageItem("af", "Afrikaans", R.drawable.ic_afrikaans);

        arabic = new LanguageItem("ar", "Arabic", R.drawable.ic_arabic);

        chinese = new LanguageItem("zh", "Chinese", R.drawable.ic_chinese);

        czech = new LanguageItem("cs", "Czech", R.drawable.ic_czech);

        dutch = new LanguageItem("nl", "Dutch", R.drawable.ic_dutch);

        danish = new LanguageItem("da", "Danish", R.drawable.ic_danish);

        french = new LanguageItem("fr", "French", R.drawable.ic_french);

        german = new LanguageItem("de", "German", R.drawable.ic_german);

        greek = new LanguageItem("el", "Greek", R.drawable.ic_greek);

        hindi = new LanguageItem("hi", "Hindi", R.drawable.ic_hindi);

        // The Indonesian entry has code "in" and reuses the Hindi icon.
        indonesian = new LanguageItem("in", "Indonesian", R.drawable.ic_hindi);

        italian = new LanguageItem("it", "Italian", R.drawable.ic_italian);

        japanese = new LanguageItem("ja", "Japanese", R.drawable.ic_japan);

        korean = new LanguageItem("ko", "Korean", R.drawable.ic_korean);

        malay = new LanguageItem("ms", "Malay", R.drawable.ic_malay);

        norwegian = new LanguageItem("no", "Norwegian", R.drawable.ic_norwegian);

        persian = new LanguageItem("fa", "Persian", R.drawable.ic_persian);

        portuguese = new LanguageItem("pt", "Portuguese", R.drawable.ic_portuguese);

        spanish = new LanguageItem("es", "Spanish", R.drawable.ic_spanish);

        thai = new LanguageItem("th", "Thai", R.drawable.ic_thai);

        turkish = new LanguageItem("tr", "Turkish", R.drawable.ic_turkish);

        urdu = new LanguageItem("ur", "Urdu", R.drawable.ic_urdu);

        vietnamese = new LanguageItem("vi", "Vietnamese", R.drawable.ic_vietnamese);

        russian = new LanguageItem("ru", "Russian", R.drawable.ic_russian);

        // The array order sets the display order in the list; English comes first.
        items[0] = english;
        items[1] = afrikaans;
        items[2] = arabic;
        items[3] = chinese;
        items[4] = czech;
        items[5] = dutch;
        items[6] = danish;
        items[7] = french;
        items[8] = german;
        items[9] = greek;
        items[10] = hindi;
        items[11] = indonesian;
        items[12] = italian;
        items[13] = japanese;
        items[14] = korean;
        items[15] = malay;
        items[16] = norwegian;
        items[17] = persian;
        items[18] = portuguese;
        items[19] = spanish;
        items[20] = thai;
        items[21] = turkish;
        items[22] = urdu;
        items[23] = vietnamese;
        items[24] = russian;

        // A mutable ArrayList is exposed, so any caller can reorder or change the shared list.
        languages = CollectionsKt.arrayListOf(items);
    }
}

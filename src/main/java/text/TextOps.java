package text;

import kotlin.text.StringsKt;

/** RecentProvider's name for Kotlin's CharSequence.trim(): the text without surrounding whitespace. */
public final class TextOps {
    private TextOps() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

package app;

/**
 * One selectable app language: its locale code, its name as shown in the list and its flag drawable.
 */
public final class LanguageItem {
    public final String langCode;
    public final String title;
    /**
     * This is an int resource id for the flag drawable, not a loaded drawable.
     */
    public final int flag;

    public LanguageItem(String langCode, String title, int flag) {
        this.langCode = langCode;
        this.title = title;
        this.flag = flag;
    }

}

package app;

/**
 * One selectable app language: its locale code, its name as shown in the list and its flag drawable.
 */
public final class LanguageItem {
    public final String langCode;
    public final String title;
    public final int imageUrl;

    public LanguageItem(String langCode, String title, int imageUrl) {
        this.langCode = langCode;
        this.title = title;
        this.imageUrl = imageUrl;
    }

}

package resutil;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** RecentClickListener's name for ResourcesCompat.getColor. */
public final class ColorLoader {
    private ColorLoader() {
    }

    public static int load(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}

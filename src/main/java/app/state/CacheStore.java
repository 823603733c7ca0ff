package app.state;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

/**
 * Holds three kinds of entry, each keyed by id in its own map and tracked by an id set, plus
 * listener maps; the weak map keeps no listener alive.
 */
public final class CacheStore {
    public boolean initialized;
    public final HashMap themeEntries = new HashMap();
    public final HashMap wallpaperEntries = new HashMap();
    public final HashMap animationEntries = new HashMap();
    public final HashSet themeIds = new HashSet();
    public final HashSet wallpaperIds = new HashSet();
    public final HashSet animationIds = new HashSet();
    public final HashMap listeners = new HashMap();
    public final WeakHashMap weakListeners = new WeakHashMap();
}

package collections;

import java.util.ArrayList;
import java.util.Collection;

/** RecentListObserver's name for Kotlin's toMutableList(): a new list holding the same items. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static ArrayList mutableCopy(Collection items) {
        return new ArrayList(items);
    }
}

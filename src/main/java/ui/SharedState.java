package ui;

import java.util.ArrayList;
import java.util.Collection;

import collections.CollectionUtils;
import functions.Callback1;

public final class SharedState extends BaseState {
    public SharedState(int i) {
        super();
        Registry registry = Registry.EMPTY;
        Object obj = SharedLocks.LOCK;
        synchronized (obj) {
            Collection collection = SharedLocks.observers;
            // The observer list is copied under the shared lock, and only when it is not empty.
            ArrayList<Callback1> observers = collection.isEmpty() ^ true ? CollectionUtils.toArrayList(collection) : null;
            if (observers != null) {
                Callback1 observer = (Callback1) CollectionUtils.last(observers);
            }
        }
        this.state = registry;
        this.slot = i;
        // Slot 0 is never added to openIds; any other slot is added under the same lock.
        if (i != 0) {
            synchronized (obj) {
                SharedLocks.openIds.add(i);
            }
        }
    }
}

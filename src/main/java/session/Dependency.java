package session;

import mutex.Mutex;
import mutex.MutexOwner;
import runtime.Intrinsics;
import subscribers.Subscriber;

/**
 * Pairs a mutex with the subscriber currently holding or waiting on it; equality covers both
 * fields.
 */
public final class Dependency {
    public final Mutex mutex;

    public Subscriber subscriber;

    public Dependency(MutexOwner mutex) {
        this.mutex = mutex;
        // Starts with no subscriber, so equals and hashCode treat a fresh dependency as
        // mutex-only.
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        Mutex otherMutex = dependency.mutex;
        if (!Intrinsics.areEqual(mutex, otherMutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriber, dependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine; a null subscriber contributes 0, so hash equals 31 *
        // mutex hash.
        int result = mutex.hashCode();
        result = 31 * result;
        Subscriber currentSubscriber = subscriber;
        if (currentSubscriber == null) {
            int i = 0;
            return result + i;
        }
        int subscriberHash = currentSubscriber.hashCode();
        return result + subscriberHash;
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}

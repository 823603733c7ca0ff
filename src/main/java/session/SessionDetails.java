package session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type keyed only by sessionId; two details with the same id are equal.
 */
public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // Rejects null ids up front so equals and hashCode never see a null.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) other;
        if (!Intrinsics.areEqual(sessionId, sessionDetails.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = sessionId.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SessionDetails(sessionId=").append(sessionId).append(')').toString();
    }
}

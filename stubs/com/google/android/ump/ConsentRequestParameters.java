// Stand-in for the UMP SDK's ConsentRequestParameters (user-messaging-platform is not served).
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

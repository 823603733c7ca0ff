// Stand-in for Firebase Remote Config's value (not served): one config value read as each type.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value == null ? "" : value;
    }

    public String asString() {
        return value;
    }

    /**
     * Real class also accepts t, yes, y, on, and throws on others.
     */
    public boolean asBoolean() {
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}

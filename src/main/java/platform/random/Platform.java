package platform.random;

import app.random.ThreadLocalRandomImpl;
import versions.BuildVersion;

public abstract class Platform {
    public static final SerializablePlatform serialPlatform = new SerializablePlatform();
    public static final RandomPlatform platform;

    static {
        // Versions below 34 use the thread-local storage implementation.
        RandomPlatform randomPlatform;
        Integer num = BuildVersion.sdkVersion;
        // A null SDK version falls to the ThreadLocalRandomImpl branch, as does any version of 34
        // or above.
        if (num != null && num.intValue() < 34) {
            randomPlatform = new StorageRandomPlatform();
        } else {
            randomPlatform = new ThreadLocalRandomImpl();
        }
        platform = randomPlatform;
    }
}

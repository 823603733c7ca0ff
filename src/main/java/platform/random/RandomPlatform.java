package platform.random;

import java.util.Random;

/**
 * Subclasses supply the Random; Platform.platform holds the one chosen.
 */
public abstract class RandomPlatform extends Platform {
    public abstract Random getRandom();
}

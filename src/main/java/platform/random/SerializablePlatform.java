package platform.random;

import java.io.Serializable;

/**
 * A Platform with no members that can also be serialized.
 */
public final class SerializablePlatform extends Platform implements Serializable {
}

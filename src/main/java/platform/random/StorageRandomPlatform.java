package platform.random;

import java.util.Random;

import checks.Preconditions;
import holders.ThreadLocalHolder;

/**
 * Hands out the Random kept in its ThreadLocalHolder.
 */
public final class StorageRandomPlatform extends RandomPlatform {
    public final ThreadLocalHolder storage = new ThreadLocalHolder(4);

    @Override
    public final Random getRandom() {
        Object obj = this.storage.get();
        // A null from storage fails here, before the cast to Random.
        Preconditions.checkExpressionNotNull(obj, "implStorage.get()");
        return (Random) obj;
    }
}

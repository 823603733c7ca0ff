package cc;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Returns the calling thread's ThreadLocalRandom, so threads never share one generator.
 */
public final class a_2 extends bc.a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        ia.b_2.r(current, "current()");
        return current;
    }
}

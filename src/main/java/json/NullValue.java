package json;

import core.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Singleton element whose text form is always the literal null.
 */
public final class NullValue extends NamedValue {
    public static final NullValue INSTANCE = new NullValue();

    static {
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EmptyInvoker.INSTANCE);
    }

    @Override
    public final String describe() {
        return "null";
    }
}

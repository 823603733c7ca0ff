package json;

import core.LazyThreadSafetyMode;
import app.pagination.Analytics;

/**
 * Singleton element whose text form is always the literal null.
 */
public final class NullValue extends NamedValue {
    public static final NullValue INSTANCE = new NullValue();

    static {
        Analytics.lazy(LazyThreadSafetyMode.PUBLICATION, EmptyInvoker.INSTANCE);
    }

    @Override
    public final String describe() {
        return "null";
    }
}

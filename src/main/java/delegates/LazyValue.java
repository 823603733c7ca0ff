package delegates;

import kotlin.Lazy;

/**
 * The app's lazy value, as Analytics.lazy builds it: a kotlin.Lazy whose value is computed on the
 * first getValue() and then kept. Screens declare their lazy fields with this type.
 */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

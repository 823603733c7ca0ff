package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared provider that returns app.LanguageRegistry.languages each time it is invoked.
 */
public final class NoOpProvider extends Lambda implements Function0 {
    public static final NoOpProvider INSTANCE;

    @Override
    public final Object invoke() {
        return app.LanguageRegistry.languages;
    }

    static {

        INSTANCE = new NoOpProvider(0);
    }

    public NoOpProvider(int arity) {

        super(arity);
    }
}

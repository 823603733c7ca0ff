package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared provider that returns app.LanguageRegistry.languages each time it is invoked.
 */
public final class LanguageListProvider extends Lambda implements Function0 {
    public static final LanguageListProvider INSTANCE;

    @Override
    public final Object invoke() {
        // The field is read on every call, so a list assigned to it later is returned from then
        // on.
        return app.LanguageRegistry.languages;
    }

    static {

        // This is one shared instance. Arity 0 matches Function0's argument-free invoke.
        INSTANCE = new LanguageListProvider(0);
    }

    public LanguageListProvider(int arity) {

        super(arity);
    }
}

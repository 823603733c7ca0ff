package app.ui.actions;

/**
 * A shared provider that returns app.LanguageRegistry.languages each time it is invoked.
 */
public final class NoOpProvider extends zb.j_2 implements yb.a_2 {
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

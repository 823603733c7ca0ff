package app;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// The view-model store or default factory of an activity, for a ViewModelLazy, chosen by kind.
public final class ViewModelProducer extends Lambda implements Function0 {
    /**
     * The kind is fixed at construction and never changes; it alone decides what invoke returns.
     */
    public final int kind;
    /**
     * Every invoke reads this activity's store or factory at the time of the call.
     */
    public final ComponentActivity activity;
    /**
     * Kinds 4 to 28 return factory() or store().
     */
    public ViewModelProducer(ComponentActivity activity, int kind) {
        // The arity is 0 to match Function0: invoke takes no arguments.
        super(0);
        // An even kind from 4 to 28 yields a factory and any other kind yields a store, so the
        // kind must match the slot of the ViewModelLazy it fills.
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Every kind, listed or not, returns the activity's default view-model factory.
     */
    public final ViewModelProvider.Factory factory() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;

        // Every branch, default included, makes the same call, so the kind never changes what this
        // returns.
        switch (kind) {
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 8:
                return activity.getDefaultViewModelProviderFactory();
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            case 12:
                return activity.getDefaultViewModelProviderFactory();
            case 14:
                return activity.getDefaultViewModelProviderFactory();
            case 16:
                return activity.getDefaultViewModelProviderFactory();
            case 18:
                return activity.getDefaultViewModelProviderFactory();
            case 20:
                return activity.getDefaultViewModelProviderFactory();
            case 22:
                return activity.getDefaultViewModelProviderFactory();
            case 24:
                return activity.getDefaultViewModelProviderFactory();
            case 26:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Every kind, listed or not, returns the activity's view-model store.
     */
    public final ViewModelStore store() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;

        // As in factory(), every branch returns the same store whatever the kind.
        switch (kind) {
            case 5:
                return activity.getViewModelStore();
            case 7:
                return activity.getViewModelStore();
            case 9:
                return activity.getViewModelStore();
            case 11:
                return activity.getViewModelStore();
            case 13:
                return activity.getViewModelStore();
            case 15:
                return activity.getViewModelStore();
            case 17:
                return activity.getViewModelStore();
            case 19:
                return activity.getViewModelStore();
            case 21:
                return activity.getViewModelStore();
            case 23:
                return activity.getViewModelStore();
            case 25:
                return activity.getViewModelStore();
            case 27:
                return activity.getViewModelStore();
            default:
                return activity.getViewModelStore();
        }
    }

    /**
     * For example, kind 4 gives the factory, kind 5 the store, and kinds 3 or 29 fall to default
     * and give the store.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;

        switch (kind) {
            // Kinds 4 to 28 alternate: even kinds return factory() and odd kinds return store(). Any other
            // kind, including negative ones, falls through to store().
            case 4:
                return factory();
            case 5:
                return store();
            case 6:
                return factory();
            case 7:
                return store();
            case 8:
                return factory();
            case 9:
                return store();
            case 10:
                return factory();
            case 11:
                return store();
            case 12:
                return factory();
            case 13:
                return store();
            case 14:
                return factory();
            case 15:
                return store();
            case 16:
                return factory();
            case 17:
                return store();
            case 18:
                return factory();
            case 19:
                return store();
            case 20:
                return factory();
            case 21:
                return store();
            case 22:
                return factory();
            case 23:
                return store();
            case 24:
                return factory();
            case 25:
                return store();
            case 26:
                return factory();
            case 27:
                return store();
            // 28 is the last factory kind; anything from 29 up returns the store.
            case 28:
                return factory();
            default:
                return store();
        }
    }
}

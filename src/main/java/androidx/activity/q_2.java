package androidx.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Function object whose result is chosen by the kind it was created with.
public final class q_2 extends Lambda implements Function0 {
    /**
     * The kind is fixed at construction and never changes; it alone decides what invoke returns.
     */
    public final int a;
    public final ComponentActivity b;
    /**
     * Kinds 4 to 28 return a() or b().
     */
    public q_2(ComponentActivity activity, int kind) {
        super(0);
        this.a = kind;
        this.b = activity;
    }

    /**
     * Every kind, listed or not, returns the activity's default view-model factory.
     */
    public final ViewModelProvider.Factory a() {
        int kind = this.a;
        ComponentActivity activity = this.b;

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
    public final ViewModelStore b() {
        int kind = this.a;
        ComponentActivity activity = this.b;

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

    @Override
    public final Object invoke() {
        int kind = this.a;
        ComponentActivity activity = this.b;

        switch (kind) {
            // Kinds 4 to 28 alternate: even kinds return a() and odd kinds return b(). Any other
            // kind, including negative ones, falls through to b().
            case 4:
                return a();
            case 5:
                return b();
            case 6:
                return a();
            case 7:
                return b();
            case 8:
                return a();
            case 9:
                return b();
            case 10:
                return a();
            case 11:
                return b();
            case 12:
                return a();
            case 13:
                return b();
            case 14:
                return a();
            case 15:
                return b();
            case 16:
                return a();
            case 17:
                return b();
            case 18:
                return a();
            case 19:
                return b();
            case 20:
                return a();
            case 21:
                return b();
            case 22:
                return a();
            case 23:
                return b();
            case 24:
                return a();
            case 25:
                return b();
            case 26:
                return a();
            case 27:
                return b();
            case 28:
                return a();
            default:
                return b();
        }
    }
}

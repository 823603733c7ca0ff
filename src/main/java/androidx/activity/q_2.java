package androidx.activity;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.v0_2;

// Function object whose result is chosen by the kind it was created with.
public final class q_2 extends zb.j_2 implements yb.a_2 {
    /**
     * The kind is fixed at construction and never changes; it alone decides what invoke returns.
     */
    public final int a;
    public final s_2 b;
    /**
     * Kind 0 builds a v0_2, 1 reports fully drawn, 2 builds a c0_2 reporter and 3 builds the back
     * dispatcher; higher kinds return a() or b().
     */
    public q_2(s_2 activity, int kind) {
        super(0);
        this.a = kind;
        this.b = activity;
    }

    /**
     * Every kind, listed or not, returns the activity's default view-model factory.
     */
    public final c1_2 a() {
        int kind = this.a;
        s_2 activity = this.b;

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
    public final f1_2 b() {
        int kind = this.a;
        s_2 activity = this.b;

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
        s_2 activity = this.b;

        switch (kind) {
            case 0:
                // A null launch intent gives null extras rather than a NullPointerException.
                return new v0_2(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 1:
                activity.reportFullyDrawn();
                return nb.z_2.a;
            case 2:
                // The reporter gets a fresh kind-1 instance, so when it fires,
                // activity.reportFullyDrawn runs.
                return new c0_2(activity.reportFullyDrawnExecutor, new q_2(activity, 1));
            case 3:
                final o0_2 dispatcher = new o0_2(new e_2(activity, 1));
                // Below API 33 no observer is added and the dispatcher is returned on its own.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread, the observer is posted to the main looper as an r_2 of
                    // kind 0. It is then added after this call has already returned the
                    // dispatcher.
                    if (ia.b_2.f(Looper.myLooper(), Looper.getMainLooper())) {
                        s_2._access$addObserverForBackInvoker(activity, dispatcher);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new r_2(0, activity, dispatcher));
                    }
                }
                return dispatcher;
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

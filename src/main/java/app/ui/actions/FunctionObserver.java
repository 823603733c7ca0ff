package app.ui.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards each value to a wrapped callback; variant picks no different behavior.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int variant;
    public final Function1 function;

    /**
     * Every variant stores the callback the same way.
     */
    public FunctionObserver(int variant, Function1 function) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.function = function;
                return;
            case 2:
                this.function = function;
                return;
            case 3:
                this.function = function;
                return;
            case 4:
                this.function = function;
                return;
            case 5:
                this.function = function;
                return;
            case 6:
                this.function = function;
                return;
            case 7:
                this.function = function;
                return;
            default:
                this.function = function;
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 function = this.function;
        int i = this.variant;
        switch (i) {
            case 0:
                // Equality looks only at the wrapped callback, so two wrappers of one callback are
                // equal whatever their variant.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // Casts to FunctionObserver, so another type that meets both interface checks
                // throws ClassCastException.
                return Intrinsics.areEqual(function, ((FunctionObserver) ((FunctionAdapter) obj)).function);
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(function, ((FunctionObserver) ((FunctionAdapter) obj)).function);
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(function, ((FunctionObserver) ((FunctionAdapter) obj)).function);
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(function, ((FunctionObserver) ((FunctionAdapter) obj)).function);
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(function, ((FunctionObserver) ((FunctionAdapter) obj)).function);
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(function, ((FunctionObserver) ((FunctionAdapter) obj)).function);
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(function, ((FunctionObserver) ((FunctionAdapter) obj)).function);
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(function, ((FunctionObserver) ((FunctionAdapter) obj)).function);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        Function1 function = this.function;
        switch (i) {
            case 0:
                // A null callback passed in throws NullPointerException here.
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 6:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        int i = this.variant;
        Function1 function = this.function;
        switch (i) {
            case 0:
                // Hash follows the wrapped callback, matching equals.
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            case 3:
                return function.hashCode();
            case 4:
                return function.hashCode();
            case 5:
                return function.hashCode();
            case 6:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}

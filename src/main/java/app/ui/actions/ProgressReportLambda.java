package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/*
 * Passes progressState as a percentage of totalSize to the callback.
 */

public final class ProgressReportLambda extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public final zb.r_2 progressState;

    public final int totalSize;

    public ProgressReportLambda(Function1 callback, zb.r_2 progressState, int totalSize, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.progressState = progressState;
        this.totalSize = totalSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once; the
        // result is always Unit.
        ProgressReportLambda progressReportLambda = (ProgressReportLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progressReportLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same callback, state and total as this instance.
        zb.r_2 progressState = this.progressState;
        return new ProgressReportLambda(callback, progressState, totalSize, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state value is truncated to int before scaling, so fractions are dropped; e.g. 37.9
        // of 200 gives 37*100/200 = 18.
        int i10 = (int) progressState.a;
        // Integer division rounds down; a totalSize of zero throws ArithmeticException. Large
        // state values can overflow when multiplied by 100.
        Integer valueOf = new Integer(i10 * 100 / totalSize);
        callback.invoke(valueOf);
        return Unit.INSTANCE;
    }
}

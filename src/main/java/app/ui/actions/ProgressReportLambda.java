package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

/*
 * Passes progressState as a percentage of totalSize to the callback.
 */

public final class ProgressReportLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public final Ref.LongRef progressState;

    public final int totalSize;

    public ProgressReportLambda(Function1 callback, Ref.LongRef progressState, int totalSize, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.progressState = progressState;
        this.totalSize = totalSize;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body at once; the
        // result is always Unit.
        ProgressReportLambda coroutine = (ProgressReportLambda) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same callback, state and total as this instance.
        Ref.LongRef progressState = this.progressState;
        return new ProgressReportLambda(callback, progressState, totalSize, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long progress = progressState.element;
        // Integer division rounds down; a totalSize of zero throws ArithmeticException. The
        // product is taken in long, so large files do not overflow.
        Integer percent = (int) (progress * 100 / totalSize);
        callback.invoke(percent);
        return Unit.INSTANCE;
    }
}

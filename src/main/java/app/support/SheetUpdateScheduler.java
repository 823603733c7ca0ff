package app.support;

import android.app.Application;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

import tasks.DispatchRunnable;

/**
 * Coalesces state updates for a sheet into one post per animation frame. state records which
 * constructor ran: 1 bottom sheet, 2 side sheet, 3 application context.
 */
public final class SheetUpdateScheduler {
    public int state;
    public final Object behavior;
    public final Object callback;
    public int pendingValue;
    public boolean scheduled;

    public SheetUpdateScheduler(Application context) {
        // State 3 stores an Application context and an ArrayList, not a behavior and Runnable;
        // scheduleUpdate casts to SideSheetBehavior for any state but 1, so it must not be called
        // here.
        state = 3;
        callback = new ArrayList();
        pendingValue = 0;
        behavior = context.getApplicationContext();
    }

    public SheetUpdateScheduler(BottomSheetBehavior behavior, int index)
    {
        this(behavior);
    }

    public SheetUpdateScheduler(BottomSheetBehavior behavior){
        state = 1;
        this.behavior = behavior;
        callback = new DispatchRunnable(this,15);
    }

    public SheetUpdateScheduler(SideSheetBehavior behavior){
        state = 2;
        this.behavior = behavior;
        callback = new androidx.activity.m_2(this, 12);
    }

    /**
     * Only the latest value is kept: calling twice before the frame runs posts once and leaves the
     * second value in pendingValue.
     */
    public final void scheduleUpdate(int state){
        switch(this.state){
            case 1:
                Reference reference = ((BottomSheetBehavior)behavior).U;
                // Without an attached view there is nothing to post on, so the update is dropped
                // and pendingValue is left alone.
                if(reference == null || reference.get() == null)
                    return;
                pendingValue = state;
                // scheduled stays true until the callback clears it; otherwise later calls never
                // post again.
                if(scheduled == false)
                {
                    ViewCompat.postOnAnimation((View)((BottomSheetBehavior)behavior).U.get(),
                            (Runnable)callback);
                    scheduled = true;
                }
                return;
            default:
                reference = ((SideSheetBehavior)behavior).p;
                if(reference == null || reference.get() == null)
                    return;
                pendingValue = state;
                if(scheduled == false)
                {
                    ViewCompat.postOnAnimation((View)((SideSheetBehavior)behavior).p.get(),
                            (Runnable)callback);
                    scheduled = true;
                }

        }
    }
}

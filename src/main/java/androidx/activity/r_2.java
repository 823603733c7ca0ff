package androidx.activity;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.adapters.AnimationViewHolder;
import app.adapters.SelectAnimationAdapter;
import app.binding.SelectionItemBinding;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vungle.ads.b1_2;
import com.vungle.ads.internal.y0_2;
import com.vungle.ads.n3_2;
import com.vungle.ads.o1_2;
import com.vungle.ads.p1_2;
import com.vungle.ads.t0_2;
import com.vungle.ads.u1_2;

import selleria.animation.live.lockscreen.livewallpaper.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

// Runnable that runs one of several unrelated tasks, selected by its kind.
public final class r_2 implements Runnable {
    /**
     * The kind selects the branch in run. Each branch casts b and c to its own types, so a
     * mismatched pair throws ClassCastException.
     */
    public final int a;
    public final Object b;
    public final Object c;
    /**
     * Kinds 3 and 11 have no branch of their own. They reach the default branch and must carry a
     * holder and an adapter.
     */
    public r_2(int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // q_2 posts this kind so the back-invoker observer is added on the main thread.
                s_2 activity = (s_2) this.b;
                o0_2 dispatcher = (o0_2) this.c;
                ia.b_2.s(activity, "this$0");
                ia.b_2.s(dispatcher, "$dispatcher");
                s_2._access$addObserverForBackInvoker(activity, dispatcher);
                return;
            case 1:
                // executor.a() runs even when command throws, and the exception still leaves run.
                g.r_2 executor = (g.r_2) this.b;
                Runnable command = (Runnable) this.c;
                executor.getClass();
                try {
                    command.run();
                    return;
                } finally {
                    executor.a();
                }
            case 2:
                ((ia.b_2) this.b).Q((Typeface) this.c);
                return;
            case 4:
                // The violation is logged and then thrown out of run. Nothing here catches it, so
                // it reaches whatever thread runs this.
                String fragmentName = (String) this.b;
                x1.j_2 violation = (x1.j_2) this.c;
                x1.b_2 policy = x1.c_2.a;
                ia.b_2.s(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            case 5:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.b;
                Context context = (Context) this.c;
                profileInstallerInitializer.getClass();
                // Both handlers are built on the main looper; from API 28 the handler comes from
                // i2.g_2.a.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? i2.g_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // max is always 1000, so the delay is 5000 + nextInt(1000), from 5000 to 5999 ms.
                int max = Math.max(1000, 1);
                Random random = new Random();
                handler.postDelayed(new g.o_2(context, 1), random.nextInt(max) + 5000);
                return;
            case 6:
                j2.r_2 tracker = (j2.r_2) this.b;
                String[] tables = (String[]) this.c;
                int trackerStatic = j2.p_2.b;
                ia.b_2.s(tracker, "this$0");
                ia.b_2.s(tables, "$tables");
                j2.m_2 observerRegistry = tracker.b;
                // Observers get a copy of the names, so later writes to tables do not reach them.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                observerRegistry.getClass();
                ia.b_2.s(tableNames, "tables");
                // The loop holds the lock on observerRegistry.k for its whole run. Code that also
                // locks on it waits until every observer is visited.
                synchronized (observerRegistry.k) {
                    Iterator it = observerRegistry.k.iterator();
                    while (true) {
                        m.e_2 iteratorWrapper = (m.e_2) it;
                        if (!iteratorWrapper.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iteratorWrapper.next();
                        ia.b_2.r(entry, "(observer, wrapper)");
                        j2.j_2 observer = (j2.j_2) entry.getKey();
                        j2.k_2 observerWrapper = (j2.k_2) entry.getValue();
                        if (!observer.a()) {
                            observerWrapper.b(tableNames);
                        }
                    }
                }
                return;
            case 7:
                // This has the same shape as kind 1 with the fields swapped: b is the command and
                // c the executor. serialExecutor.a() still runs when the command throws.
                Runnable wrappedCommand = (Runnable) this.b;
                g.r_2 serialExecutor = (g.r_2) this.c;
                ia.b_2.s(wrappedCommand, "$command");
                ia.b_2.s(serialExecutor, "this$0");
                try {
                    wrappedCommand.run();
                    return;
                } finally {
                    serialExecutor.a();
                }
            case 8:
                JobService jobService = (JobInfoSchedulerService) this.b;
                JobParameters jobParameters = (JobParameters) this.c;
                int schedulerStatic = JobInfoSchedulerService.a;
                // false means the job finished without asking for a reschedule.
                jobService.jobFinished(jobParameters, false);
                return;
            case 9:
                y7.r_2 lazyProvider = (y7.r_2) this.b;
                w8.c_2 provider = (w8.c_2) this.c;
                // Only one provide is allowed. b must still hold the y7.r_2.d value, otherwise the
                // call throws.
                if (lazyProvider.b != y7.r_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                w8.a_2 deferred = null;
                // a and b change together under the object's lock. deferred.b is called only after
                // the lock is released.
                synchronized (lazyProvider) {
                    deferred = lazyProvider.a;
                    lazyProvider.a = null;
                    lazyProvider.b = provider;
                }
                deferred.b(provider);
                return;
            case 10:
                y7.p_2 setProvider = (y7.p_2) this.b;
                w8.c_2 componentProvider = (w8.c_2) this.c;
                Object value = componentProvider;
                synchronized (setProvider) {
                    Set set = null;
                    // While b is null the provider itself is stored in a. Once b exists, the
                    // provider's value is fetched and stored instead.
                    if (setProvider.b == null) {
                        set = setProvider.a;
                    } else {
                        set = setProvider.b;
                        value = componentProvider.get();
                    }
                    set.add(value);
                }
                return;
            case 12:
                z7.a_2 threadRunnable = (z7.a_2) this.b;
                Runnable body = (Runnable) this.c;
                // The priority and StrictMode policy apply to the current thread before body runs.
                // A null policy leaves the thread's policy unchanged.
                android.os.Process.setThreadPriority(threadRunnable.c);
                StrictMode.ThreadPolicy threadPolicy = threadRunnable.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                body.run();
                return;
            case 13:
                Callable callable = (Callable) this.b;
                e9.c_2 futureHolder = (e9.c_2) this.c;
                // Any Exception from call fails the future instead of leaving run; Errors are not
                // caught.
                try {
                    Object result = callable.call();
                    m0.h_2 future = (z7.g_2) futureHolder.b;
                    int futureStatic = z7.g_2.i;
                    future.h(result);
                    return;
                } catch (Exception e) {
                    m0.h_2 failedFuture = (z7.g_2) futureHolder.b;
                    int futureStaticOnError = z7.g_2.i;
                    failedFuture.i(e);
                    return;
                }
            case 14:
                j8.c_2 forcedSender = (j8.c_2) this.b;
                CountDownLatch countDownLatch = (CountDownLatch) this.c;
                forcedSender.getClass();
                // Any Exception while sending is swallowed, so the latch is still counted down and
                // its waiter is released.
                try {
                    u5.q_2 transport = forcedSender.h;
                    r5.d_2 priority = r5.d_2.HIGHEST;
                    if (transport instanceof u5.q_2) {
                        u5.i_2 event = transport.a.c(priority);
                        u5.s_2.a().d.a(event, 1);
                    } else {
                        String tag = com.bumptech.glide.c_2.F("ForcedSender");
                        // 5 is Log.WARN, the level of the Log.w call below.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception ignored) {
                }
                countDownLatch.countDown();
                return;
            case 15:
                c9.k_2 intentService = (c9.k_2) this.b;
                Intent intent = (Intent) this.c;
                intentService.getClass();
                c9.k_2.a(intent);
                return;
            case 16:
                c9.p_2 task = (c9.p_2) this.b;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.c;
                task.getClass();
                try {
                    // Success sets the result and any Exception from task.a() sets the exception,
                    // so the source completes either way.
                    taskCompletionSource.setResult(task.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 17:
                com.vungle.ads.p0_2.a((com.vungle.ads.p0_2) this.b, (n3_2) this.c);
                return;
            case 18:
                com.vungle.ads.s0_2.f((t0_2) this.b, (n3_2) this.c);
                return;
            case 19:
                o1_2.b((u1_2) this.b, (n3_2) this.c);
                return;
            case 20:
                p1_2.a((ImageView) this.b, (Bitmap) this.c);
                return;
            case 21:
                y0_2.d((b1_2) this.b, (n3_2) this.c);
                return;
            case 22:
                y0_2.b((y0_2) this.b, (b1_2) this.c);
                return;
            case 23:
                com.vungle.ads.internal.load.j_2.a((com.vungle.ads.internal.load.j_2) this.b, (com.vungle.ads.internal.load.a_2) this.c);
                return;
            case 24:
                com.vungle.ads.internal.network.l_2.b((com.vungle.ads.internal.network.l_2) this.b, (String) this.c);
                return;
            case 25:
                qa.b_2.a((qa.b_2) this.b, (Serializable) this.c);
                return;
            case 26:
                com.vungle.ads.internal.platform.b_2.a((com.vungle.ads.internal.platform.b_2) this.b, (f1.a_2) this.c);
                return;
            case 27:
                sa.c_2.b((sa.c_2) this.b, (String) this.c);
                return;
            case 28:
                com.vungle.ads.internal.ui.p_2.b((com.vungle.ads.internal.ui.p_2) this.b, (WebView) this.c);
                return;
        }
    }
}

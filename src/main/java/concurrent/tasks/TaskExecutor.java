package concurrent.tasks;

import threading.NamedThreadFactory;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    public final ThreadPoolExecutor executor;

    public TaskExecutor(NamedThreadFactory threadFactory) {
        // With no core threads and a SynchronousQueue, each submission runs on an idle thread or a
        // new one, without any upper limit. Threads idle for 60 seconds end.
        this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}

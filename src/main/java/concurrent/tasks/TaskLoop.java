package concurrent.tasks;

import java.util.logging.Level;

import checks.Preconditions;
import logging.TaskLogger;

public final class TaskLoop implements Runnable {
    public final TaskRunner runner;

    public TaskLoop(TaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        // Runs tasks until the runner has none left, taking each one under the runner's lock.
        while (true) {
            TaskRunner taskRunner = this.runner;
            Task2 task;
            synchronized (taskRunner) {
                task = taskRunner.nextTask();
            }
            // No task means this thread leaves the loop and ends.
            if (task == null) {
                return;
            }
            TaskQueue taskQueue = task.queue;
            // Any task handed out must already belong to a queue.
            Preconditions.checkNotNull(taskQueue);
            TaskRunner taskRunner2 = this.runner;
            boolean loggable = TaskRunner.logger.isLoggable(Level.FINE);
            // Timing is taken only when FINE logging is on; otherwise startNanos stays -1 and is
            // never read.
            long startNanos = -1;
            if (loggable) {
                taskQueue.executor.executor.getClass();
                startNanos = System.nanoTime();
                TaskLogger.log(task, taskQueue, "starting");
            }

            try {
                TaskRunner.runTask(taskRunner2, task);
            } catch (Throwable failure) {
                try {
                    // Hand the loop to a fresh thread before rethrowing.
                    TaskExecutor executor = taskRunner2.executor;
                    executor.getClass();
                    executor.executor.execute(this);
                    // The loop keeps draining the runner on the new thread while this thread ends
                    // with the failure; the finally block still logs it.
                    throw failure;
                } finally {
                    if (loggable) {
                        taskQueue.executor.executor.getClass();
                        TaskLogger.log(task, taskQueue, Preconditions.concat(TaskLogger.formatDuration(System.nanoTime() - startNanos), "failed a run in "));
                    }

                }
            }
            if (loggable) {
                taskQueue.executor.executor.getClass();
                TaskLogger.log(task, taskQueue, Preconditions.concat(TaskLogger.formatDuration(System.nanoTime() - startNanos), "finished run in "));
            }
        }
    }
}

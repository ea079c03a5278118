package com.syvatix.newcallkisan.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks off the main thread: after the task's delay in milliseconds, and one after another
 * for tasks that share a non-empty serial name.
 */
public final class BackgroundTask {

    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2);
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();

    private BackgroundTask() {
    }

    public static void execute(Task task) {
        Runnable run = task.serial.isEmpty() ? task::execute : () -> SERIAL.execute(task::execute);
        EXECUTOR.schedule(run, task.delay, TimeUnit.MILLISECONDS);
    }

    /** A unit of background work with its id, start delay (ms) and serial name. */
    public abstract static class Task {
        final String id;
        final long delay;
        final String serial;

        public Task(String id, long delay, String serial) {
            this.id = id;
            this.delay = delay;
            this.serial = serial == null ? "" : serial;
        }

        public abstract void execute();
    }
}

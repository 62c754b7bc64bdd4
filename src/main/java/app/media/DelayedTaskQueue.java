package app.media;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Posts tasks to a {@code Handler} and keeps them in a list so a task can be removed again.
 */
public final class DelayedTaskQueue {

    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Sentinel with a null task. All nodes share this one lock.
     */
    public final TaskNode head = new TaskNode(lock, null);

    public final UiHandler ui = new UiHandler();

    /**
     * Delays the processing of a task.
     */
    public final void postDelayed(Runnable task, long delayMillis) {
        TaskNode node = new TaskNode(lock, task);
        TaskNode head = this.head;
        Lock lock = head.queueLock;
        lock.lock();
        try {
            // Inserts right after head, so the list runs from newest to oldest.
            TaskNode n = head.next;
            if (n != null) {
                n.prev = node;
            }
            node.next = n;
            head.next = node;
            node.prev = head;
        } finally {
            lock.unlock();
        }
        // The runner is posted rather than the task, so removeCallbacks can cancel it through the
        // handler.
        ui.postDelayed(node.runner, delayMillis);
    }

    /** Removes the first queued node of the task and cancels its pending run. */
    public void removeCallbacks(Runnable task) {
        TaskRunner detached = null;
        TaskNode node = head;
        Lock lock = node.queueLock;
        lock.lock();
        nodes:
        try {
            // Tasks are compared by identity. If no node matches, nothing is cancelled.
            do {
                node = node.next;
                if (node == null) break nodes;
            } while (node.task != task);
            // Detach the node.
            detached = node.unlink();
        } finally {
            lock.unlock();
        }
        if (detached != null) {
            ui.removeCallbacks(detached);
        }
    }

    public void removeAll() {
        // Cancels every runnable and message pending on ui, and drops their nodes.
        lock.lock();
        try {
            head.next = null;
        } finally {
            lock.unlock();
        }
        ui.removeCallbacksAndMessages(null);
    }

    /** Doubly linked list node holding a task. */
    public static final class TaskNode {

        public final Runnable task;
        /** Guards {@link #prev} and {@link #next}. */
        public final Lock queueLock;
        public final TaskRunner runner;
        public TaskNode prev;
        public TaskNode next;

        /** If task is {@code null}, this node is considered as sentinel. */
        public TaskNode(ReentrantLock queueLock, Runnable task) {
            this.task = task;
            this.queueLock = queueLock;
            // The runner holds task and node weakly. While the node is linked, the list keeps both
            // alive through head.
            this.runner = new TaskRunner(new WeakReference<>(task), new WeakReference<>(this));
        }

        public TaskRunner unlink() {
            Lock queueLock = this.queueLock;
            queueLock.lock();
            try {
                // Calling unlink twice is harmless: prev and next are null the second time.
                TaskNode prev = this.prev;
                if (prev != null) {
                    prev.next = next;
                }
                TaskNode next = this.next;
                if (next != null) {
                    next.prev = prev;
                }
                this.prev = null;
                this.next = null;
            } finally {
                queueLock.unlock();
            }
            return this.runner;
        }
    }

    /**
     * Unlinks its node from the queue and runs the task. Holds only weak references to both.
     */
    public static final class TaskRunner implements Runnable {

        public final WeakReference<Runnable> taskRef;
        public final WeakReference<TaskNode> nodeRef;

        public TaskRunner(WeakReference<Runnable> taskRef, WeakReference<TaskNode> nodeRef) {
            this.taskRef = taskRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public final void run() {
            Runnable task = taskRef.get();
            TaskNode self = nodeRef.get();
            // The node is unlinked before the task runs, so removeCallbacks called from inside the
            // task does not find it.
            if (self != null) {
                self.unlink();
            }
            if (task != null) {
                task.run();
            }
        }
    }

    /**
     * The no-argument Handler binds to the creating thread's Looper, so DelayedTaskQueue must be
     * created on a thread that has one.
     */
    public static final class UiHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            // Only posted runnables are used; messages are ignored.
        }
    }
}

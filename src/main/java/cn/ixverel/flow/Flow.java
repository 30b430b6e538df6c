/*
 * Runs steps one after another, each on the event dispatch thread (main) or a new thread (io),
 * handing each result to the next step. add chains every step onto the previous future under a
 * lock, while names allow cancelling.
 */
package cn.ixverel.flow;

import java.util.*;
import java.util.concurrent.*;

public class Flow implements IFlow {

    /**
     * Weak keys let futures no longer held by the chain drop out; unnamed steps map to null.
     */
    private final Map<CompletableFuture<?>, String> futures = Collections.synchronizedMap(new WeakHashMap<>());

    private CompletableFuture<?> last;

    public <T, L> IFlow main(IProcess<T, L> process, Object... args) {
        return main(null, process, args);
    }

    public <T, L> IFlow main(String name, IProcess<T, L> process, Object... args) {
        return add(name, process, java.awt.EventQueue::invokeLater, args);
    }

    public <T, L> IFlow io(IProcess<T, L> process, Object... args) {
        return io(null, process, args);
    }

    public <T, L> IFlow io(String name, IProcess<T, L> process, Object... args) {
        return add(name, process, runnable -> new Thread(runnable).start(), args);
    }

    public void remove(String name) {
        futures.forEach((future, key) -> {
            if (name.equals(key))
                future.cancel(true);
        });
    }

    public void removeAll() {
        futures.forEach((future, key) -> future.cancel(true));
    }

    private synchronized <T, L> IFlow add(String name, IProcess<T, L> process, Executor executor, Object[] args) {
        // A failed or cancelled tail restarts the chain from a null value, so later steps still
        // run.
        if (last == null || last.isCompletedExceptionally())
            last = CompletableFuture.completedFuture(null);
        last = last.thenApplyAsync(value -> process.process(this, (L) value, args), executor);
        futures.put(last, name);
        return this;
    }
}

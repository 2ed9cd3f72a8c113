/*
 * Adapts an ExecutorService to the plain Executor interface, sending every task to that service
 * and keeping an r_2 beside it for callers.
 */
package app.exec;

import C2.r_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {

    public final ExecutorService executorService;
    public final r_2 dispatcher;

    public ExecutorWrapper(ExecutorService executorService, r_2 dispatcher) {
        this.executorService = executorService;
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }
}

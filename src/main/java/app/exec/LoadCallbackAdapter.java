/*
 * Routes load-task callbacks to one of two targets chosen by callbackType: 0 means target is a
 * g_2, and any other value means it is a j_2 whose tasks are H_2. On type 0, completion reads a
 * shared flag under its lock and then either calls the handler or reports an IOException. On other
 * types, completion reports the event, marks the task concluded, stores a time offset and calls
 * o(true). Errors reach n on either target, and every error returns E_2.e. Cancels reach only the
 * j_2 target.
 */
package app.exec;

import N2.B_2;
import N2.E_2;
import N2.H_2;
import N2.y_2;
import N2.z_2;

import O2.d_2;

import android.net.Uri;

import androidx.media3.exoplayer.source.u;

import java.io.IOException;
import java.util.ConcurrentModificationException;

import t2.G_2;

import z2.g_2;
import z2.j_2;

public final class LoadCallbackAdapter implements y_2 {

    /**
     * Chosen at construction and read by every callback; the casts in each branch throw
     * ClassCastException if target or loadTask do not match the type.
     */
    public final int callbackType;
    public final Object target;

    public LoadCallbackAdapter(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }

    private final void ignoreLoad(B_2 loadTask, long elapsedRealtime, long loadDurationMs, boolean released) {
    }

    @Override // N2.y_2
    public void onLoadCanceled(B_2 loadTask, long elapsedRealtime, long loadDurationMs, boolean released) {
        int type = this.callbackType;
        // Type 0 ignores cancels; any other type passes the task and load duration to m on the
        // target.
        if (type != 0) {
            final H_2 parsingLoadTask = (H_2) loadTask;
            ((j_2) this.target).m(parsingLoadTask, loadDurationMs);
        }
    }

    @Override // N2.y_2
    public void onLoadCompleted(B_2 loadTask, long elapsedRealtime, long loadDurationMs) {
        switch (this.callbackType) {
            case 0:
                g_2 retryHandler = (g_2) this.target;
                // Copied out under the lock so that the branch below runs without holding it.
                boolean initialized;
                // The shared flag is only read while holding its lock
                synchronized (d_2.b) {
                    initialized = d_2.c;
                }
                // While the flag is false, completion is turned into a failure: the handler's a
                // receives an IOException wrapping a ConcurrentModificationException.
                if (!initialized) {
                    retryHandler.a.n(new IOException(new ConcurrentModificationException()));
                } else {
                    retryHandler.a();
                }
                break;
            default:
                final H_2 parsingLoadTask = (H_2) loadTask;
                j_2 chunkStream = (j_2) this.target;
                Object loadTaskId = u.c;
                G_2 dataSource = parsingLoadTask.d;
                Uri uri = dataSource.c;
                u eventInfo = new u(dataSource.d, loadDurationMs);
                // On completion the task is marked concluded first, then the event is dispatched,
                // then the offset is stored and o(true) runs.
                chunkStream.g.onLoadTaskConcluded(parsingLoadTask.a);
                chunkStream.k.d(eventInfo, parsingLoadTask.c);
                // The offset is the task's f minus elapsedRealtime; for example, f = 5000 and
                // elapsedRealtime = 3000 give Z = 2000. f must hold a Long or the cast throws.
                chunkStream.Z = ((Long) parsingLoadTask.f).longValue() - elapsedRealtime;
                chunkStream.o(true);
                break;
        }
    }

    @Override // N2.y_2
    public z_2 onLoadError(B_2 loadTask, long elapsedRealtime, long loadDurationMs, IOException error, int errorCount) {
        int type = this.callbackType;
        if (type != 0) {
            H_2 parsingLoadTask = (H_2) loadTask;
            j_2 chunkStream = (j_2) this.target;
            Object loadTaskId = u.c;
            G_2 dataSource = parsingLoadTask.d;
            Uri uri = dataSource.c;
            // Here the order differs from completion: the event is reported with the error and
            // true first, then the task is marked concluded, then n receives the error.
            chunkStream.k.g(new u(dataSource.d, loadDurationMs), parsingLoadTask.c, error, true);
            chunkStream.g.onLoadTaskConcluded(parsingLoadTask.a);
            chunkStream.n(error);
        } else {
            ((g_2) this.target).a.n(error);
        }
        // Both branches return the same E_2.e, so errorCount never changes the outcome here.
        return E_2.e;
    }
}

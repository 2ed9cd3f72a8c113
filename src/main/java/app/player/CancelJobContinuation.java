/*
 * Coroutine body that, when cancelEnabled is positive, cancels the Job held in jobRef and sets
 * loadingFlag to false; otherwise it does nothing. create copies the three captured values into a
 * fresh instance bound to the given continuation, and invoke runs that copy once with Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CancelJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int cancelEnabled;

    public final MutableState jobRef;
    public final MutableState loadingFlag;

    public CancelJobContinuation(int cancelEnabled, MutableState jobRef, MutableState loadingFlag, Continuation continuation) {
        super(2, continuation);
        this.cancelEnabled = cancelEnabled;
        this.jobRef = jobRef;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelJobContinuation(this.cancelEnabled, this.jobRef, this.loadingFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // Zero or a negative value skips both steps, so the job keeps running and the flag keeps
        // its value.
        if (this.cancelEnabled > 0) {
            Job job = (Job) this.jobRef.getValue();
            if (job != null) {
                job.cancel(null);
            }
            // The flag is cleared even when jobRef holds null and there was nothing to cancel.
            this.loadingFlag.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds the resume state for StateCollectorSink.emit. When resumed, it stores the outcome in
 * result, sets the sign bit of label and calls emit again with itself, passing null as the value.
 */
package app.home;

import collectors.StateCollectorSink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateCollectorSink this$0;

    public EmitContinuation(StateCollectorSink menuStateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = menuStateCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

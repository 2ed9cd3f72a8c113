/*
 * Resume state for ContentLoader.load: it saves the outcome in result, sets the sign bit of label
 * and calls load again with itself and a null first argument.
 */
package app.home;

import app.loader.ContentLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContentLoader this$0;

    public ResultContinuation(ContentLoader contentLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = contentLoader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}

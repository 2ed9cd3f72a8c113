package app.home;

import app.playback.ContentResult;
import app.loader.ContentLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves state for ContentLoader.load across a suspension point.
 */
public final class StateContinuation extends ContinuationImpl {
    public ContentResult L$0;
    public int label;
    public Object result;
    public final ContentLoader this$0;

    public StateContinuation(ContentLoader contentLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = contentLoader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption so load continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}

/*
 * Resume state for the static PlaybackViewModel.resume: it saves the outcome, sets the sign bit of
 * label and calls resume with the captured view model and itself.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlaybackViewModel this$0;

    public ScopeContinuation(PlaybackViewModel playbackViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playbackViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaybackViewModel.resume(this.this$0, this);
    }
}

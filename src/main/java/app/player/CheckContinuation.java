/*
 * Continuation object for ContentRepository.check: it records the resumed result, sets the top bit
 * of label and calls check again with itself.
 */
package app.player;

public final class CheckContinuation extends rb.c_2 {
    public final ContentRepository owner;
    public Object result;
    public int label;

    public CheckContinuation(ContentRepository owner, rb.c_2 continuationImpl) {
        super((pb.d_2) continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ContentRepository.check(this.owner, this);
    }
}

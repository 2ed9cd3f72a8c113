/*
 * Continuation object for PlayerViewModel.stopSearch: it stores the resumed result, sets the top
 * bit of label and calls stopSearch again with null and itself.
 */
package app.player;

public final class SeekContinuation extends rb.c_2 {
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;

    public SeekContinuation(PlayerViewModel viewModel, rb.c_2 continuationImpl) {
        super((pb.d_2) continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.stopSearch(null, this);
    }
}

package app.player;

/**
 * Coroutine body that turns the flag on while the owner is playing.
 */
public final class ShowFlagContinuation extends rb.i_2 implements zb.n_2 {
    public final PlayerOverlayUiState owner;
    public final W.Z_2 flagState;

    public ShowFlagContinuation(PlayerOverlayUiState owner, W.Z_2 flagState, pb.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.flagState = flagState;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new ShowFlagContinuation(this.owner, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFlagContinuation) create((Wc.y_2) obj, (pb.d_2) obj2)).invokeSuspend(lb.C.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        lb.a_2.f($result);
        // The flag is only set to true here, never cleared, so a prior true stays when not
        // playing.
        if (this.owner.isPlaying) {
            this.flagState.setValue(Boolean.TRUE);
        }
        return lb.C.a;
    }
}

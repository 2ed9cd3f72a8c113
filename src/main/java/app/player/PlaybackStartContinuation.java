package app.player;

import app.content.ContentItem;

/**
 * Coroutine body run when playback state changes; once the session has ended it either loads the
 * level or marks the item watched.
 */
public final class PlaybackStartContinuation extends rb.i_2 implements zb.n_2 {
    public final PlayerViewModel viewModel;

    public final W.Z_2 itemState;
    public final W.Z_2 playerState;
    public final W.Z_2 launchedFlag;

    public PlaybackStartContinuation(PlayerViewModel viewModel, W.Z_2 playerState, W.Z_2 itemState, W.Z_2 launchedFlag, pb.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.playerState = playerState;
        this.itemState = itemState;
        this.launchedFlag = launchedFlag;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new PlaybackStartContinuation(this.viewModel, this.playerState, this.itemState, this.launchedFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStartContinuation) create((Wc.y_2) obj, (pb.d_2) obj2)).invokeSuspend(lb.C.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        lb.a_2.f($result);
        // Nothing happens until the session reports it has ended.
        if (((PlaybackSessionState) this.playerState.getValue()).isEnded) {
            ContentItem item = (ContentItem) this.itemState.getValue();
            if (item != null) {
                PlayerViewModel viewModel = this.viewModel;
                String milbLevel = item.milbLevel;
                // launchedFlag makes the level load start at most once per flag lifetime, even if
                // this body runs again after the end.
                if (milbLevel != null && !((Boolean) this.launchedFlag.getValue()).booleanValue()) {
                    this.launchedFlag.setValue(Boolean.TRUE);
                    // Any earlier pending job is cancelled first so only one load runs and
                    // pendingJob always holds the latest.
                    Wc.m0_2 pendingJob = viewModel.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.b(null);
                    }
                    viewModel.pendingJob = Wc.A_2.w(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new LoadMilbLevelContinuation(item, viewModel, null), 3);
                    // Returning here means an item with a level is never marked watched by this
                    // path.
                    return lb.C.a;
                }
                // Only replayable items without a level count as watched.
                if (item.isReplayable && milbLevel == null) {
                    String contentId = item.contentId;
                    viewModel.watchProgressTracker.markWatched(contentId);
                }
            }
        }
        return lb.C.a;
    }
}

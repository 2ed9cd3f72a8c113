/*
 * Coroutine body that acts only once the session state reports ended. For an ended item with a
 * milbLevel, it cancels the view model's pendingJob and stores a new job built with
 * LoadMilbLevelContinuation; launchedFlag ensures this happens once. For a replayable item without
 * a milbLevel, it marks the item watched instead.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.content.ContentItem;

public final class PlaybackStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public final MutableState itemState;
    public final MutableState playerState;
    public final MutableState launchedFlag;

    public PlaybackStartContinuation(PlayerViewModel viewModel, MutableState playerState, MutableState itemState, MutableState launchedFlag, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.playerState = playerState;
        this.itemState = itemState;
        this.launchedFlag = launchedFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStartContinuation(this.viewModel, this.playerState, this.itemState, this.launchedFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStartContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        if (((PlaybackSessionState) this.playerState.getValue()).isEnded()) {
            ContentItem item = (ContentItem) this.itemState.getValue();
            if (item != null) {
                PlayerViewModel viewModel = this.viewModel;
                // milbLevel decides between the two branches below; a non-null value never reaches
                // the markWatched step.
                String milbLevel = item.getMilbLevel();
                // launchedFlag is set before the new job is created. A later run with the flag
                // already true skips the load, and because milbLevel is non-null it also skips
                // markWatched.
                if (milbLevel != null && !((Boolean) this.launchedFlag.getValue()).booleanValue()) {
                    this.launchedFlag.setValue(Boolean.TRUE);
                    Job pendingJob = viewModel.pendingJob;
                    // The earlier job is asked to cancel before its reference is overwritten by
                    // the new one.
                    if (pendingJob != null) {
                        pendingJob.cancel((CancellationException) null);
                    }
                    viewModel.pendingJob = Wc.A_2.w(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new LoadMilbLevelContinuation(item, viewModel, null), 3);
                    return Unit.INSTANCE;
                }
                if (item.isReplayable() && milbLevel == null) {
                    String contentId = item.getId();
                    viewModel.watchProgressTracker.markWatched(contentId);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

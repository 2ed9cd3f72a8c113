/*
 * Flow collector whose kind selects what an emitted value updates on the shared PlayerViewModel.
 * Kind 0 takes a ProgramStatus and looks up the stored item for programId; it then either flags
 * missing team ids in _programState or starts watch-progress tracking. Any other kind takes a map
 * of viewer counts and writes a changed count back into _item. Both paths return Unit without
 * suspending.
 */
package app.player;

import java.util.Map;

import app.content.ContentItem;
import app.content.LiveProgramStatus;
import app.content.ProgramStatus;
import app.viewercount.ViewerCountUpdate;

public final class StateCollector implements Zc.h_2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public StateCollector(PlayerViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, pb.d_2 continuation) {
        switch (this.kind) {
            case 0:
                ProgramStatus status = (ProgramStatus) obj;
                PlayerViewModel playerViewModel = this.viewModel;
                // If no item is stored for programId, the status is ignored entirely.
                ContentItem storedItem = playerViewModel.store.findPlayer(playerViewModel.programId);
                if (storedItem != null) {
                    boolean isLive = status instanceof LiveProgramStatus;
                    kotlinx.coroutines.flow.MutableStateFlow loadingState = playerViewModel._programState;
                    // Live and non-live statuses share the team check but pass different ids to
                    // the tracker. A live status passes its programId as a string, so 42 becomes
                    // "42"; otherwise the item's own id is used.
                    if (isLive) {
                        if (storedItem.getHomeTeamId() == null || storedItem.getAwayTeamId() == null) {
                            loadingState.setValue(MissingTeamsLive.INSTANCE);
                        } else {
                            long liveProgramId = ((LiveProgramStatus) status).programId;
                            playerViewModel.watchProgressTracker.start(String.valueOf(liveProgramId), storedItem);
                        }
                    } else if (storedItem.getHomeTeamId() == null || storedItem.getAwayTeamId() == null) {
                        loadingState.setValue(MissingTeams.INSTANCE);
                    } else {
                        playerViewModel.watchProgressTracker.start(storedItem.getId(), storedItem);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Map map = (Map) obj;
                PlayerViewModel owner = this.viewModel;
                ContentItem currentItem = (ContentItem) owner._item.getValue();
                if (currentItem != null) {
                    Integer entityId = currentItem.getViewerCountEntityId();
                    // Without an explicit id, fall back to the numeric suffix of the content id.
                    if (entityId == null && (entityId = Tc.w_2.e0(Tc.p_2.J0('_', currentItem.getId(), currentItem.getId()))) == null) {
                        return kotlin.Unit.INSTANCE;
                    }
                    // Counts are keyed by Integer entity id; if the map has no entry for this id,
                    // the item is left unchanged.
                    ViewerCountUpdate viewerCountUpdate = (ViewerCountUpdate) map.get(new Integer(entityId));
                    // The item is replaced only when it has no count yet or the new count differs.
                    // For example, a stored 10 with an update of 10 is skipped, while an update of
                    // 12 writes 12.
                    if (viewerCountUpdate != null && (currentItem.getWatchingCount() == null || viewerCountUpdate.getViewerCount() != currentItem.getWatchingCount().intValue())) {
                        owner._item.setValue(ContentItem.withWatchingCount(currentItem, viewerCountUpdate.getViewerCount()));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Player event listener whose eventKind, fixed at construction, picks one of four reactions on the
 * shared PlayerController. Kind 0 forwards to onTimeUpdate. The other kinds set isPlaying,
 * isBuffering or isEnded and then call publishState, so all the flag changes are published
 * together.
 */
package app.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;

public final class PlaybackEventListener implements EventListener {
    public final int eventKind;
    public final PlayerController viewModel;

    public PlaybackEventListener(PlayerController viewModel, int i) {
        this.eventKind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleEvent(Event event) {
        switch (this.eventKind) {
            case 0:
                PlayerController.onTimeUpdate(this.viewModel);
                return;
            case 1:
                this.viewModel.isPlaying = false;
                this.viewModel.isBuffering = false;
                this.viewModel.publishState();
                return;
            case 2:
                this.viewModel.isBuffering = true;
                this.viewModel.publishState();
                return;
            // Any kind other than 0, 1 or 2 lands here. It clears playing and buffering and marks
            // playback ended before publishing.
            default:
                this.viewModel.isPlaying = false;
                this.viewModel.isBuffering = false;
                this.viewModel.isEnded = true;
                this.viewModel.publishState();
                return;
        }
    }
}

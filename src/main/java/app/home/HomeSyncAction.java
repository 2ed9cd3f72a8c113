/*
 * Callable that draws the hub screen again: given a Composer, it calls HubScreen with the two view
 * models, the visibility flag and the three callbacks it captured at construction.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeSyncAction implements Function2 {
    public final HubViewModel home;
    public final PlaybackViewModel viewModel;
    public final boolean isShown;
    public final Function2 onPlay;
    public final Function0 onOpenProfile;
    public final Function0 onLeave;

    public HomeSyncAction(HubViewModel home, PlaybackViewModel playbackViewModel, boolean isShown, Function2 onPlay, Function0 onOpenProfile, Function0 onLeave, int changed) {
        this.home = home;
        this.viewModel = playbackViewModel;
        this.isShown = isShown;
        this.onPlay = onPlay;
        this.onOpenProfile = onOpenProfile;
        this.onLeave = onLeave;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // HubScreen gets a flag computed from the constant 1, not from the incoming integer.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HubScreenKt.HubScreen(home, viewModel, isShown, onPlay, onOpenProfile, onLeave, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

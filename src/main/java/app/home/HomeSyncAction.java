package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that calls HubScreen again with the captured arguments.
 */
public final class HomeSyncAction implements Function2 {
    public final HubViewModel home;
    public final PlaybackViewModel viewModel;
    public final boolean screen;
    public final Function2 syncer;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * The int argument is not stored.
     */
    public HomeSyncAction(HubViewModel home, PlaybackViewModel playbackViewModel, boolean z, Function2 function2, Function0 function0, Function0 function02, int i) {
        this.home = home;
        this.viewModel = playbackViewModel;
        this.screen = z;
        this.syncer = function2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes flags derived from 1, not the incoming value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HubScreenKt.HubScreen(home, viewModel, screen, syncer, primaryAction, secondaryAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

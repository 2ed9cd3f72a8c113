package app.player;

/**
 * Coroutine body that reports the current visibility and, when hidden, resets the controls.
 */
public final class ControlsVisibilityContinuation extends rb.i_2 implements zb.n_2 {
    public final zb.k_2 onVisibility;

    public final W.Y_2 navigator;
    public final W.Z_2 controlsState;
    public final W.Z_2 visibleState;

    public ControlsVisibilityContinuation(zb.k_2 onVisibility, W.Z_2 visibleState, W.Z_2 controlsState, W.Y_2 navigator, pb.d_2 continuation) {
        super(2, continuation);
        this.onVisibility = onVisibility;
        this.visibleState = visibleState;
        this.controlsState = controlsState;
        this.navigator = navigator;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new ControlsVisibilityContinuation(this.onVisibility, this.visibleState, this.controlsState, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControlsVisibilityContinuation) create((Wc.y_2) obj, (pb.d_2) obj2)).invokeSuspend(lb.C.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        lb.a_2.f($result);
        W.Z_2 visible = this.visibleState;
        // The callback is told of every change, both shown and hidden.
        this.onVisibility.invoke(AdConfig.getBoolean(visible));
        // Hiding resets focus to the bottom controls and sets the navigator to 2, so the next show
        // starts from that state.
        if (!AdConfig.getBoolean(visible)) {
            this.controlsState.setValue(ControlsPosition.BOTTOM_CONTROLS);
            AdConfig.setIntValue(this.navigator, 2);
        }
        return lb.C.a;
    }
}

package app.player;

/**
 * Composable lambda that forwards every stored argument to ChannelList.
 */
public final class PlayerScreenWrapper implements zb.n_2 {
    public final k0.m modifier;
    public final i0.p_2 style;
    public final String title;
    public final p0.w_2 typography;
    public final zb.k_2 onClick;
    public final zb.a_2 onLeft;
    public final zb.a_2 onRight;
    public final zb.a_2 onTop;
    public final zb.a_2 onBottom;
    public final zb.k_2 onDismiss;

    /**
     * The trailing int is accepted but not stored.
     */
    public PlayerScreenWrapper(k0.m modifier, i0.p_2 style, String title, p0.w_2 typography, zb.k_2 onClick, zb.a_2 onLeft, zb.a_2 onRight, zb.a_2 onTop, zb.a_2 onBottom, zb.k_2 onDismiss, int i) {
        this.modifier = modifier;
        this.style = style;
        this.title = title;
        this.typography = typography;
        this.onClick = onClick;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onTop = onTop;
        this.onBottom = onBottom;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W.n_2 composer = (W.n_2) obj;
        // Fixed change flags are used on every call, so recomposition is forced regardless of what
        // the caller passed.
        int changed = W.t_2.H(918555649);
        AdConfig.ChannelList(this.modifier, this.style, this.title, this.typography, this.onClick, this.onLeft, this.onRight, this.onTop, this.onBottom, this.onDismiss, composer, changed);
        return lb.C.a;
    }
}

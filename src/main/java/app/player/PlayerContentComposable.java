package app.player;

import java.util.List;

import app.lazylist.KeyEventHandler;

/**
 * Composable lambda that draws the player list with a key handler and remembered content.
 */
public final class PlayerContentComposable implements zb.n_2 {
    public final float fraction;
    public final zb.a_2 onPrimaryClick;
    public final zb.a_2 onSecondaryClick;
    public final zb.a_2 onForward;
    public final zb.a_2 onBack;
    public final i0.p_2 modifier;
    public final H.z_2 style;
    public final List items;
    public final String title;
    public final zb.k_2 onItemSelected;
    public final W.Y_2 colors;

    public PlayerContentComposable(float fraction, zb.a_2 onPrimaryClick, zb.a_2 onSecondaryClick, zb.a_2 onForward, zb.a_2 onBack, i0.p_2 modifier, H.z_2 style, List items, String title, zb.k_2 onItemSelected, W.Y_2 colors) {
        this.fraction = fraction;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onForward = onForward;
        this.onBack = onBack;
        this.modifier = modifier;
        this.style = style;
        this.items = items;
        this.title = title;
        this.onItemSelected = onItemSelected;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W.n_2 composer = (W.n_2) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed equal 2 only when nothing changed, so composing may be
        // skipped.
        boolean shouldCompose = (changed & 3) != 2;
        int forced = changed & 1;
        W.s composerImpl = (W.s) composer;
        // When the composer allows skipping, W() is called on the else branch instead.
        if (composerImpl.T(forced, shouldCompose)) {
            k0.m baseModifier = A.C.i(F.f0_2.e(k0.j_2.a, this.fraction));
            zb.a_2 onPrimaryClick = this.onPrimaryClick;
            // Each input is compared against its remembered slot, and the results are ORed so that
            // any single change invalidates the handler.
            boolean handlerChanged = composerImpl.g(onPrimaryClick);
            zb.a_2 onSecondaryClick = this.onSecondaryClick;
            handlerChanged = handlerChanged | composerImpl.g(onSecondaryClick);
            zb.a_2 onForward = this.onForward;
            handlerChanged = handlerChanged | composerImpl.g(onForward);
            zb.a_2 onBack = this.onBack;
            handlerChanged = handlerChanged | composerImpl.g(onBack);
            i0.p_2 modifier = this.modifier;
            handlerChanged = handlerChanged | composerImpl.i(modifier);
            // Q reads the remembered slot; the empty marker means nothing is stored yet, as on
            // first composition.
            Object keyHandler = composerImpl.Q();
            W.f_2 empty = W.m.a;
            W.Y_2 colors = this.colors;
            // Reuse the remembered key handler unless one of its inputs changed.
            if (handlerChanged || keyHandler == empty) {
                // colors is passed into the handler but not checked for changes, so a new colors
                // object alone keeps the old handler.
                KeyEventHandler handler = new KeyEventHandler(onPrimaryClick, onSecondaryClick, onForward, onBack, colors, modifier);
                composerImpl.m0(handler);
                keyHandler = handler;
            }
            // The key handler is attached to the list modifier so key presses reach these
            // callbacks.
            k0.m listModifier = C0.d_2.e(baseModifier, (zb.k_2) keyHandler);
            F.g_2 arrangement = F.i_2.g(15);
            boolean contentChanged = composerImpl.i(modifier);
            List items = this.items;
            contentChanged = contentChanged | composerImpl.i(items);
            String title = this.title;
            // The constants 1.0 and true also go through the change check, which keeps the slot
            // order stable between compositions.
            contentChanged = contentChanged | composerImpl.g(title) | composerImpl.d(1.0F) | composerImpl.h(true);
            zb.k_2 onItemSelected = this.onItemSelected;
            contentChanged = contentChanged | composerImpl.g(onItemSelected);
            Object content = composerImpl.Q();
            // Same remember pattern as the handler: the content lambda is rebuilt only when one of
            // its inputs changed.
            if (contentChanged || content == empty) {
                content = new B.n0_2(modifier, items, title, onItemSelected, colors, 2);
                composerImpl.m0(content);
            }
            // 24576 and 492 are the change and default bit masks passed on to the callee.
            Z7.c_2.b(listModifier, this.style, null, arrangement, null, null, false, null, (zb.k_2) content, composerImpl, 24576, 492);
        } else {
            composerImpl.W();
        }
        return lb.C.a;
    }
}

/*
 * Compose content lambda that builds two remembered objects and hands them, together with the
 * LazyListState style, to Z7.c_2.b. A KeyEventHandler is built from the four callbacks, the colors
 * int state and the modifier list. An item-content object is built from the list, items, title,
 * onItemSelected and colors. Each object is rebuilt only when the composer reports one of its
 * compared inputs changed or its slot is still empty; otherwise the stored instance is reused.
 */
package app.player;

import java.util.List;

import app.lazylist.KeyEventHandler;

public final class PlayerContentComposable implements kotlin.jvm.functions.Function2 {
    public final float fraction;
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    public final kotlin.jvm.functions.Function0 onForward;
    public final kotlin.jvm.functions.Function0 onBack;
    public final androidx.compose.runtime.snapshots.SnapshotStateList modifier;
    public final androidx.compose.foundation.lazy.LazyListState style;
    public final List items;
    public final String title;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    public final androidx.compose.runtime.MutableIntState colors;

    public PlayerContentComposable(float fraction, kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick, kotlin.jvm.functions.Function0 onForward, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.snapshots.SnapshotStateList modifier, androidx.compose.foundation.lazy.LazyListState style, List items, String title, kotlin.jvm.functions.Function1 onItemSelected, androidx.compose.runtime.MutableIntState colors) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // shouldCompose is false only when the low two bits equal 2. For example, changed = 6
        // gives 6 & 3 = 2, so it is false; changed = 1 gives 1, so it is true.
        boolean shouldCompose = (changed & 3) != 2;
        // Bit 0 of changed is passed on separately as forced.
        int forced = changed & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // When the composer allows skipping, skipToGroupEnd() is called on the else branch instead.
        if (W.RestartGroupsKt.T(composerImpl, forced, shouldCompose)) {
            androidx.compose.ui.Modifier baseModifier = A.C.i(F.f0_2.e(k0.j_2.a, this.fraction));
            kotlin.jvm.functions.Function0 onPrimaryClick = this.onPrimaryClick;
            // handlerChanged ORs the change checks over the handler inputs. colors is never
            // compared, so a new colors instance alone does not rebuild the handler.
            boolean handlerChanged = composerImpl.changed(onPrimaryClick);
            kotlin.jvm.functions.Function0 onSecondaryClick = this.onSecondaryClick;
            handlerChanged = handlerChanged | composerImpl.changed(onSecondaryClick);
            kotlin.jvm.functions.Function0 onForward = this.onForward;
            handlerChanged = handlerChanged | composerImpl.changed(onForward);
            kotlin.jvm.functions.Function0 onBack = this.onBack;
            handlerChanged = handlerChanged | composerImpl.changed(onBack);
            androidx.compose.runtime.snapshots.SnapshotStateList modifier = this.modifier;
            // changedInstance compares by identity, so edits inside the same SnapshotStateList do
            // not rebuild the handler.
            handlerChanged = handlerChanged | composerImpl.changedInstance(modifier);
            // rememberedValue reads the remembered slot; the empty marker means nothing is stored yet, as on
            // first composition.
            Object keyHandler = composerImpl.rememberedValue();
            Object empty = W.m.a;
            androidx.compose.runtime.MutableIntState colors = this.colors;
            // Reuse the remembered key handler unless one of its inputs changed.
            if (handlerChanged || keyHandler == empty) {
                // The new handler is written into the slot before use, so the next composition
                // finds it there.
                KeyEventHandler handler = new KeyEventHandler(onPrimaryClick, onSecondaryClick, onForward, onBack, colors, modifier);
                composerImpl.updateRememberedValue(handler);
                keyHandler = handler;
            }
            // The remembered handler is cast to Function1 and combined with baseModifier.
            androidx.compose.ui.Modifier listModifier = C0.d_2.e(baseModifier, (kotlin.jvm.functions.Function1) keyHandler);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = F.i_2.g(15);
            // contentChanged repeats the handler pattern for the item content. It compares the
            // list and items by identity, then title and onItemSelected. It also compares the
            // constants 1.0F and true, which match their stored values after the first
            // composition.
            boolean contentChanged = composerImpl.changedInstance(modifier);
            List items = this.items;
            contentChanged = contentChanged | composerImpl.changedInstance(items);
            String title = this.title;
            contentChanged = contentChanged | composerImpl.changed(title) | composerImpl.changed(1.0F) | composerImpl.changed(true);
            kotlin.jvm.functions.Function1 onItemSelected = this.onItemSelected;
            contentChanged = contentChanged | composerImpl.changed(onItemSelected);
            Object content = composerImpl.rememberedValue();
            // As with the handler, content is rebuilt on any reported change or an empty slot, and
            // colors is passed in without being compared.
            if (contentChanged || content == empty) {
                content = new B.n0_2(modifier, items, title, onItemSelected, colors, 2);
                composerImpl.updateRememberedValue(content);
            }
            // Both remembered objects reach Z7.c_2.b here: the handler inside listModifier, and
            // the item content as the Function1 argument.
            Z7.c_2.b(listModifier, this.style, null, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) content, composerImpl, 24576, 492);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

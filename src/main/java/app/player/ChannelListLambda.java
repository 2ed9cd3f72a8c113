/*
 * Function2 taking a Composer that calls AdConfig.ChannelList again with the ten arguments
 * captured at construction. The trailing int constructor argument is not stored. The changed flags
 * come from a fixed constant rather than from the second invoke argument, which is ignored.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelListLambda implements Function2 {
    public final Modifier modifier;
    public final SnapshotStateList style;
    public final String title;
    public final FocusRequester typography;
    public final Function1 onClick;
    public final Function0 onLeft;
    public final Function0 onRight;
    public final Function0 onTop;
    public final Function0 onBottom;
    public final Function1 onDismiss;

    public ChannelListLambda(Modifier modifier, SnapshotStateList style, String title, FocusRequester typography, Function1 onClick, Function0 onLeft, Function0 onRight, Function0 onTop, Function0 onBottom, Function1 onDismiss, int i) {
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
        Composer composer = (Composer) obj;
        // The constant mask goes through updateChangedFlags before it becomes ChannelList's
        // changed argument, so the same value is derived on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(918555649);
        // The eleventh argument is passed as null, and the last mask is 1024, which has only bit
        // 10 set; 0 fills the mask before it.
        AdConfig.ChannelList(this.modifier, this.style, this.title, this.typography, this.onClick, this.onLeft, this.onRight, this.onTop, this.onBottom, this.onDismiss, null, composer, changed, 0, 1024);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Function0 wrapper whose kind, fixed at construction, decides how block is run and what comes
 * back. Kinds 0 to 4 run it and return Unit. Kind 5 returns whether a non-null block was run. Any
 * other kind returns block's result as a List.
 */
package app.player;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ThunkInvoker implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function0<Object> block;

    public ThunkInvoker(kotlin.jvm.functions.Function0<Object> block, int i) {
        this.kind = i;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.block.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.block.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.block.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.block.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.block.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.jvm.functions.Function0<Object> actionCallback = this.block;
                // Only this kind checks for a null block; the other kinds call it without a check.
                if (actionCallback != null) {
                    actionCallback.invoke();
                    return true;
                }
                return false;
            default:
                try {
                    // If the block returns something that is not a List, the cast throws
                    // ClassCastException, which the catch rethrows.
                    return (List) this.block.invoke();
                } catch (Exception unused) {
                    // Every exception other than SSLPeerUnverifiedException is rethrown unchanged.
                    if (!(unused instanceof SSLPeerUnverifiedException)) throw unused;
                    // An unverified peer yields an empty list.
                    return mb.t_2.a;
                }
        }
    }
}

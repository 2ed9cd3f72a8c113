package app.player;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Wraps a block; kind picks how its result is returned.
 */
public final class ThunkInvoker implements zb.a_2 {
    public final int kind;
    public final zb.a_2 block;

    public ThunkInvoker(zb.a_2 block, int i) {
        this.kind = i;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 run the block and return unit.
        switch (this.kind) {
            case 0:
                this.block.invoke();
                return lb.C.a;
            case 1:
                this.block.invoke();
                return lb.C.a;
            case 2:
                this.block.invoke();
                return lb.C.a;
            case 3:
                this.block.invoke();
                return lb.C.a;
            case 4:
                this.block.invoke();
                return lb.C.a;
            case 5:
                // Kind 5 accepts a null block and reports through the Boolean whether anything
                // ran.
                zb.a_2 actionCallback = this.block;
                if (actionCallback != null) {
                    actionCallback.invoke();
                    return true;
                }
                return false;
            default:
                try {
                    // Other kinds return the block's List result.
                    return (List) this.block.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // An unverified peer yields an empty list.
                    return mb.t_2.a;
                }
        }
    }
}

/*
 * No-argument callable that passes the captured ContentItem to a one-argument action and returns
 * Unit.
 */
package app.home;

import app.content.ContentItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingleAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final ContentItem item;

    public SingleAction(Function1 action, ContentItem item, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Every kind value leads to the same call. The action's own return value is dropped and
        // Unit is returned instead. A null item is passed on unchanged.
        switch (kind) {
            case 0:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Suspend lambda that returns owner.currentIndex() boxed as an Integer. create copies the owner
 * into a new instance for each continuation, and invoke runs it with Unit. The body has no
 * suspension point, so the value comes back on the first call.
 */
package app.player;

public final class CurrentIndexSuspend extends rb.i_2 implements kotlin.jvm.functions.Function2 {
    public final ContentRepository owner;

    public CurrentIndexSuspend(ContentRepository owner, pb.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new CurrentIndexSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentIndexSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (pb.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        return new Integer(this.owner.currentIndex());
    }
}

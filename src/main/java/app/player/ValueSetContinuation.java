package app.player;

/**
 * Coroutine body that writes each received string into target.
 */
public final class ValueSetContinuation extends rb.i_2 implements zb.n_2 {
    public Object newValue;

    public final W.Z_2 target;

    public ValueSetContinuation(W.Z_2 target, pb.d_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    /**
     * The received value travels through create into newValue, because invokeSuspend receives only
     * the unit value.
     */
    @Override
    public final pb.d_2 create(Object newValue, pb.d_2 continuation) {
        ValueSetContinuation continuationImpl = new ValueSetContinuation(this.target, continuation);
        continuationImpl.newValue = newValue;
        return continuationImpl;
    }

    @Override
    public final Object invoke(Object str, Object obj) {
        // A non-String value fails here with ClassCastException.
        return ((ValueSetContinuation) create((String) str, (pb.d_2) obj)).invokeSuspend(lb.C.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String str = (String) this.newValue;
        lb.a_2.f($result);
        this.target.setValue(str);
        return lb.C.a;
    }
}

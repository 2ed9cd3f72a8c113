package app.player;

/**
 * Coroutine body that cancels the job held in jobRef and clears the loading flag, but only when
 * cancelEnabled is positive.
 */
public final class CancelJobContinuation extends rb.i_2 implements zb.n_2 {
    public final int cancelEnabled;

    public final W.Z_2 jobRef;
    public final W.Z_2 loadingFlag;

    public CancelJobContinuation(int cancelEnabled, W.Z_2 jobRef, W.Z_2 loadingFlag, pb.d_2 continuation) {
        super(2, continuation);
        this.cancelEnabled = cancelEnabled;
        this.jobRef = jobRef;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new CancelJobContinuation(this.cancelEnabled, this.jobRef, this.loadingFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelJobContinuation) create((Wc.y_2) obj, (pb.d_2) obj2)).invokeSuspend(lb.C.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        lb.a_2.f($result);
        // Zero or negative leaves both the job and the loading flag untouched.
        if (this.cancelEnabled > 0) {
            Wc.f0_2 job = (Wc.f0_2) this.jobRef.getValue();
            if (job != null) {
                job.b(null);
            }
            // Cleared even when no job is stored, so the flag cannot stay set.
            this.loadingFlag.setValue(Boolean.FALSE);
        }
        return lb.C.a;
    }
}

package app.player;

/**
 * When locked, cancels the job held in the state, if there is one.
 */
public final class ChatCancelJob extends rb.i_2 implements zb.n_2 {
   public final W.Z_2 $chatState$delegate;
   public final boolean isLocked;

   public ChatCancelJob(boolean locked, W.Z_2 chatState, pb.d_2 completion) {
      super(2, completion);
      this.isLocked = locked;
      this.$chatState$delegate = chatState;
   }

   @Override
   public final pb.d_2 create(Object value, pb.d_2 completion) {
      return (pb.d_2) (new ChatCancelJob(this.isLocked, this.$chatState$delegate, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChatCancelJob) this.create((Wc.y_2) scope, (pb.d_2) completion)).invokeSuspend(lb.C.a);
   }

   public final Object invokeSuspend(Object result) {
      lb.a_2.f(result);
      if (this.isLocked) {
         Wc.f0_2 job = (Wc.f0_2) this.$chatState$delegate.getValue();
         if (job != null) {
            // A null job is skipped; cancel gets no cause.
            job.b(null);
         }
      }

      return lb.C.a;
   }
}

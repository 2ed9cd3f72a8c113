package app.player;

/**
 * Hides the controls once, only for a positive composition id.
 */
public final class ChatHideJob extends rb.i_2 implements zb.n_2 {
   public final int $compositionId;
   public final zb.a_2 $onHideControls;

   public ChatHideJob(int compositionId, zb.a_2 onClick, pb.d_2 continuation) {
      super(2, continuation);
      this.$compositionId = compositionId;
      this.$onHideControls = onClick;
   }

   @Override
   public final pb.d_2 create(Object obj, pb.d_2 completion) {
      return (pb.d_2) (new ChatHideJob(this.$compositionId, this.$onHideControls, completion));
   }

   @Override
   public final Object invoke(Object coroutineScope, Object obj) {
      return ((ChatHideJob) this.create((Wc.y_2) coroutineScope, (pb.d_2) obj)).invokeSuspend(lb.C.a);
   }

   public final Object invokeSuspend(Object obj) {
      lb.a_2.f(obj);
      // Zero or negative ids do nothing.
      if (this.$compositionId > 0) {
         this.$onHideControls.invoke();
      }

      return lb.C.a;
   }
}

package app.player;

/**
 * Restarts the auto-hide timer whenever layoutState is positive, with no lock check.
 */
public final class ChatNotifyJob extends rb.i_2 implements zb.n_2 {
   public final W.Z_2 $chatState$delegate;
   public final boolean $isMobile;
   public final int $layoutState;
   public final Wc.y_2 $scope;
   public final W.Z_2 $scope$delegate;
   public final W.Z_2 isLocked;

   /**
    * Parameters are stored under other names: chatState goes to $isMobile and autoHideJob to
    * isLocked.
    */
   public ChatNotifyJob(int layoutState, boolean chatState, Wc.y_2 scope, W.Z_2 autoHideJob, W.Z_2 chatJob, W.Z_2 $scope, pb.d_2 mutableBooleanState) {
      super(2, mutableBooleanState);
      this.$layoutState = layoutState;
      this.$isMobile = chatState;
      this.$scope = scope;
      this.isLocked = autoHideJob;
      this.$chatState$delegate = chatJob;
      this.$scope$delegate = $scope;
   }

   @Override
   public final pb.d_2 create(Object value, pb.d_2 completion) {
      return (pb.d_2) (new ChatNotifyJob(this.$layoutState, this.$isMobile, this.$scope, this.isLocked, this.$chatState$delegate, this.$scope$delegate, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChatNotifyJob) this.create((Wc.y_2) scope, (pb.d_2) completion)).invokeSuspend(lb.C.a);
   }

   public final Object invokeSuspend(Object result) {
      lb.a_2.f(result);
      // Zero or negative layoutState leaves the timer untouched.
      if (this.$layoutState > 0) {
         PlayerComposablesKt.startJob(this.$isMobile, this.$scope, this.isLocked, this.$chatState$delegate, this.$scope$delegate);
      }

      return lb.C.a;
   }
}

package app.player;

/**
 * Restarts the auto-hide timer, but only when isLocked holds and layoutState is positive.
 */
public final class ChatDelayJob extends rb.i_2 implements zb.n_2 {
   public final boolean $chatState;
   public final W.Z_2 $chatState$delegate;
   public final int $layoutState;
   public final W.Z_2 $layoutState$delegate;
   public final Wc.y_2 $scope;
   public final W.Z_2 $scope$delegate;
   public final boolean isLocked;

   /**
    * The constructor names do not match the fields they set; the field names below are the ones
    * read.
    */
   public ChatDelayJob(boolean isMobile, int layoutState, boolean chatState, Wc.y_2 autoHideJob, W.Z_2 scope, W.Z_2 chatJob, W.Z_2 $scope, pb.d_2 mutableBooleanState) {
      super(2, mutableBooleanState);
      this.isLocked = isMobile;
      this.$layoutState = layoutState;
      this.$chatState = chatState;
      this.$scope = autoHideJob;
      this.$chatState$delegate = scope;
      this.$layoutState$delegate = chatJob;
      this.$scope$delegate = $scope;
   }

   @Override
   public final pb.d_2 create(Object value, pb.d_2 completion) {
      return (pb.d_2) (new ChatDelayJob(this.isLocked, this.$layoutState, this.$chatState, this.$scope, this.$chatState$delegate, this.$layoutState$delegate, this.$scope$delegate, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChatDelayJob) this.create((Wc.y_2) scope, (pb.d_2) completion)).invokeSuspend(lb.C.a);
   }

   public final Object invokeSuspend(Object result) {
      lb.a_2.f(result);
      // Both conditions are needed; a zero layoutState never restarts the timer.
      if (this.isLocked && this.$layoutState > 0) {
         // The chatState boolean, not isLocked, is what startJob receives as its first argument.
         PlayerComposablesKt.startJob(this.$chatState, this.$scope, this.$chatState$delegate, this.$layoutState$delegate, this.$scope$delegate);
      }

      return lb.C.a;
   }
}

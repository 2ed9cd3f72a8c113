package app.player;

/**
 * Keeps the auto-hide timer in step with the overlay.
 */
public final class ChatSyncJob extends rb.i_2 implements zb.n_2 {
   public final W.Z_2 $autoHideJob;
   public final boolean $isMobile;
   public final W.Z_2 $overlayState;
   public final Wc.y_2 $scope;
   public final W.Z_2 $showControls;

   public ChatSyncJob(boolean isMobile, W.Z_2 overlayState, W.Z_2 autoHideJob, W.Z_2 showControls, Wc.y_2 scope, pb.d_2 completion) {
      super(2, completion);
      this.$isMobile = isMobile;
      this.$overlayState = overlayState;
      this.$autoHideJob = autoHideJob;
      this.$showControls = showControls;
      this.$scope = scope;
   }

   @Override
   public final pb.d_2 create(Object value, pb.d_2 completion) {
      return (pb.d_2) (new ChatSyncJob(this.$isMobile, this.$overlayState, this.$autoHideJob, this.$showControls, this.$scope, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChatSyncJob) this.create((Wc.y_2) scope, (pb.d_2) completion)).invokeSuspend(lb.C.a);
   }

   public final Object invokeSuspend(Object result) {
      lb.a_2.f(result);
      // A visible overlay cancels any pending auto-hide job; a null job is skipped.
      if (((OverlayVisibility) this.$overlayState.getValue()).isVisible) {
         Wc.f0_2 job = (Wc.f0_2) this.$autoHideJob.getValue();
         if (job != null) {
            job.b(null);
         }
      } else if (PlayerComposablesKt.getBoolean(this.$showControls) && !this.$isMobile) {
         PlayerComposablesKt.startJob(this.$isMobile, this.$scope, this.$showControls, this.$autoHideJob, this.$overlayState);
      }

      return lb.C.a;
   }
}

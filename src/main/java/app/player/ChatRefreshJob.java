package app.player;

/**
 * Cancels pending overlay work once chat loading is finished.
 */
public final class ChatRefreshJob extends rb.i_2 implements zb.n_2 {
   public final W.Z_2 $isChatLoading;
   public final W.Z_2 $overlayState$delegate;
   public final W.Z_2 $showChat;

   public ChatRefreshJob(W.Z_2 isChatLoading, W.Z_2 overlayState, W.Z_2 showChat, pb.d_2 continuation) {
      super(2, continuation);
      this.$isChatLoading = isChatLoading;
      this.$overlayState$delegate = overlayState;
      this.$showChat = showChat;
   }

   @Override
   public final pb.d_2 create(Object obj, pb.d_2 completion) {
      return (pb.d_2) (new ChatRefreshJob(this.$isChatLoading, this.$overlayState$delegate, this.$showChat, completion));
   }

   @Override
   public final Object invoke(Object coroutineScope, Object obj) {
      return ((ChatRefreshJob) this.create((Wc.y_2) coroutineScope, (pb.d_2) obj)).invokeSuspend(lb.C.a);
   }

   public final Object invokeSuspend(Object obj) {
      lb.a_2.f(obj);
      // Does nothing while loading, and also when the overlay is hidden.
      if (!(Boolean) this.$isChatLoading.getValue()) {
         W.Z_2 overlayState = this.$overlayState$delegate;
         if (((OverlayVisibility) overlayState.getValue()).isVisible) {
            PlayerComposablesKt.cancelPending(overlayState, this.$showChat);
         }
      }

      return lb.C.a;
   }
}

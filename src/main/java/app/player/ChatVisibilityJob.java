package app.player;

/**
 * Decides whether chat is shown, using a lower threshold once shown so it does not flicker around
 * one value.
 */
public final class ChatVisibilityJob extends rb.i_2 implements zb.n_2 {
   public final W.Z_2 $focused;
   public final double $scrollProgress;
   public final double $scrollProgress$delegate;
   public final W.Z_2 $showChat;
   public final boolean isLocked;
   public final boolean isLocked$delegate;

   public ChatVisibilityJob(boolean lockedDelegate, boolean locked, double scrollProgress, double scrollProgressDelegate, W.Z_2 focused, W.Z_2 showChat, pb.d_2 completion) {
      super(2, completion);
      this.isLocked$delegate = lockedDelegate;
      this.isLocked = locked;
      this.$scrollProgress = scrollProgress;
      this.$scrollProgress$delegate = scrollProgressDelegate;
      this.$focused = focused;
      this.$showChat = showChat;
   }

   @Override
   public final pb.d_2 create(Object value, pb.d_2 completion) {
      return (pb.d_2) (new ChatVisibilityJob(this.isLocked$delegate, this.isLocked, this.$scrollProgress, this.$scrollProgress$delegate, this.$focused, this.$showChat, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChatVisibilityJob) this.create((Wc.y_2) scope, (pb.d_2) completion)).invokeSuspend(lb.C.a);
   }

   public final Object invokeSuspend(Object result) {
      lb.a_2.f(result);
      lb.C unit = lb.C.a;
      // Any failed condition hides chat, including scroll progress of zero or below.
      if (this.isLocked$delegate && !this.isLocked && (Boolean) this.$focused.getValue() && !(this.$scrollProgress <= 0.0)) {
         boolean showing = (Boolean) this.$showChat.getValue();
         Boolean visible;
         if (showing) {
            // Already showing stays visible above 3.0; a hidden chat needs more than 8.0, so
            // values from 3 to 8 keep the current state.
            visible = this.$scrollProgress$delegate > 3.0;
         } else {
            visible = this.$scrollProgress$delegate > 8.0;
         }

         this.$showChat.setValue(visible);
      } else {
         this.$showChat.setValue(false);
      }

      return unit;
   }
}

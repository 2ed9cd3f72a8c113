package app.player;

/**
 * Hides chat when it has nothing to show or when the window is focused and no panel is open.
 */
public final class ChatCloseJob extends rb.i_2 implements zb.n_2 {
   public final p0.w_2 $animationProgress;
   public final W.Z_2 $chatVisible;
   public final i0.p_2 $chatMessages;
   public final W.Z_2 $isWindowFocused;
   public final W.Z_2 $showChatPanel;

   public ChatCloseJob(i0.p_2 chatMessages, p0.w_2 animationProgress, W.Z_2 chatVisible, W.Z_2 isWindowFocused, W.Z_2 showChatPanel, pb.d_2 completion) {
      super(2, completion);
      this.$chatMessages = chatMessages;
      this.$animationProgress = animationProgress;
      this.$chatVisible = chatVisible;
      this.$isWindowFocused = isWindowFocused;
      this.$showChatPanel = showChatPanel;
   }

   @Override
   public final pb.d_2 create(Object value, pb.d_2 completion) {
      return (pb.d_2) (new ChatCloseJob(this.$chatMessages, this.$animationProgress, this.$chatVisible, this.$isWindowFocused, this.$showChatPanel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChatCloseJob) this.create((Wc.y_2) scope, (pb.d_2) completion)).invokeSuspend(lb.C.a);
   }

   public final Object invokeSuspend(Object result) {
      lb.a_2.f(result);
      if ((Boolean) this.$chatVisible.getValue()) {
         // An empty message list hides chat at once, whatever the focus or panel state.
         if (this.$chatMessages.isEmpty()) {
            this.$chatVisible.setValue(false);
            return lb.C.a;
         }

         if ((Boolean) this.$isWindowFocused.getValue() && (ChatPanelState) this.$showChatPanel.getValue() == ChatPanelState.CLOSED) {
            // Focus is requested before chat is hidden.
            p0.w_2.a(this.$animationProgress);
            this.$chatVisible.setValue(false);
         }
      }

      return lb.C.a;
   }
}

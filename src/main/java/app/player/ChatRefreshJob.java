/*
 * Job body run with a CoroutineScope that passes the seek state holder $overlayState$delegate and
 * $showChat to PlayerComposablesKt.cancelPending. It does this only when chat is not loading and
 * that seek state reports active. In every other case it returns Unit without touching any holder.
 * create copies the three captured holders into a new instance, and invoke runs it once with Unit.
 */
package app.player;

public final class ChatRefreshJob extends rb.i_2 implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.runtime.MutableState $isChatLoading;
   public final androidx.compose.runtime.MutableState $overlayState$delegate;
   public final androidx.compose.runtime.MutableState $showChat;

   public ChatRefreshJob(androidx.compose.runtime.MutableState isChatLoading, androidx.compose.runtime.MutableState overlayState, androidx.compose.runtime.MutableState showChat, pb.d_2 continuation) {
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
      return ((ChatRefreshJob) this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (pb.d_2) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object obj) {
      kotlin.ResultKt.throwOnFailure(obj);
      // Loading is checked first, so chat that is loading blocks the call even when the seek is
      // active.
      if (!(Boolean) this.$isChatLoading.getValue()) {
         androidx.compose.runtime.MutableState overlayState = this.$overlayState$delegate;
         if (((SeekState) overlayState.getValue()).isActive()) {
            PlayerComposablesKt.cancelPending(overlayState, this.$showChat);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

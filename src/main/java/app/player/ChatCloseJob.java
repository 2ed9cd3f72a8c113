/*
 * Coroutine body that hides the chat overlay by setting chatVisible to false. It acts only while
 * chatVisible reads true. An empty message list hides the overlay at once. Otherwise, the window
 * must be focused and the chat panel CLOSED, and focus is first requested on the FocusRequester
 * stored as $animationProgress. create copies the captured values into a new instance, and invoke
 * runs it with Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatCloseJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FocusRequester $animationProgress;
   public final MutableState $chatVisible;
   public final SnapshotStateList $chatMessages;
   public final MutableState $isWindowFocused;
   public final MutableState $showChatPanel;

   public ChatCloseJob(SnapshotStateList chatMessages, FocusRequester animationProgress, MutableState chatVisible, MutableState isWindowFocused, MutableState showChatPanel, Continuation completion) {
      super(2, completion);
      this.$chatMessages = chatMessages;
      this.$animationProgress = animationProgress;
      this.$chatVisible = chatVisible;
      this.$isWindowFocused = isWindowFocused;
      this.$showChatPanel = showChatPanel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new ChatCloseJob(this.$chatMessages, this.$animationProgress, this.$chatVisible, this.$isWindowFocused, this.$showChatPanel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChatCloseJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      if ((Boolean) this.$chatVisible.getValue()) {
         // An empty list takes priority over focus and panel state: with zero messages, the
         // overlay hides and no focus request is made.
         if (this.$chatMessages.isEmpty()) {
            this.$chatVisible.setValue(false);
            return kotlin.Unit.INSTANCE;
         }

         if ((Boolean) this.$isWindowFocused.getValue() && (ChatPanelState) this.$showChatPanel.getValue() == ChatPanelState.CLOSED) {
            // Focus is requested before chatVisible flips to false, so the request is made while
            // the chat is still shown.
            this.$animationProgress.requestFocus();
            this.$chatVisible.setValue(false);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

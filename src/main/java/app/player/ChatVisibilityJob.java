package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Decides whether chat is shown, using a lower threshold once shown so it does not flicker around
 * one value.
 */
public final class ChatVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState $focused;
   public final double $scrollProgress;
   public final double $scrollProgress$delegate;
   public final MutableState $showChat;
   public final boolean isLocked;
   public final boolean isLocked$delegate;

   public ChatVisibilityJob(boolean lockedDelegate, boolean locked, double scrollProgress, double scrollProgressDelegate, MutableState focused, MutableState showChat, Continuation completion) {
      super(2, completion);
      this.isLocked$delegate = lockedDelegate;
      this.isLocked = locked;
      this.$scrollProgress = scrollProgress;
      this.$scrollProgress$delegate = scrollProgressDelegate;
      this.$focused = focused;
      this.$showChat = showChat;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new ChatVisibilityJob(this.isLocked$delegate, this.isLocked, this.$scrollProgress, this.$scrollProgress$delegate, this.$focused, this.$showChat, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChatVisibilityJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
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

package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restarts the auto-hide timer, but only when isLocked holds and layoutState is positive.
 */
public final class LockedAutoHideRestartJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $chatState;
   public final MutableState $chatState$delegate;
   public final int $layoutState;
   public final MutableState $layoutState$delegate;
   public final CoroutineScope $scope;
   public final MutableState $scope$delegate;
   public final boolean isLocked;

   /**
    * The constructor names do not match the fields they set; the field names below are the ones
    * read.
    */
   public LockedAutoHideRestartJob(boolean isMobile, int layoutState, boolean chatState, CoroutineScope autoHideJob, MutableState scope, MutableState chatJob, MutableState $scope, Continuation mutableBooleanState) {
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
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new LockedAutoHideRestartJob(this.isLocked, this.$layoutState, this.$chatState, this.$scope, this.$chatState$delegate, this.$layoutState$delegate, this.$scope$delegate, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LockedAutoHideRestartJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Both conditions are needed; a zero layoutState never restarts the timer.
      if (this.isLocked && this.$layoutState > 0) {
         // The chatState boolean, not isLocked, is what startJob receives as its first argument.
         PlayerComposablesKt.startJob(this.$chatState, this.$scope, this.$chatState$delegate, this.$layoutState$delegate, this.$scope$delegate);
      }

      return kotlin.Unit.INSTANCE;
   }
}

package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restarts the auto-hide timer whenever layoutState is positive, with no lock check.
 */
public final class AutoHideRestartJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState $chatState$delegate;
   public final boolean $isMobile;
   public final int $layoutState;
   public final CoroutineScope $scope;
   public final MutableState $scope$delegate;
   public final MutableState isLocked;

   /**
    * Parameters are stored under other names: chatState goes to $isMobile and autoHideJob to
    * isLocked.
    */
   public AutoHideRestartJob(int layoutState, boolean chatState, CoroutineScope scope, MutableState autoHideJob, MutableState chatJob, MutableState $scope, Continuation mutableBooleanState) {
      super(2, mutableBooleanState);
      this.$layoutState = layoutState;
      this.$isMobile = chatState;
      this.$scope = scope;
      this.isLocked = autoHideJob;
      this.$chatState$delegate = chatJob;
      this.$scope$delegate = $scope;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new AutoHideRestartJob(this.$layoutState, this.$isMobile, this.$scope, this.isLocked, this.$chatState$delegate, this.$scope$delegate, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AutoHideRestartJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Zero or negative layoutState leaves the timer untouched.
      if (this.$layoutState > 0) {
         PlayerComposablesKt.startJob(this.$isMobile, this.$scope, this.isLocked, this.$chatState$delegate, this.$scope$delegate);
      }

      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Coroutine body that calls PlayerComposablesKt.startJob only when isLocked is true and the layout
 * state is above zero; otherwise it returns Unit with no effect. It follows AutoHideRestartJob but
 * adds the isLocked gate, and it forwards keepVisible, the scope and the three MutableState
 * holders unchanged. create copies every captured value, including isLocked, into a new instance,
 * and invoke runs that copy at once with Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LockedAutoHideRestartJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $keepVisible;
   public final MutableState $showControls;
   public final int $layoutState;
   public final MutableState $autoHideJob;
   public final CoroutineScope $scope;
   public final MutableState $seek;
   public final boolean isLocked;

   public LockedAutoHideRestartJob(boolean isLocked, int layoutState, boolean keepVisible, CoroutineScope scope, MutableState showControls, MutableState autoHideJob, MutableState seek, Continuation completion) {
      super(2, completion);
      this.isLocked = isLocked;
      this.$layoutState = layoutState;
      this.$keepVisible = keepVisible;
      this.$scope = scope;
      this.$showControls = showControls;
      this.$autoHideJob = autoHideJob;
      this.$seek = seek;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new LockedAutoHideRestartJob(this.isLocked, this.$layoutState, this.$keepVisible, this.$scope, this.$showControls, this.$autoHideJob, this.$seek, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LockedAutoHideRestartJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Both conditions must hold. For example, isLocked true with layoutState 0 skips the call,
      // and so does isLocked false with layoutState 3.
      if (this.isLocked && this.$layoutState > 0) {
         // The keepVisible flag, not isLocked, is what startJob receives as its first argument.
         PlayerComposablesKt.startJob(this.$keepVisible, this.$scope, this.$showControls, this.$autoHideJob, this.$seek);
      }

      return kotlin.Unit.INSTANCE;
   }
}

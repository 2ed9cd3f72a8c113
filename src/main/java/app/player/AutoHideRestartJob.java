/*
 * Coroutine body that makes one conditional call to PlayerComposablesKt.startJob, made only when
 * the captured layout state is above zero. The constructor captures the keep-visible flag, the
 * scope and three MutableState holders. create copies these values into a fresh instance for each
 * run, and invoke builds that instance and runs invokeSuspend straight away with Unit. The holders
 * are passed through unchanged, and this class reads none of them itself.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AutoHideRestartJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState $autoHideJob;
   public final boolean $keepVisible;
   /**
    * Gate value read once per run: 0 or any negative number ends the run with no call, while 1 or
    * more lets startJob run.
    */
   public final int $layoutState;
   public final CoroutineScope $scope;
   public final MutableState $seek;
   public final MutableState $showControls;

   public AutoHideRestartJob(int layoutState, boolean keepVisible, CoroutineScope scope, MutableState showControls, MutableState autoHideJob, MutableState seek, Continuation completion) {
      super(2, completion);
      this.$layoutState = layoutState;
      this.$keepVisible = keepVisible;
      this.$scope = scope;
      this.$showControls = showControls;
      this.$autoHideJob = autoHideJob;
      this.$seek = seek;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new AutoHideRestartJob(this.$layoutState, this.$keepVisible, this.$scope, this.$showControls, this.$autoHideJob, this.$seek, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AutoHideRestartJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      if (this.$layoutState > 0) {
         PlayerComposablesKt.startJob(this.$keepVisible, this.$scope, this.$showControls, this.$autoHideJob, this.$seek);
      }

      return kotlin.Unit.INSTANCE;
   }
}

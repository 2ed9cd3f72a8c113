/*
 * Coroutine body that invokes the captured Function0 once, and only when the captured composition
 * id is greater than zero. create rebuilds the job from the two captured values for each run, and
 * invoke runs the new copy immediately with Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ControlsHideOnceJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $compositionId;
   public final Function0 $onHideControls;

   public ControlsHideOnceJob(int compositionId, Function0 onClick, Continuation continuation) {
      super(2, continuation);
      this.$compositionId = compositionId;
      this.$onHideControls = onClick;
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      return (Continuation) (new ControlsHideOnceJob(this.$compositionId, this.$onHideControls, completion));
   }

   @Override
   public final Object invoke(Object coroutineScope, Object obj) {
      return ((ControlsHideOnceJob) this.create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object obj) {
      kotlin.ResultKt.throwOnFailure(obj);
      // An id of 0 or below skips the callback entirely; an id of 1 runs it exactly once for that
      // run.
      if (this.$compositionId > 0) {
         this.$onHideControls.invoke();
      }

      return kotlin.Unit.INSTANCE;
   }
}

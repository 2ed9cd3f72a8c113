/*
 * Coroutine body that, in one pass, either cancels the Job held in autoHideJob or calls
 * PlayerComposablesKt.startJob, depending on the seek state and control visibility. While the seek
 * state reports active, it cancels whatever Job the holder contains. Otherwise, when showControls
 * reads true and keepVisible is false, it passes its captured values to startJob. create clones
 * the captured values for each run, and invoke runs the clone at once with Unit.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class AutoHideSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState $autoHideJob;
   public final boolean $keepVisible;
   public final MutableState $seek;
   public final CoroutineScope $scope;
   public final MutableState $showControls;

   public AutoHideSyncJob(boolean keepVisible, MutableState seek, MutableState autoHideJob, MutableState showControls, CoroutineScope scope, Continuation completion) {
      super(2, completion);
      this.$keepVisible = keepVisible;
      this.$seek = seek;
      this.$autoHideJob = autoHideJob;
      this.$showControls = showControls;
      this.$scope = scope;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new AutoHideSyncJob(this.$keepVisible, this.$seek, this.$autoHideJob, this.$showControls, this.$scope, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AutoHideSyncJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // A seek being chosen cancels any pending auto-hide job; a null job is skipped.
      if (((SeekState) this.$seek.getValue()).isActive()) {
         Job job = (Job) this.$autoHideJob.getValue();
         if (job != null) {
            job.cancel((CancellationException) null);
         }
      } else if (PlayerComposablesKt.getBoolean(this.$showControls) && !this.$keepVisible) {
         PlayerComposablesKt.startJob(this.$keepVisible, this.$scope, this.$showControls, this.$autoHideJob, this.$seek);
      }

      return Unit.INSTANCE;
   }
}

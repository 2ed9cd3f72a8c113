/*
 * Coroutine body that cancels the Job held in $job when the captured isLocked flag is true. The
 * holder is read only when the job runs, so the Job stored at that moment is the one cancelled. A
 * false flag or a null Job leaves everything unchanged. create and invoke copy the job and run it
 * with Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LockedJobCancelJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState $job;
   public final boolean isLocked;

   public LockedJobCancelJob(boolean locked, MutableState job, Continuation completion) {
      super(2, completion);
      this.isLocked = locked;
      this.$job = job;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new LockedJobCancelJob(this.isLocked, this.$job, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LockedJobCancelJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      if (this.isLocked) {
         Job job = (Job) this.$job.getValue();
         if (job != null) {
            // A null cause means cancellation with the default CancellationException. The holder
            // is not cleared here, so it keeps the cancelled Job.
            job.cancel(null);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

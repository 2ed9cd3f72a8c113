/*
 * Coroutine body that sets $isPlaying to false when the PlaybackSessionState held in
 * $wasPlayingBeforeSearch reports playing. If that session does not report playing, $isPlaying
 * keeps whatever value it already held, because this job only ever writes false. create copies
 * both holders into a new instance, and invoke runs it once with Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PauseIfPlayingJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState $isPlaying;
   public final MutableState $wasPlayingBeforeSearch;

   public PauseIfPlayingJob(MutableState wasPlayingBeforeSearch, MutableState isPlaying, Continuation completion) {
      super(2, completion);
      this.$wasPlayingBeforeSearch = wasPlayingBeforeSearch;
      this.$isPlaying = isPlaying;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new PauseIfPlayingJob(this.$wasPlayingBeforeSearch, this.$isPlaying, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PauseIfPlayingJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      if (((PlaybackSessionState) this.$wasPlayingBeforeSearch.getValue()).isPlaying()) {
         this.$isPlaying.setValue(false);
      }

      return kotlin.Unit.INSTANCE;
   }
}

package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Decides whether the jump-to-live button is shown, using a lower threshold once shown so it does
 * not flicker around one value.
 */
public final class JumpToLiveVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * duration and behindLive are fixed at build time, while controlsShown and showJumpToLive are
    * read when the body runs.
    */
   public final MutableState $controlsShown;
   public final double $duration;
   public final double $behindLive;
   public final MutableState $showJumpToLive;
   public final boolean isLocked;
   public final boolean $hasDvrWindow;

   public JumpToLiveVisibilityJob(boolean hasDvrWindow, boolean locked, double duration, double behindLive, MutableState controlsShown, MutableState showJumpToLive, Continuation completion) {
      super(2, completion);
      this.$hasDvrWindow = hasDvrWindow;
      this.isLocked = locked;
      this.$duration = duration;
      this.$behindLive = behindLive;
      this.$controlsShown = controlsShown;
      this.$showJumpToLive = showJumpToLive;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation) (new JumpToLiveVisibilityJob(this.$hasDvrWindow, this.isLocked, this.$duration, this.$behindLive, this.$controlsShown, this.$showJumpToLive, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((JumpToLiveVisibilityJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      // Any failed condition hides the button, including a duration of zero or below.
      if (this.$hasDvrWindow && !this.isLocked && (Boolean) this.$controlsShown.getValue() && !(this.$duration <= 0.0)) {
         // Example: a shown button at 5.0 stays shown and a hidden one at 5.0 stays hidden. At 9.0
         // it shows, and at 2.0 it hides.
         boolean showing = (Boolean) this.$showJumpToLive.getValue();
         Boolean visible;
         if (showing) {
            // Already showing stays visible above 3.0; a hidden button needs more than 8.0, so
            // values from 3 to 8 keep the current state.
            visible = this.$behindLive > 3.0;
         } else {
            visible = this.$behindLive > 8.0;
         }

         this.$showJumpToLive.setValue(visible);
      } else {
         // No DVR window, a lock or hidden controls force false, even while the button is showing.
         this.$showJumpToLive.setValue(false);
      }

      return unit;
   }
}

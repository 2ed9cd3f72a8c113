/*
 * Click action that computes a target position, passes it to f$2, sets the controls position to
 * BOTTOM_CONTROLS and requests focus on f$4. It then calls PlayerComposablesKt.startJob with f$7
 * through f$11. The position comes from the captured double f$0 and the live-edge fraction in f$1.
 * f$3 is called only when the overlay state currently held in f$5 reports not playing.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class BottomControlsLambda implements Function0 {
   public final double f$0;
   public final PlayerOverlayUiState f$1;
   public final Function1 f$2;
   public final Function0 f$3;
   public final FocusRequester f$4;
   public final MutableState f$5;
   public final MutableState f$6;
   public final boolean f$7;
   public final CoroutineScope f$8;
   public final MutableState f$9;
   public final MutableState f$10;
   public final MutableState f$11;

   public BottomControlsLambda(double d, PlayerOverlayUiState ui, Function1 valueCallback, Function0 actionCallback, FocusRequester animatable, MutableState showVideoSettings, MutableState isAnimating, boolean z, CoroutineScope coroutineScope, MutableState showSkipBackward, MutableState showSkipForward, MutableState isHovered) {
      this.f$0 = d;
      this.f$1 = ui;
      this.f$2 = valueCallback;
      this.f$3 = actionCallback;
      this.f$4 = animatable;
      this.f$5 = showVideoSettings;
      this.f$6 = isAnimating;
      this.f$7 = z;
      this.f$8 = coroutineScope;
      this.f$9 = showSkipBackward;
      this.f$10 = showSkipForward;
      this.f$11 = isHovered;
   }

   @Override
   public final Object invoke() {
      double progress = this.f$0;
      PlayerOverlayUiState ui = this.f$1;
      double position;
      if (progress > 0.0) {
         Float fraction = ui.getLiveEdgeFraction();
         // Positive input is scaled by the live-edge fraction, or by 1 when the fraction is null.
         // For example, 0.5 with a fraction of 0.8 gives about 0.4, and 0.5 with null gives 0.5.
         position = progress * (fraction != null ? fraction.floatValue() : 1.0F);
      } else {
         // no positive value: jump far past the current time (half of Double.MAX_VALUE)
         position = ui.getCurrentTimeSec() + 8.988465674311579E307;
      }

      Double boxedPosition = position;
      this.f$2.invoke(boxedPosition);
      // The playing check reads the holder f$5 when the click happens, not the
      // PlayerOverlayUiState captured in f$1 at construction.
      if (!((PlayerOverlayUiState) this.f$5.getValue()).isPlaying()) {
         this.f$3.invoke();
      }

      this.f$6.setValue(ControlsPosition.BOTTOM_CONTROLS);
      this.f$4.requestFocus();
      // startJob is called last, after the seek, the position change and the focus request have
      // all happened.
      PlayerComposablesKt.startJob(this.f$7, this.f$8, this.f$9, this.f$10, this.f$11);
      return Unit.INSTANCE;
   }
}

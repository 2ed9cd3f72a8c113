package app.player;

/**
 * Click action that seeks, resumes if paused, moves focus to the bottom controls and restarts the
 * auto-hide job.
 */
public final class BottomControlsLambda implements zb.a_2 {
   public final double f$0;
   public final PlayerOverlayUiState f$1;
   public final zb.k_2 f$2;
   public final zb.a_2 f$3;
   public final p0.w_2 f$4;
   public final W.Z_2 f$5;
   public final W.Z_2 f$6;
   public final boolean f$7;
   public final Wc.y_2 f$8;
   public final W.Z_2 f$9;
   public final W.Z_2 f$10;
   public final W.Z_2 f$11;

   public BottomControlsLambda(double d, PlayerOverlayUiState ui, zb.k_2 valueCallback, zb.a_2 actionCallback, p0.w_2 animatable, W.Z_2 showVideoSettings, W.Z_2 isAnimating, boolean z, Wc.y_2 coroutineScope, W.Z_2 showSkipBackward, W.Z_2 showSkipForward, W.Z_2 isHovered) {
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
      // Only a positive progress is scaled by liveEdgeFraction; a null fraction counts as 1.0,
      // e.g. 0.5 with fraction 0.8 seeks to 0.4.
      if (progress > 0.0) {
         Float fraction = ui.liveEdgeFraction;
         position = progress * (fraction != null ? fraction.floatValue() : 1.0F);
      } else {
         // no positive value: jump far past the current time (half of Double.MAX_VALUE)
         position = ui.currentTimeSec + 8.988465674311579E307;
      }

      Double boxedPosition = position;
      // The seek runs before the play check, so the play check reads the state as it is after the
      // seek call.
      this.f$2.invoke(boxedPosition);
      // Playback is only started when the state in f$5 reports not playing, so a playing stream is
      // not toggled off.
      if (!((PlayerOverlayUiState) this.f$5.getValue()).isPlaying) {
         this.f$3.invoke();
      }

      this.f$6.setValue(ControlsPosition.BOTTOM_CONTROLS);
      // The focus request and timer restart come after the state change, so they see
      // BOTTOM_CONTROLS already set.
      p0.w_2.a(this.f$4);
      PlayerComposablesKt.startJob(this.f$7, this.f$8, this.f$9, this.f$10, this.f$11);
      return lb.C.a;
   }
}

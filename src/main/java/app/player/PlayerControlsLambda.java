/*
 * Function2 that calls the PlayerControls composable again, using every argument captured at
 * construction plus the composer it is given. The twenty-six captured values f$0 to f$25 are
 * passed back in their original order. The last two captured ints are first passed through
 * W.t_2.H, with 1 OR-ed into the first one. The second invoke parameter is ignored, so each call
 * uses the same captured ints whatever the caller passes.
 */
package app.player;

public final class PlayerControlsLambda implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier f$0;
   public final PlayerOverlayUiState f$1;
   public final boolean f$2;
   public final int f$3;
   public final int f$4;
   public final boolean f$5;
   public final kotlin.jvm.functions.Function0 f$6;
   public final androidx.compose.ui.focus.FocusRequester f$7;
   public final boolean f$8;
   public final kotlin.jvm.functions.Function0 f$9;
   public final kotlin.jvm.functions.Function1 f$10;
   public final kotlin.jvm.functions.Function1 f$11;
   public final boolean f$12;
   public final boolean f$13;
   public final kotlin.jvm.functions.Function0 f$14;
   public final kotlin.jvm.functions.Function0 f$15;
   public final kotlin.jvm.functions.Function1 f$16;
   public final kotlin.jvm.functions.Function0 f$17;
   public final kotlin.jvm.functions.Function0 f$18;
   public final boolean f$19;
   public final int f$20;
   public final boolean f$21;
   public final int f$22;
   public final float f$23;
   public final boolean f$24;
   public final boolean f$25;
   public final int f$26;
   public final int f$27;

   /**
    * Every parameter is stored unchanged. The two trailing ints become f$26 and f$27, and invoke
    * uses them only to derive the final two arguments.
    */
   public PlayerControlsLambda(androidx.compose.ui.Modifier modifier, PlayerOverlayUiState ui, boolean z, int i, int i2, boolean z2, kotlin.jvm.functions.Function0 actionCallback, androidx.compose.ui.focus.FocusRequester focusRequester, boolean z3, kotlin.jvm.functions.Function0 actionCallback2, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function1 valueCallback2, boolean z4, boolean z5, kotlin.jvm.functions.Function0 actionCallback3, kotlin.jvm.functions.Function0 actionCallback4, kotlin.jvm.functions.Function1 valueCallback3, kotlin.jvm.functions.Function0 actionCallback5, kotlin.jvm.functions.Function0 actionCallback6, boolean z6, int i3, boolean z7, int i4, float f, boolean z8, boolean z9, int changed, int changed1) {
      this.f$0 = modifier;
      this.f$1 = ui;
      this.f$2 = z;
      this.f$3 = i;
      this.f$4 = i2;
      this.f$5 = z2;
      this.f$6 = actionCallback;
      this.f$7 = focusRequester;
      this.f$8 = z3;
      this.f$9 = actionCallback2;
      this.f$10 = valueCallback;
      this.f$11 = valueCallback2;
      this.f$12 = z4;
      this.f$13 = z5;
      this.f$14 = actionCallback3;
      this.f$15 = actionCallback4;
      this.f$16 = valueCallback3;
      this.f$17 = actionCallback5;
      this.f$18 = actionCallback6;
      this.f$19 = z6;
      this.f$20 = i3;
      this.f$21 = z7;
      this.f$22 = i4;
      this.f$23 = f;
      this.f$24 = z8;
      this.f$25 = z9;
      this.f$26 = changed;
      this.f$27 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // OR-ing with 1 sets the lowest bit before the call: a captured 6 becomes 7, and 7 stays 7.
      int flags = W.t_2.H(this.f$26 | 1);
      int flags1 = W.t_2.H(this.f$27);
      // The argument order must match PlayerControls exactly. Several neighbours share a type:
      // f$3, f$4, f$20 and f$22 are all int, and f$2, f$5 and f$8 are all boolean. Swapping two of
      // them would still compile.
      PlayerComposablesKt.PlayerControls(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, (androidx.compose.runtime.Composer) composer, flags, flags1);
      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Function2 that calls the PlayerScreen composable again, passing twelve captured arguments and
 * the composer it receives. Both branches of the mode switch make the same call, using flags from
 * RecomposeScopeImplKt.updateChangedFlags(1) and a final 0. The second invoke parameter is not
 * read.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.content.ContentItem;

public final class PlayerScreenLambda implements Function2 {
   public final int mode;
   public final String f$0;
   public final ContentItem f$1;
   public final Function0 f$2;
   public final Function1 f$3;
   public final Function0 f$4;
   public final int f$5;
   public final Function0 f$6;
   public final PlayerController f$7;
   public final boolean f$8;
   public final Function0 f$9;
   public final boolean f$10;
   public final PlayerViewModel f$11;

   /**
    * The mode argument only selects a branch of the switch. f$0 through f$11 keep the order in
    * which PlayerScreen takes its arguments.
    */
   public PlayerScreenLambda(String str, ContentItem node, Function0 actionCallback, Function1 valueCallback, Function0 actionCallback2, int i, Function0 actionCallback3, PlayerController playerController, boolean z, Function0 actionCallback4, boolean z2, PlayerViewModel playerViewModel, int changed, int mode) {
      this.mode = mode;
      this.f$0 = str;
      this.f$1 = node;
      this.f$2 = actionCallback;
      this.f$3 = valueCallback;
      this.f$4 = actionCallback2;
      this.f$5 = i;
      this.f$6 = actionCallback3;
      this.f$7 = playerController;
      this.f$8 = z;
      this.f$9 = actionCallback4;
      this.f$10 = z2;
      this.f$11 = playerViewModel;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int flags;
      switch(this.mode) {
         case 0:
            // The flags come from the constant 1 on every call, never from any captured value.
            flags = RecomposeScopeImplKt.updateChangedFlags(1);
            PlayerComposablesKt.PlayerScreen(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Composer) composer, flags, 0);
            return kotlin.Unit.INSTANCE;
         default:
            flags = RecomposeScopeImplKt.updateChangedFlags(1);
            PlayerComposablesKt.PlayerScreen(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Composer) composer, flags, 0);
            return kotlin.Unit.INSTANCE;
      }
   }
}

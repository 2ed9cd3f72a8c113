/*
 * Click handler with two behaviours, chosen by which constructor built it and recorded in mode. In
 * mode 0 it passes 0.0 to a Function1 and calls f$1 if the overlay state reports not playing. It
 * then sets the position to BOTTOM_CONTROLS, requests focus and calls startJob. In mode 1 it runs
 * exactly one action, picked by ordered checks. The f$ slots hold different types in each mode, so
 * several are typed Object and cast inside invoke.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import app.content.ContentItem;

public final class OverlayActionLambda implements Function0 {
   public final FocusRequester f$0;
   public final Function0 f$1;
   public final Object f$2;
   public final Object f$3;
   public final Object f$4;
   public final MutableState f$5;
   public final MutableState f$6;
   public final Object f$7;
   public final MutableState f$8;
   public final boolean isLocked;
   public final int mode;

   public OverlayActionLambda(Function1 onSeek, Function0 onHide, FocusRequester listStateHolder, MutableState visibilityState, MutableState chatVisible, boolean isLocked, CoroutineScope coroutineScope, MutableState isWindowFocused, MutableState shouldShow, MutableState isRefreshing) {
      // In mode 0, f$2 holds the Function1 and f$7 holds the CoroutineScope. f$3 and f$4 hold the
      // MutableStates passed last to startJob.
      this.mode = 0;
      this.f$2 = onSeek;
      this.f$1 = onHide;
      this.f$0 = listStateHolder;
      this.f$5 = visibilityState;
      this.f$6 = chatVisible;
      this.isLocked = isLocked;
      this.f$7 = coroutineScope;
      this.f$8 = isWindowFocused;
      this.f$3 = shouldShow;
      this.f$4 = isRefreshing;
   }

   public OverlayActionLambda(FocusRequester listStateHolder, boolean isLocked, Function0 onHide, ContentItem item, Function0 sendMessage, FocusRequester isHovered, MutableState chatVisible, MutableState refreshAttempted, MutableIntState unseenMessages, MutableState focusSearch) {
      // In mode 1, f$2 holds the ContentItem, which may be null. f$3 holds a Function0, f$4 a
      // FocusRequester and f$7 a MutableIntState.
      this.mode = 1;
      this.f$0 = listStateHolder;
      this.isLocked = isLocked;
      this.f$1 = onHide;
      this.f$2 = item;
      this.f$3 = sendMessage;
      this.f$4 = isHovered;
      this.f$5 = chatVisible;
      this.f$6 = refreshAttempted;
      this.f$7 = unseenMessages;
      this.f$8 = focusSearch;
   }

   @Override
   public final Object invoke() {
      // Any mode other than 0 takes the default branch. The constructors set only 0 or 1.
      switch(this.mode) {
         case 0:
            Double start = 0.0;
            ((Function1) this.f$2).invoke(start);
            if (!((PlayerOverlayUiState) this.f$5.getValue()).isPlaying()) {
               this.f$1.invoke();
            }

            this.f$6.setValue(ControlsPosition.BOTTOM_CONTROLS);
            this.f$0.requestFocus();
            PlayerComposablesKt.startJob(this.isLocked, (CoroutineScope) this.f$7, this.f$8, (MutableState) this.f$3, (MutableState) this.f$4);
            return Unit.INSTANCE;
         default:
            MutableState chatVisible = this.f$5;
            // The checks run in priority order. Visible chat is hidden first. Otherwise a set
            // refresh flag is cleared and focus returns to f$0. Next, a lock runs f$1, and after
            // that a non-null item runs f$3. Then a true f$8 shows chat, and in the last case f$4
            // gets focus.
            if ((Boolean) chatVisible.getValue()) {
               chatVisible.setValue(Boolean.FALSE);
            } else {
               MutableState refreshAttempted = this.f$6;
               if (PlayerComposablesKt.getBoolean(refreshAttempted)) {
                  refreshAttempted.setValue(Boolean.FALSE);
                  this.f$0.requestFocus();
               } else if (this.isLocked) {
                  this.f$1.invoke();
               } else if (this.f$2 != null) {
                  ((Function0) this.f$3).invoke();
                  MutableIntState unseenMessages = (MutableIntState) this.f$7;
                  // The counter rises by one on each pass through this branch; for example, 0
                  // becomes 1.
                  unseenMessages.setIntValue(unseenMessages.getIntValue() + 1);
               } else if ((Boolean) this.f$8.getValue()) {
                  chatVisible.setValue(Boolean.TRUE);
               } else {
                  ((FocusRequester) this.f$4).requestFocus();
               }
            }

            return Unit.INSTANCE;
      }
   }
}

package app.player;

import app.content.ContentItem;
import app.home.HubScreenKt;

/**
 * One class for two click actions, chosen by which constructor ran; the shared Object fields hold
 * different types per mode.
 */
public final class ChatDismissLambda implements zb.a_2 {
   public final p0.w_2 f$0;
   public final zb.a_2 f$1;
   public final Object f$2;
   public final Object f$3;
   public final Object f$4;
   public final W.Z_2 f$5;
   public final W.Z_2 f$6;
   public final Object f$7;
   public final W.Z_2 f$8;
   public final boolean isLocked;
   public final int mode;

   public ChatDismissLambda(zb.k_2 onSeek, zb.a_2 onHide, p0.w_2 listStateHolder, W.Z_2 visibilityState, W.Z_2 chatVisible, boolean isLocked, Wc.y_2 coroutineScope, W.Z_2 isWindowFocused, W.Z_2 shouldShow, W.Z_2 isRefreshing) {
      // Mode 0 seeks to the start, then follows the same resume, focus and timer steps as the
      // bottom controls action.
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

   public ChatDismissLambda(p0.w_2 listStateHolder, boolean isLocked, zb.a_2 onHide, ContentItem item, zb.a_2 sendMessage, p0.w_2 isHovered, W.Z_2 chatVisible, W.Z_2 refreshAttempted, W.Y_2 unseenMessages, W.Z_2 focusSearch) {
      // Mode 1 is a back or dismiss action that closes the first open layer it finds.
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
      switch(this.mode) {
         case 0:
            Double start = 0.0;
            ((zb.k_2) this.f$2).invoke(start);
            if (!((PlayerOverlayUiState) this.f$5.getValue()).isPlaying) {
               this.f$1.invoke();
            }

            this.f$6.setValue(ControlsPosition.BOTTOM_CONTROLS);
            p0.w_2.a(this.f$0);
            PlayerComposablesKt.startJob(this.isLocked, (Wc.y_2) this.f$7, this.f$8, (W.Z_2) this.f$3, (W.Z_2) this.f$4);
            return lb.C.a;
         default:
            W.Z_2 chatVisible = this.f$5;
            // Checks run in priority order: an open chat closes first, then a pending refresh
            // flag, then a lock, then an item, then focus.
            if ((Boolean) chatVisible.getValue()) {
               chatVisible.setValue(Boolean.FALSE);
            } else {
               W.Z_2 refreshAttempted = this.f$6;
               if (HubScreenKt.readFlag(refreshAttempted)) {
                  refreshAttempted.setValue(Boolean.FALSE);
                  p0.w_2.a(this.f$0);
               } else if (this.isLocked) {
                  this.f$1.invoke();
               } else if (this.f$2 != null) {
                  ((zb.a_2) this.f$3).invoke();
                  // The counter rises only on the path where an item is present and the send
                  // callback has run.
                  W.g0_2 unseenMessages = (W.g0_2) this.f$7;
                  unseenMessages.i(unseenMessages.h() + 1);
               } else if ((Boolean) this.f$8.getValue()) {
                  chatVisible.setValue(Boolean.TRUE);
               } else {
                  p0.w_2.a((p0.w_2) this.f$4);
               }
            }

            return lb.C.a;
      }
   }
}

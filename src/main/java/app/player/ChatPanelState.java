/*
 * Chat panel modes; ChatCloseJob hides chat only when this is CLOSED.
 */
package app.player;

public enum ChatPanelState {
   CLOSED,
   FAVORITES,
   CROWD_CHAT;
}

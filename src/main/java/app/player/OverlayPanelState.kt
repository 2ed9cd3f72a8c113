package app.player

/** Which side panel of the player is open: the panel host's name for ChatPanelState. */
typealias OverlayPanelState = ChatPanelState

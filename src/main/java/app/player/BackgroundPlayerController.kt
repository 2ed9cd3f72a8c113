package app.player

/** The hub's name for the app's player controller: its background preview plays on it. */
typealias BackgroundPlayerController = PlayerController

package app.playback

/** The auth repository's implementation under the player's import name. */
typealias AuthRepositoryImpl = app.auth.AuthRepositoryImpl

package app.playback

/** The auth repository's implementation: the app's preferences, as app.auth.AuthRepository says. */
typealias AuthRepositoryImpl = preferences.AppPreferences

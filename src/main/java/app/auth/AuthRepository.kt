package app.auth

/**
 * The auth repository is the app's preferences: the object graph hands its AppPreferences wherever
 * a view model takes an AuthRepository (ProviderFactory cases 10 and 12).
 */
typealias AuthRepository = preferences.AppPreferences

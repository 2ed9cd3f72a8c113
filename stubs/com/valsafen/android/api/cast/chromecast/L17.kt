// Stand-in for the player SDK's Chromecast session state (player SDK, not served).
package com.valsafen.android.api.cast.chromecast

enum class PlayerCastState { UNAVAILABLE, CONNECTED }

// Stand-ins for the player SDK's UI container and its menu lambdas (player SDK, not served).
package com.valsafen.android.ui

import com.valsafen.android.api.cast.chromecast.PlayerCastState

/** The player view's container; [player] is the attached player, if any. */
open class Player {
    var player: com.valsafen.android.api.player.Player? = null

    /** The Chromecast session's state; no cast device here. */
    var castState = PlayerCastState.UNAVAILABLE

    /** Whether the attached player is paused (true with none). */
    val paused: Boolean get() = player?.isPaused() ?: true

    /** Whether the attached player has started playing its source. */
    val firstPlay: Boolean get() = player?.let { !it.isPaused() || it.currentTime > 0.0 } ?: false
}

/** Menu item key for [items]; [kind] picks the menu. */
class b_2(@JvmField val items: List<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}

/** Menu item content for [items]; [kind] picks the menu. */
class c_2(
    @JvmField val items: List<*>,
    @JvmField val player: Player?,
    @JvmField val onDismiss: () -> Any?,
    @JvmField val selected: Any?,
    @JvmField val kind: Int
)

/** Menu header content; [kind] picks the menu. */
class H_2(@JvmField val player: Player?, @JvmField val onDismiss: () -> Any?, @JvmField val selected: Any?, @JvmField val kind: Int)

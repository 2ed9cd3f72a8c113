// Stand-in for the player SDK's UI theme (player SDK, not served): its stability flag, the theme object and its player colours (the LIVE button's colour when at the live edge and when behind it).
package com.valsafen.android.ui.theme

import androidx.compose.runtime.Composer

object ThemeKt {
    @JvmField val a = 0
}

/** The LIVE button's colours, packed; a bit set in [defaults] leaves one at its default. */
class PlayerColors(@JvmField val liveButtonLive: Long, @JvmField val liveButtonDvr: Long) {
    constructor(liveButtonLive: Long, liveButtonDvr: Long, defaults: Int, marker: Any?) :
        this(if (defaults and 1 != 0) LIVE_RED else liveButtonLive, if (defaults and 2 != 0) DVR_GREY else liveButtonDvr)

    fun getLiveButtonLive_0d7_KjU(): Long = liveButtonLive

    fun getLiveButtonDvr_0d7_KjU(): Long = liveButtonDvr

    companion object {
        private val LIVE_RED = r0.o_2.c(0xFFE53935L)
        private val DVR_GREY = r0.o_2.c(0xFF9E9E9EL)
    }
}

/** The theme; Kotlin callers reach it as the compiled code does, through [INSTANCE]. */
class ValsaFenTheme private constructor() {
    private val colors = PlayerColors(0L, 0L, 3, null)

    fun getPlayerColors(composer: Composer, changed: Int): PlayerColors = colors

    companion object {
        @JvmField val INSTANCE = ValsaFenTheme()
    }
}

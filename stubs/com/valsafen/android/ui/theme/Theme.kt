// Stand-in for the player SDK's UI theme (player SDK, not served): its stability flag and colours.
package com.valsafen.android.ui.theme

object ThemeKt {
    @JvmField val a = 0
}

/** The player UI's two colours; a bit set in [defaults] leaves one unset (0). */
class PlayerColors(@JvmField val primary: Long, @JvmField val secondary: Long) {
    constructor(primary: Long, secondary: Long, defaults: Int, marker: Any?) :
        this(if (defaults and 1 != 0) 0L else primary, if (defaults and 2 != 0) 0L else secondary)
}

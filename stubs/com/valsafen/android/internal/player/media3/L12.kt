// Stand-in for the player SDK's media3 completion callback (library code, not served): logs the completion.
package com.valsafen.android.internal.player.media3

object m {
    @JvmStatic fun b(result: Void?) {
        android.util.Log.d("Player", "media3 operation complete")
    }
}

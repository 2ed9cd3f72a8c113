// Stand-in for the player SDK's completion callback (library code, not served): logs the completion.
package com.valsafen.android.internal.player

object a_2 {
    @JvmStatic fun a(result: Void?) {
        android.util.Log.d("Player", "operation complete")
    }
}

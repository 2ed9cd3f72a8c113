// Stand-in for the player SDK's result callback (player SDK internals, not served).
package com.valsafen.android.internal.util

fun interface ResultCallback<T> {
    fun onResult(result: T)
}

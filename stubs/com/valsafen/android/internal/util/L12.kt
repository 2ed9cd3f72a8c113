// Stand-ins for the player SDK's utility callbacks (library code, not served).
package com.valsafen.android.internal.util

interface Condition {
    fun check(value: Any?): Boolean
}

interface ResultCallback {
    fun onResult(value: Any?)
}

// Stand-in for the player SDK's condition callback (library code, not served).
package com.valsafen.android.internal.util

interface Condition {
    fun check(value: Any?): Boolean
}

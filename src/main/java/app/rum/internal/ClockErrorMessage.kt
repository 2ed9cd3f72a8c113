/*
 * Supplies the fixed clock-failure log message through one shared zero-argument lambda, INSTANCE.
 */
package app.rum.internal

import kotlin.jvm.internal.Lambda

class ClockErrorMessage(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return "KronosClock.getCurrentTimeMs failed with an exception"
    }

    companion object {
        @JvmField
        val INSTANCE = ClockErrorMessage(0)
    }
}

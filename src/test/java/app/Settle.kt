package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs what is due on the main looper until [done], giving the network (the backend stand-in, the
 * socket) up to [realMillis] of real time; returns whether [done] came true.
 */
fun settle(realMillis: Long = 5_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + realMillis
    while (System.currentTimeMillis() < end) {
        // idle() runs only what is already due, without moving the clock. The sleep lets network
        // threads deliver. [done] is checked after each pass, and on timeout this returns false
        // instead of failing.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

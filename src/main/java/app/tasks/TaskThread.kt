/*
 * Runs one job on its own thread, chosen by kind: closing a timeline's channel, closing a stream
 * holder's two channels, running a request runnable, or looping a decoder. Each constructor fixes
 * kind and target together, and run() casts target to the type that kind needs.
 */
package app.tasks

import android.os.StrictMode
import android.util.Log
import app.decoder.Decoder
import app.events.StreamHolder
import app.executor.RequestHolder

// kind selects which job run() performs on target
class TaskThread : Thread {
    val target: Any?

    val kind: Int

    /**
     * Kind 0 needs an AppDataHolder target and kind 1 a StreamHolder; any value other than 0, 1 or
     * 2 is treated as a decoder.
     */
    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    constructor(decoder: Decoder?) : super("ExoPlayer:SimpleDecoder") {
        kind = 3
        target = decoder
    }

    constructor(requestHolder: RequestHolder?, runnable: Runnable?, name: String?) : super(runnable, name) {
        kind = 2
        target = requestHolder
    }

    override fun run() {
        when (kind) {
            0 -> ((target as AppDataHolder).timeline as Timeline).channel.close(null)
            1 -> {
                val streamHolder = target as StreamHolder
                streamHolder.writeChannel.close(null)
                streamHolder.uploadChannel.close(null)
                streamHolder.running = false
            }
            2 -> {
                android.os.Process.setThreadPriority(9)
                if ((target as RequestHolder).detectNetwork) {
                    // With penaltyDeath, any network access on this thread kills the process.
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    // Any throwable from the runnable is caught here, so the thread ends quietly.
                    super.run()
                } catch (e: Throwable) {
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e)
                    }
                }
            }
            else -> {
                val decoder = target as Decoder
                // Decodes repeatedly until decode() returns false; an interruption surfaces as an
                // IllegalStateException.
                while (true) {
                    try {
                        if (decoder.decode()) {
                            continue
                        } else {
                            return
                        }
                    } catch (e: InterruptedException) {
                        throw IllegalStateException(e)
                    }
                }
            }
        }
    }
}

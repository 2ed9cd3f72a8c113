// Stand-ins for media3's audio renderer, its event dispatcher and the task it posts (media3, not served).
package y2

import android.os.Handler

/** Posts audio events to [listener] on [handler]. */
class AudioEventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: AudioSinkListener?)

fun interface AudioSinkListener {
    fun onAudioSinkError(error: Exception)
}

class AudioCodecRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)

/** Delivers an audio sink error to the dispatcher's listener. */
class DispatchTask(private val dispatcher: AudioEventDispatcher, private val error: Exception, private val kind: Int) : Runnable {
    override fun run() {
        // [kind] is ignored: every task reports an audio sink error, and it is never posted to the
        // handler.
        dispatcher.listener?.onAudioSinkError(error)
    }
}

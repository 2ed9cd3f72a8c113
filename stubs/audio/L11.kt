// Stand-ins for media3's audio capabilities receiver parts (media3, not served).
package audio

import android.content.Context
import android.content.Intent
import android.media.AudioManager

/** Told when the audio capabilities change; the audio attributes and routed device in use. */
abstract class AudioCapabilitiesWatcher(@JvmField val audioAttributes: Any?, @JvmField val routedDevice: Any?) {
    abstract fun onCapabilitiesChanged(caps: AudioCaps)
}

/** Whether HDMI audio is plugged, and its channel count. */
class AudioCaps(@JvmField val plugged: Boolean, @JvmField val maxChannelCount: Int) {
    /**
     * Reads only the intent; media3 also uses the other arguments.
     */
    companion object {
        /** The capabilities an HDMI audio-plug intent announces. */
        @JvmStatic fun fromIntent(context: Context?, intent: Intent?, audioAttributes: Any?, routedDevice: Any?) = AudioCaps(
            intent?.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1,
            intent?.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2) ?: 2,
        )
    }
}

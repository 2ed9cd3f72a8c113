// Stand-ins for media3's video renderer listener and a video sink's state (media3, not served).
package video

import androidx.media3.common.Format
import androidx.media3.common.VideoSize

interface VideoEventListener {
    fun onVideoSizeChanged(videoSize: VideoSize)
    fun onVideoCodecError(error: Exception)
    fun onVideoDecoderReleased(decoderName: String)
    fun onInputFormatChanged(format: Format, decoderReuseEvaluation: engine.DecoderReuseInfo?)
}

class VideoSinkState(@JvmField val listener: VideoEventListener)

// Stand-in for media3's audio renderer listener (media3, not served).
package audio

import androidx.media3.common.Format

interface AudioEventListener {
    fun onInputFormatChanged(format: Format, decoderReuseEvaluation: engine.DecoderReuseInfo?)
}

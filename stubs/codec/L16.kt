// Stand-in for media3's MediaCodecBufferEnqueuer under an invented name (media3 internals, not served).
package codec

import android.os.Bundle
import crypto.CryptoData

/** Queues input buffers to a codec. */
interface InputQueue {
    fun applyParameters(params: Bundle)
    fun queueInput(bufferIndex: Int, size: Int, flags: Int, ptsUs: Long)
    fun queueSecureInput(bufferIndex: Int, encryptedInfo: CryptoData, presentationTimeUs: Long, flags: Int)
    fun start()
    fun flush()
    fun shutdown()
}

// Stand-in for media3's CryptoInfo under an invented name (media3, not served): the framework crypto info it fills.
package crypto

import android.media.MediaCodec

class CryptoData {
    @JvmField val frameworkInfo = MediaCodec.CryptoInfo()
}

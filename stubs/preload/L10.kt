// Stand-ins for media3's preloading media period and its default track-selection parameters (media3, not served).
package preload

import java.io.IOException

class PreparingPeriod {
    @JvmField var callback: Callback? = null

    interface Callback {
        fun onPrepareError(period: PreparingPeriod, error: IOException)
    }

    companion object {
        @JvmField val defaultSelectionParameters: Any = Any()
    }
}

// Stand-in for a library's power-save tracker (library code, not served).
package power

import android.os.PowerManager

class PowerStateTracker(@JvmField val powerManager: PowerManager?) {
    @JvmField var powerSaveMode = false
}

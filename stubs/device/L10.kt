// Stand-in for a metrics library's device info (library code, not served): a device id kept for the process, and the device type.
package device

import java.util.UUID

object DeviceInfo {
    private val id by lazy { UUID.randomUUID().toString() }

    @JvmStatic var deviceType: String = "tv"

    @JvmStatic fun deviceId(): String = id
}

// The logging SDK's log target under this name (log.LogTarget), and stand-ins for the device and OS parts of its telemetry record (library code, not served).
package telemetry

typealias DataUsage = log.LogTarget

/** The device part of a telemetry record. */
class Device

/** The operating-system part of a telemetry record. */
class OperatingSystem

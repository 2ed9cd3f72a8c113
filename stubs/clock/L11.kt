// Stand-ins for the logging SDK's clock settings (library code, not served).
package clock

interface ClockConfig

/** Clock settings with sync [enabled] or not. */
class SyncedClockConfig(@JvmField val enabled: Boolean) : ClockConfig

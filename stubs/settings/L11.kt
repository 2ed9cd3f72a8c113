// Stand-in for a library's settings event (library code, not served).
package settings

class SettingsEvent(@JvmField val name: String)

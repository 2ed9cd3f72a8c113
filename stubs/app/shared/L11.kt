// Stand-ins for the logging SDK's device-info snapshot and a view holder under obfuscated names (library code, not served).
package app.shared

class i_2

/** Holds the view [b]. */
class r_2(@JvmField val b: Any?)

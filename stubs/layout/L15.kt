// Stand-ins for Compose foundation's offset modifier nodes under invented names (library code, not served under these names): offsets in dp, mirrored in RTL when [rtlAware].
package layout

class Padding(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

class PaddingQ(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

// Stand-in for a Compose animation spec under an invented name (library code, not served under this name).
package animation

class MotionSpec(@JvmField val durationMillis: Int)

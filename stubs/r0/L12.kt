// Stand-ins for a Compose graphics layer and a draw lambda's receiver under their obfuscated names (library code, not served under these names).
package r0

/** A scale [b]. */
class Scale(@JvmField val value: Float) {
    fun b(): Float = value
}

/** A layer's scale [n], and the other values set on it. */
class J_2 {
    @JvmField var n = Scale(1f)
    @JvmField var translation = 0f
    @JvmField var clip = true
    @JvmField var alpha = 1f
    @JvmField var rotation = 0f

    fun n(scale: Float) {
        n = Scale(scale)
    }

    fun p(value: Float) {
        translation = value
    }

    fun g(value: Boolean) {
        clip = value
    }

    fun e(value: Float) {
        alpha = value
    }

    fun q(value: Float) {
        rotation = value
    }
}

/** A draw lambda's receiver holding a resource [a] to close. */
class h_2(@JvmField val a: java.io.Closeable)

// Stand-in for media3's PlayerId (media3, not served).
package x2

class PlayerTag private constructor(@JvmField val name: String) {
    companion object {
        @JvmField val UNSET = PlayerTag("")
    }
}

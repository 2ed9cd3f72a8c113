// Stand-in for media3's renderer (media3, not served).
package w2

/** A renderer, told its index, player and clock. */
abstract class MediaRenderer {
    @JvmField var index = -1
    @JvmField var playerId: x2.PlayerTag? = null
    @JvmField var clock: q2.ClockSource? = null

    fun init(index: Int, playerId: x2.PlayerTag, clock: q2.ClockSource) {
        this.index = index
        this.playerId = playerId
        this.clock = clock
    }
}

// Stand-ins for Compose font resolution internals under their obfuscated names (library code, not served under these names; app/text/font/FontSpanAction names them).
package X0

/** A font family. */
open class i_2

/** A typeface resolution: [value] the typeface. */
interface G_2 {
    val value: Any
}

/** A settled resolution, [a] its typeface. */
class F_2(@JvmField val a: Any) : G_2 {
    override val value: Any get() = a
}

/** The font family resolver: [b] resolves a family, weight, style and synthesis. */
interface j_2 {
    fun b(family: i_2?, weight: t_2, style: Int, synthesis: Int): G_2
}

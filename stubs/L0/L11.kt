// Stand-in for Compose runtime's value-store holder under its obfuscated name (Compose runtime internals, not public): [a] holds the store in [Holder.b].
package L0

class y0_2(@JvmField val a: Holder) {
    class Holder(@JvmField val b: Any?)
}

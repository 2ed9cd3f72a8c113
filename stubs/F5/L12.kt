// Stand-in for a Compose ui wrapper under its obfuscated name (library code, not served under this name).
package F5

class e0_2(@JvmField val a: L0.k0_2, @JvmField val kind: Int)

// Stand-in for a Compose focus state under its obfuscated name (library code, not served under this name).
package q0

class b_2(@JvmField val isFocused: Boolean)

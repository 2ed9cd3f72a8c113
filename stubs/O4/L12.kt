// Stand-in for an analytics SDK id under its obfuscated name (library code, not served under this name).
package O4

class d_2(@JvmField val value: String)

// Stand-in for a library's view holder under its obfuscated name (library code, not served).
package je

class a_2(@JvmField val b: Any?)

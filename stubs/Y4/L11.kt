// Stand-in for a library wrapper under its obfuscated name (library code, not served).
package Y4

class a_2(@JvmField val a: ne.l_2)

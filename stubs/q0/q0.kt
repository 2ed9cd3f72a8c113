// Stand-in for a Compose geometry offset internal (library code, not served under this name).
package q0

class a_2(@JvmField val a: Long)

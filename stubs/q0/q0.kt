// Stand-ins for a Compose geometry offset internal and a draw lambda's canvas argument (library code, not served under these names).
package q0

class a_2(@JvmField val a: Long)

/** A draw lambda's canvas argument. */
class d_2

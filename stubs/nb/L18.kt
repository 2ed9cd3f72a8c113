// Stand-in for a keyed cache of the library internals (nb.i_2): the map it looks entries up in.
package nb

class i_2(@JvmField val a: MutableMap<Any?, Any?> = HashMap())

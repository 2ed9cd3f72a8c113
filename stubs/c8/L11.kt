// Stand-in for the logging SDK's holder of an SDK core under its obfuscated name (library code, not served): [f] gives the core through [Source.h].
package c8

class e_2(@JvmField val f: Source) {
    fun interface Source {
        fun h(): Any?
    }
}

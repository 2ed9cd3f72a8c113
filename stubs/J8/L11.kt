// Stand-in for the logging SDK's RUM activity tracking holder under its obfuscated name (library code, not served): [a] makes named threads or executors through [Factory.i].
package J8

class e_2(@JvmField val a: Factory) {
    fun interface Factory {
        fun i(name: String): Any?
    }
}

// Stand-in for the RUM SDK's advanced monitor (library code, not served).
package w8

/** A RUM monitor that is told when a tracing interceptor starts: [v] and [q]. */
interface a_2 {
    fun v()
    fun q()
}

// Stand-in for a two-way variant choice (library internals, not served under this name).
package selection

class Variant(val value: Any?) {
    fun alternate(): Any? = value
    fun standard(): Any? = value
}

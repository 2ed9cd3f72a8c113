// Stand-in for the data-transport library's Encoding: a payload encoding by name.
package app.encoding

data class Encoding(val name: String) {
    companion object {
        @JvmStatic fun of(name: String) = Encoding(name)
    }
}

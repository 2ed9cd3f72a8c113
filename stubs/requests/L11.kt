// Stand-in for Glide's request tracker (Glide, not served).
package requests

fun interface RequestSet {
    fun restartRequests()
}

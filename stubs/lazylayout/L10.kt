// Stand-in for Compose's lazy-layout item content factory (Compose internals, not served under this name).
package lazylayout

/** Gives the content type of a slot id. */
fun interface ItemContentFactory {
    fun getContentType(slotId: Any?): Any?
}

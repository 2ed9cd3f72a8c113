// Stand-ins for the scroll host and request the recovered dispatcher names (library code, not recovered here).
package app.selvera

/** Something that scrolls: [update] applies pending scroll. */
interface ScrollHost {
    fun update()
}

/** A scroll request. */
class ScrollRequest

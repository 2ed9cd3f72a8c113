package app.player

import app.ui.scrollToIndex
import p0.a
import p0.w_2

internal suspend fun ItemLoadJob(
    scope: H.z_2,
    index: Int,
    pages: i0.p_2,
    pageItems: List<w_2>,
) {
    val pageSize = pages.size
    // Scrolls before looking up the item, so the list moves even when no item is found.
    scrollToIndex(scope, index, pageSize, true)
    val item = mb.o_2.x0(index, pageItems)
    // A missing item leaves playback unchanged.
    if (item != null) w_2.a(item)
}

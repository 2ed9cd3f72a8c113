// Stand-ins for Compose lazy-list scope internals (library code, not served under these names), and LazyItemScope (d_2) and LazyListState (z_2), the served types.
package H

import e0.c_2

/** Lazy list scope: [q] adds count items with key, content type and content. */
interface i_2 {
    fun q(count: Int, key: ((Any?) -> Any?)?, contentType: (Any?) -> Any?, itemContent: c_2)

    companion object {
        /** items with the default content type. */
        @JvmStatic fun r(scope: i_2, count: Int, key: ((Any?) -> Any?)?, itemContent: c_2) = scope.q(count, key, { null }, itemContent)

        /** a single item with default key and content type. */
        @JvmStatic fun p(scope: i_2, content: c_2, mask: Int) = scope.q(1, null, { null }, content)
    }
}

/** A lambda of the lazy list, picked by [a]. */
class v_2(@JvmField val a: Int)

/** A paragraph's intrinsics: [b] its font state. */
class h_2(@JvmField val b: Any?)

/** LazyItemScope (the served type). */
typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope

/** LazyListState (the served type); [c] its layout info, whose [n] is the total item count. */
typealias z_2 = androidx.compose.foundation.lazy.LazyListState

fun androidx.compose.foundation.lazy.LazyListState.c(): androidx.compose.foundation.lazy.LazyListLayoutInfo = layoutInfo

val androidx.compose.foundation.lazy.LazyListLayoutInfo.n: Int get() = totalItemsCount

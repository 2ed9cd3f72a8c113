// Stand-in for a Compose lazy-layout state internal (library code, not served under this name), and LazyGridItemScope (j_2, the served type).
package I

import androidx.compose.foundation.gestures.Orientation

class o_2(@JvmField val q: Orientation)

/** LazyGridItemScope (the served type). */
typealias j_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope

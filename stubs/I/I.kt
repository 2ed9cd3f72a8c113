// Stand-in for a Compose lazy-layout state internal (library code, not served under this name).
package I

import androidx.compose.foundation.gestures.Orientation

class o_2(@JvmField val q: Orientation)

// Stand-ins for the player SDK's cache model and its check (library code, not served).
package com.valsafen.android.internal.cache.model.collection

import com.valsafen.android.internal.cache.model.b_2

object d_2 {
    /** Whether [item] is complete. */
    @JvmStatic fun a(item: b_2): Boolean = item.complete
}

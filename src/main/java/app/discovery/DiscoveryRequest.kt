/*
 * Packs a route selector and an active-scan flag into a Bundle so requests can be compared, hashed
 * and printed. The flag is always read back from the Bundle. The selector is cached in a field,
 * and resolveSelector rebuilds it from the Bundle when that field is null. equals, hashCode and
 * toString each call resolveSelector before using the selector.
 */
package app.discovery

import android.os.Bundle

class DiscoveryRequest {
    @JvmField
    val mExtras: Bundle

    @JvmField
    var mSelector: Selector?

    constructor(selector: Selector?, activeScan: Boolean) {
        if (selector == null) {
            throw IllegalArgumentException("selector must not be null")
        }
        mExtras = Bundle()
        mSelector = selector
        mExtras.putBundle("selector", selector.bundle)
        mExtras.putBoolean("activeScan", activeScan)
    }

    /**
     * Rebuilds the selector only when the field is null, falling back to Selector.EMPTY so the
     * later non-null assertions hold.
     */
    fun resolveSelector() {
        if (mSelector == null) {
            mSelector = Selector.fromBundle(mExtras.getBundle("selector"))
            if (mSelector == null) {
                mSelector = Selector.EMPTY
            }
        }
    }

    val isActiveScan: Boolean
        get() = mExtras.getBoolean("activeScan")

    override fun equals(o: Any?): Boolean {
        if (o is DiscoveryRequest) {
            resolveSelector()
            val selector: Selector = mSelector!!
            o.resolveSelector()
            return (selector == o.mSelector && isActiveScan == o.isActiveScan)
        }
        return false
    }

    override fun hashCode(): Int {
        resolveSelector()
        // Requests that differ only in activeScan get hash codes differing in the lowest bit.
        return mSelector.hashCode() xor if (isActiveScan) 1 else 0
    }

    override fun toString(): String {
        val result: StringBuilder = StringBuilder()
        result.append("DiscoveryRequest{ selector=")
        resolveSelector()
        result.append(mSelector)
        result.append(", activeScan=")
        result.append(isActiveScan)
        result.append(", isValid=")
        resolveSelector()
        val selector: Selector = mSelector!!
        selector.ensureControlCategories()
        // isValid is true when no control category is null.
        result.append(!selector.controlCategories.contains(null))
        result.append(" }")
        return result.toString()
    }
}

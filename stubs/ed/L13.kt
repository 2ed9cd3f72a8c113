// Stand-in for a coroutine mutex under its obfuscated name (kotlinx.coroutines internals, not served under this name): [h] updates its owner, [f] unlocks it.
package ed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class c_2 {
    @Volatile @JvmField var owner: Any? = null
    @JvmField var locked = true

    /**
     * Unlike kotlinx, never checks owner.
     */
    open fun f(owner: Any?) {
        locked = false
    }

    companion object {
        @JvmField val h: AtomicReferenceFieldUpdater<c_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "owner")
    }
}

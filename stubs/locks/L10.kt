// Stand-ins for Glide's disk-cache write lock and its pool (Glide, not served).
package locks

import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantLock

class WriteLock {
    @JvmField val lock = ReentrantLock()
    @JvmField var interestedThreads = 0
}

class WriteLockPool(private val kind: Int) {
    @JvmField val locks = ArrayDeque<WriteLock>()
}

// Stand-in for a library store of serializable values by index (library code, not served).
package state

import java.io.Serializable

class StateStore {
    private val values = HashMap<Int, Serializable?>()

    fun put(index: Int, value: Serializable?) {
        values[index] = value
    }
}

/*
 * Wraps an Identifier so that equality and hash code depend only on that key.
 */
package app.flow

import j0.d_2

class KeyWrapper(val key: Identifier) : d_2 {
    override fun equals(other: Any?): Boolean {
        return other is KeyWrapper && key == other.key
    }
    override fun hashCode() = (31 * key.hashCode())
}

/*
 * Wraps a hash set of strings. Equality and hash code both come from that set, so two instances
 * with the same contents are equal.
 */
package app.tasks

import java.util.HashSet

class StringSet {
    val keys: HashSet<String>

    init {
        keys = HashSet()
    }

    fun isAbsent(key: String?): Boolean {
        return !keys.contains(key)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) { // 对象地址一样
            return true
        }
        if (obj == null || StringSet::class.java != obj.javaClass) { //判断参数是否为空或者对象类型是否一样
            return false
        }
        val keySet: StringSet = obj as StringSet
        return keySet.keys == keys
    }

    /**
     * Matches equals, so equal sets give equal hash codes.
     */
    override fun hashCode(): Int = keys.hashCode()
}

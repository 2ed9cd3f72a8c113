// Stand-in for a mutable holder of one value (library code, not served under this name).
package common

class ValueHolder {
    @JvmField var value: Any? = null
}

// Stand-in for a library's state cell under an invented name (library code, not served).
package flow

class FlowState(@JvmField var value: Any?, @JvmField var hasValue: Boolean)

// Stand-in for a pair under an invented name (library code, not served under this name; Java reads its fields).
package tuples

class Pair(@JvmField val first: Any?, @JvmField val second: Any?)

/** Two values, [first] and [second] (library code, not served under this name). */
open class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

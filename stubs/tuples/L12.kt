// Stand-in for a pair under an invented name (library code, not served under this name; Java reads its fields).
package tuples

class Pair(@JvmField val first: Any?, @JvmField val second: Any?)

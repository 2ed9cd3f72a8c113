// Stand-in for a library's int cell (library code, not served).
package cells

class StateCell(@JvmField var value: Int)

// Stand-ins for a library's callback wrapper and result holder (library code, not served).
package callbacks

interface WrapperCallback

/** Holds the callback a result goes to. */
class ResultHolder(@JvmField val callback: Any?)

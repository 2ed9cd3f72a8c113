// Stand-in for a library holder of a delegate and its logger (library code, not served).
package common

class DelegateHolder(@JvmField val delegate: Any?, @JvmField val logger: Any?)

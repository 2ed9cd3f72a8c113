// Stand-ins for a state container and its default strategy (library code, not served under these names).
package x

/** How a container's state changes are applied. */
class DefaultStrategy private constructor() {
    companion object {
        @JvmField val INSTANCE = DefaultStrategy()
    }
}

/** Holds state read first from [source]. */
class StateContainer(@JvmField val strategy: DefaultStrategy, source: f1.StateSource) {
    @JvmField var state: Any? = source.initialState()
}

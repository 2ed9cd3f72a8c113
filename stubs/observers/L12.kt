// Stand-in for an analytics SDK observer registry under an invented name (library code, not served under this name).
package observers

/** The observers registered with the SDK. */
class ObserverStore {
    @JvmField val observers = java.util.concurrent.CopyOnWriteArrayList<Any?>()
}

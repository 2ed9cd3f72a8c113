// Stand-in for Coil's interceptor chain under an invented name (library code, not served under this name).
package intercept

/** A request's interceptor chain; [placeholderCached] whether its placeholder came from the memory cache. */
class RequestChain(@JvmField val placeholderCached: Boolean)

// Stand-in for a logging SDK touch kind under an invented name (library code, not served under this name).
package cache.registry

enum class TouchKind { TAP, SCROLL, SWIPE, CLICK, BACK, CUSTOM }

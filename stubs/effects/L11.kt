// A Compose effect callback under an invented name (Kotlin's Function0).
package effects

typealias EffectCallback = () -> Any?

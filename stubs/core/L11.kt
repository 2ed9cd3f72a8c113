// Kotlin's Function marker under an invented name (an interface over the served type, which Java classes implement).
package core

interface AnyFunction : Function<Any?>

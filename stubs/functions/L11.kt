// Kotlin's Function0 and Function3 under invented names (interfaces over the served types, which Java classes implement).
package functions

interface NullaryFunction : () -> Any?

interface TripleAction : (Any?, Any?, Any?) -> Any?

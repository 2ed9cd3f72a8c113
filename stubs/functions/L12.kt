// Kotlin function types under invented names: typealiases of the served types, and interfaces over them that Java classes implement (Java cannot see a typealias).
package functions

typealias UnaryFunction = (Any?) -> Any?
typealias BinaryFunction = (Any?, Any?) -> Any?
typealias TernaryFunction = (Any?, Any?, Any?) -> Any?

/** [R] is the result type Kotlin callers name (`ActionCallback<*>`); the call stays () -> Any?. */
interface ActionCallback<out R> : () -> Any?, core.AnyFunction
/** [P] and [R] are the types Kotlin callers name (`ValueCallback<Any?, Any?>`); the call stays (Any?) -> Any?. */
interface ValueCallback<in P, out R> : (Any?) -> Any?
interface SuspendAction : (Any?, Any?) -> Any?
interface ContentCallback : (Any?, Any?, Any?) -> Any?

/** Maps a value (Java callers implement it). */
interface Mapper {
    fun apply(value: Any?): Any?
}

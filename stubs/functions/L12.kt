// Kotlin function types under invented names: typealiases of the served types, and interfaces over them that Java classes implement (Java cannot see a typealias).
package functions

typealias UnaryFunction = (Any?) -> Any?
typealias BinaryFunction = (Any?, Any?) -> Any?
typealias TernaryFunction = (Any?, Any?, Any?) -> Any?

interface ActionCallback : () -> Any?, core.AnyFunction
interface ValueCallback : (Any?) -> Any?
interface SuspendAction : (Any?, Any?) -> Any?
interface ContentCallback : (Any?, Any?, Any?) -> Any?

/** Maps a value (Java callers implement it). */
interface Mapper {
    fun apply(value: Any?): Any?
}

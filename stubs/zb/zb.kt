// Kotlin function types under their obfuscated names (Function0/1/2, the served types themselves).
package zb

typealias a_2 = () -> Any?
typealias k_2 = (Any?) -> Any?
typealias n_2 = (Any?, Any?) -> Any?

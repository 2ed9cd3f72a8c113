// Kotlin's Function3 under its obfuscated name (the served type).
package zb

typealias o_2 = (Any?, Any?, Any?) -> Any?

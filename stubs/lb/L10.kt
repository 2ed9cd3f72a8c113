// Kotlin's Pair under its obfuscated name (the served type).
package lb

typealias l_2<A, B> = Pair<A, B>

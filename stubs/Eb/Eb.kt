// Kotlin float range under its obfuscated name (the served type itself).
package Eb

typealias f_2 = ClosedFloatingPointRange<Float>

// Stand-in for a logging SDK feature type under its obfuscated name (library code, not served under this name).
package w8

/** A registered SDK feature. */
interface a_2

// Stand-in for a dependency-injection provider type under its obfuscated name (library code, not served under this name).
package U3

/** A provider of a bound value. */
interface c_2

// Stand-in for a Compose lazy-layout key type under its obfuscated name (library code, not served under this name).
package j0

/** A key that compares by value. */
interface d_2

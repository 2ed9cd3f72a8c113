// Stand-in for a Compose scope type under its obfuscated name (library code, not served under this name).
package L0

/** The scope a flow collector is handed. */
class T_2

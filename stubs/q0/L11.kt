// Stand-in for a Compose UI value under its obfuscated name (Compose UI internals, not public).
package q0

class b_2

// Stand-in for a Compose ui event collector under its obfuscated name (library code, not served under this name).
package k0

class k_2

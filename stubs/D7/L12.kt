// Stand-in for a Compose node context under its obfuscated name (library code, not served under this name).
package D7

class b_2

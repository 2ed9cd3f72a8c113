// Stand-in for a Compose platform-view state under its obfuscated name (library code, not served under this name).
package u0

class b_2

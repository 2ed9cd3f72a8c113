// Stand-in for a gesture event type under its obfuscated name (library code, not served under this name): what a gesture channel carries.
package B

class j0_2

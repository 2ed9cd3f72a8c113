// Stand-in for a focus traversal owner under its obfuscated name (library code, not served under this name).
package h4

class c_2

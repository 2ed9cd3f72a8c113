// Stand-in for a Compose modifier node under its obfuscated name (library code, not served under this name).
package R

class a_2

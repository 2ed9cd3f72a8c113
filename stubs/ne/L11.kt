// Stand-in for a library value under its obfuscated name (library code, not served).
package ne

class l_2

// Stand-in for media3's task dispatcher under its obfuscated name (media3 internals, not served).
package C2

class r_2

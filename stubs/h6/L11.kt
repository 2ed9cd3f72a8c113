// Stand-in for the logging SDK's insights collector under its obfuscated name (library code, not served).
package h6

interface x_2

// Stand-in for the logging SDK's network-info snapshot under its obfuscated name (library code, not served).
package Uc

class h_2

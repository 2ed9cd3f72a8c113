// Stand-in for the logging SDK's frame-metrics data under its obfuscated name (library code, not served).
package i8

class a_2

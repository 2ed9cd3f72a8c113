// Stand-in for the logging SDK's flushable executor marker under its obfuscated name (library code, not served).
package J7

interface a_2

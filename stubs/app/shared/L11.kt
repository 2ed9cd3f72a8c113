// Stand-in for the logging SDK's device-info snapshot under its obfuscated name (library code, not served).
package app.shared

class i_2

// Stand-in for the logging SDK's time provider under its obfuscated name (library code, not served).
package W7

/** Gives the device and server clocks of the SDK. */
interface a_2

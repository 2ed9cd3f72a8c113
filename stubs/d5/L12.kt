// Stand-in for an upload scope under its obfuscated name (library code, not served under this name).
package d5

/** An upload in progress: [h] the channel its signals go to. */
class e_2(@JvmField val h: Any?)

// Stand-in for JankStats' frame data under its obfuscated name (androidx.metrics, not served): start [b] and duration [c] in nanoseconds, [d] whether the frame counts.
package C3

class c_2(@JvmField var b: Long, @JvmField var c: Long, @JvmField var d: Boolean)

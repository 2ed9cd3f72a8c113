// Stand-in for the logging SDK's frame-state listener under its obfuscated name (library code, not served).
package D8

/** Told of frame metrics ([b]) and of each frame ([a]). */
interface d_2 {
    fun b(data: i8.a_2)
    fun a(volatileFrameData: C3.c_2)
}

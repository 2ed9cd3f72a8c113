// Stand-ins for the logging SDK's frame-state listener and core listener under obfuscated names (library code, not served).
package D8

/** Told of frame metrics ([b]) and of each frame ([a]). */
interface d_2 {
    fun b(data: i8.a_2)
    fun a(volatileFrameData: C3.c_2)
}

/** A listener registered with the SDK core (its name is logged). */
interface q_2

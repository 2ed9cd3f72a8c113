// Stand-in for the session-replay SDK's session (library code, not served).
package recording

abstract class Session {
    /** The session's recording. */
    abstract fun toRecording(): Any?
}

package app.screen

import app.model.InternalLogger

/**
 * The phone sign-in's state, under the names the step coroutines read: [a] the step
 * ([PhoneChannel] or [OtpChannel]), [f] the phone number's digits, [g] the code's digits, [i] set
 * while a request to the sign-in SDK runs, [j] the message of the last failed request.
 */
data class DebugSettingsRepository(
    @JvmField val a: InternalLogger = PhoneChannel.INSTANCE,
    @JvmField val f: String = "",
    @JvmField val g: String = "",
    @JvmField val i: Boolean = false,
    @JvmField val j: String? = null,
)

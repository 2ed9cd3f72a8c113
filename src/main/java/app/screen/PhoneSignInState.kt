package app.screen

import app.model.SignInStep

/**
 * The phone sign-in's state: the [step] ([PhoneStep] or [CodeStep]), the phone number's digits,
 * the code's digits, [isBusy] while a request to the sign-in SDK runs, and the message of the last
 * failed request.
 */
data class PhoneSignInState(
    @JvmField val step: SignInStep = PhoneStep.INSTANCE,
    @JvmField val phoneDigits: String = "",
    @JvmField val codeDigits: String = "",
    @JvmField val isBusy: Boolean = false,
    @JvmField val errorMessage: String? = null,
)

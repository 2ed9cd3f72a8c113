package app.screen

import analytics.AnalyticsTracker
import analytics.events.LoginViewed
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.Country
import com.clerk.api.Clerk
import com.clerk.api.network.serialization.ClerkResult
import com.clerk.api.signin.SignIn
import com.clerk.api.user.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.AppPreferences

/**
 * The login route's view model: the phone sign-in steps over the sign-in SDK. The number (ten
 * digits, after the chosen country's dial code) gets a code; the code's six digits complete the
 * sign-in, and [user] is then the SDK's signed-in user. The chosen country is kept in [preferences].
 */
class ScreenViewModel(
    private val preferences: AppPreferences,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    val state = MutableStateFlow(PhoneSignInState())
    val user: StateFlow<User?> = Clerk.userFlow
    val country = MutableStateFlow<Country?>(null)
    /**
     * The SDK's sign-in from the last successful send. verifyCode needs it, and it is cleared on a
     * verified code and on back.
     */
    private var signIn: SignIn? = null

    fun loginViewed(source: String) = analyticsTracker.track(LoginViewed(source))

    /** The chosen country, else the one chosen last time, else the first of [countries]. */
    fun countryOf(countries: List<Country>): Country? =
        country.value ?: countries.firstOrNull { it.code == preferences.countryCode } ?: countries.firstOrNull()

    fun selectCountry(choice: Country) {
        country.value = choice
        preferences.countryCode = choice.code
    }

    /**
     * Digits past PHONE_DIGITS are ignored, so the number never exceeds ten digits.
     */
    fun addPhoneDigit(digit: String) = state.update { if (it.phoneDigits.length < PHONE_DIGITS) it.copy(phoneDigits = it.phoneDigits + digit) else it }

    /**
     * dropLast on an empty string gives an empty string, so deleting past the start does nothing.
     */
    fun deletePhoneDigit() = state.update { it.copy(phoneDigits = it.phoneDigits.dropLast(1)) }

    fun addCodeDigit(digit: String) = state.update { if (it.codeDigits.length < CODE_DIGITS) it.copy(codeDigits = it.codeDigits + digit) else it }

    fun deleteCodeDigit() = state.update { it.copy(codeDigits = it.codeDigits.dropLast(1)) }

    /** Asks the SDK to send a code to the number; on success the code step follows. */
    fun sendCode(dialCode: String) {
        // The dial code is prefixed as given. For example, "+1" and "5551234567" give
        // "+15551234567".
        val phone = dialCode + state.value.phoneDigits
        // Clears the last message so only this request's failure shows. isBusy disables the action
        // button meanwhile.
        state.update { it.copy(isBusy = true, errorMessage = null) }
        viewModelScope.launch {
            when (val result = Clerk.auth.signInWithOtp { this.phone = phone }) {
                is ClerkResult.Success -> {
                    signIn = result.value
                    // The code is emptied so digits from an earlier attempt don't carry into the
                    // new one.
                    state.update { it.copy(step = CodeStep.INSTANCE, codeDigits = "", isBusy = false) }
                }
                is ClerkResult.Failure -> state.update { it.copy(isBusy = false, errorMessage = result.error ?: "Couldn't send the code") }
            }
        }
    }

    /** Checks the code with the SDK; on success the SDK holds the session and the steps start over. */
    fun verifyCode() {
        // With no sign-in from sendCode there is nothing to verify, and the call does nothing.
        val attempt = signIn ?: return
        val code = state.value.codeDigits
        state.update { it.copy(isBusy = true, errorMessage = null) }
        viewModelScope.launch {
            when (val result = attempt.verifyCode(code)) {
                is ClerkResult.Success -> {
                    signIn = null
                    // A fresh state returns to the number step with no digits. The signed-in user
                    // then comes through user.
                    state.value = PhoneSignInState()
                }
                is ClerkResult.Failure -> state.update { it.copy(isBusy = false, errorMessage = result.error ?: "Couldn't verify the code") }
            }
        }
    }

    /** From the code step back to the number; from the number, the steps start over. */
    fun back() {
        // The pending sign-in is dropped, so verifying again needs a newly sent code.
        signIn = null
        // Going back from the code keeps the number, so it can be sent again without retyping.
        state.update { if (it.step is CodeStep) PhoneSignInState(phoneDigits = it.phoneDigits) else PhoneSignInState() }
    }

    companion object {
        const val PHONE_DIGITS = 10
        const val CODE_DIGITS = 6
    }
}

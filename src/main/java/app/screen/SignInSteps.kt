/*
 * Draws the phone sign-in panel from a PhoneSignInState that the caller owns: a fixed-width column
 * holding a title, a prompt, the number or code display, a status line, a four-by-three keypad and
 * one action button. The panel never changes the state itself; it reports each key press through
 * the callbacks. Whether the step is a PhoneStep sets every label, picks which delete callback ⌫
 * calls and decides whether the action button sends or verifies. Two focus requesters link the
 * layout to the step effects: keypadFocus sits on the first key and actionFocus on the action
 * button. The effects, keyed on the step, the digits, the busy flag and the error message, move
 * focus between the two as the state changes.
 */
package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import app.content.Country
import app.legal.LinkButton
import app.legal.overlayFaint
import app.legal.primaryDim
import app.legal.primaryMuted
import app.legal.subtleText
import app.legal.surfaceBright
import app.legal.surfaceLight
import app.ui.dpadClickable
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AppFontFamily
import app.util.flagEmoji
import kotlinx.coroutines.CoroutineScope

/** The keypad's keys, row by row. */
private val KEYS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "CLR", "0", "⌫")

/**
 * The phone sign-in's two steps on an on-screen keypad: the number (with its [country], which
 * [onCountryClick] changes), then the code sent to it. The step coroutines move focus: to Send Code
 * once the number has ten digits, to the keypad when the code step starts or a request fails, and
 * to Verify with the code's sixth digit, which also runs [onVerify].
 */
@Composable
fun SignInSteps(
    state: PhoneSignInState,
    country: Country?,
    onCountryClick: () -> Unit,
    onDigit: (String) -> Unit,
    onDeletePhoneDigit: () -> Unit,
    onDeleteCodeDigit: () -> Unit,
    onSend: () -> Unit,
    onVerify: () -> Unit,
    modifier: Modifier,
) {
    // Remembered so that the same requesters survive recomposition. keypadFocus is attached only
    // to the "1" key, and actionFocus only to the action button.
    val keypadFocus = remember { FocusRequester() }
    val actionFocus = remember { FocusRequester() }
    // Every branch below reads this one flag, so any step that is not a PhoneStep is drawn as the
    // code step.
    val phoneStep = state.step is PhoneStep

    // Keyed on Unit, so it runs once when the panel enters composition and puts focus on the "1"
    // key. runCatching swallows any exception from the request instead of letting it escape the
    // effect.
    LaunchedEffect(Unit) { runCatching { keypadFocus.requestFocus() } }
    // Each of these effects cancels its running coroutine and starts again whenever one of its
    // keys changes. This one watches the step and the number's digits, so every typed or deleted
    // digit reruns it.
    LaunchedEffect(state.step, state.phoneDigits, block = effect(PhoneVerifyCoroutine(state, state.phoneDigits, actionFocus, null)))
    // Keyed on the busy flag as well as the step, so it reruns when a request starts and again
    // when it ends.
    LaunchedEffect(state.step, state.isBusy, block = effect(OtpSubmitCoroutine(state, keypadFocus, null)))
    // Keyed on the code's digits, so it reruns on every code key and sees the sixth digit as soon
    // as it is typed.
    LaunchedEffect(state.step, state.codeDigits, block = effect(OtpVerifyCoroutine(state, onVerify, actionFocus, null)))
    // Keyed on the error message alone. It reruns when an error appears, changes or clears, but
    // not when only the step changes.
    LaunchedEffect(state.errorMessage, block = effect(ErrorCheckCoroutine(state, keypadFocus, null)))

    // CLR deletes the number's or the code's digits one by one.
    val clear = ConditionalAction(phoneStep, state, onDeletePhoneDigit, onDeleteCodeDigit, 0)

    // The width is 620 design units and the side padding 90 on each side, which leaves 440 for the
    // content. On a screen 1920 pixels wide at density 2, the scale is 1920 / 2 / 960 = 1, so
    // these sizes are the dp values as written.
    Column(
        modifier = modifier
            .width(scaledDp(620f))
            .fillMaxHeight()
            .background(primaryDim, RectangleShape)
            .padding(horizontal = scaledDp(90f)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(scaledDp(60f)))
        Text(
            text = if (phoneStep) "Sign In" else "Enter Code",
            color = surfaceBright,
            fontSize = scaledSp(24f),
            fontWeight = FontWeight.Black,
            fontFamily = AppFontFamily,
        )
        Spacer(Modifier.height(scaledDp(8f)))
        // On the code step the prompt repeats the typed number as formatPhone renders it, after
        // the country's dial code; with no country the dial code part is empty.
        Text(
            text = if (phoneStep) "Enter your mobile phone number" else "Enter the 6-digit code sent to ${country?.dialCode.orEmpty()} ${formatPhone(state.phoneDigits)}",
            color = subtleText,
            fontSize = scaledSp(12f),
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
        )
        Spacer(Modifier.height(scaledDp(24f)))
        Row(
            modifier = Modifier.height(scaledDp(44f)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(scaledDp(12f)),
        ) {
            // The country chip shows only on the number step. Without a country it shows a dash,
            // and it still calls onCountryClick.
            if (phoneStep) {
                KeyButton(
                    text = if (country == null) "—" else "${flagEmoji(country.code)} ${country.dialCode}",
                    modifier = Modifier.fillMaxHeight(),
                    onClick = onCountryClick,
                )
            }
            // On the number step this shows the formatted digits, or the blank mask while none are
            // typed, because formatPhone returns an empty string for no digits. On the code step
            // it shows codeSlots; for example, "12" becomes "1 2 _ _ _ _" when CODE_DIGITS is 6.
            Text(
                text = if (phoneStep) formatPhone(state.phoneDigits).ifEmpty { "(___) ___-____" } else codeSlots(state.codeDigits),
                color = surfaceBright,
                fontSize = scaledSp(22f),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = AppFontFamily,
            )
        }
        Spacer(Modifier.height(scaledDp(12f)))
        // An error message takes precedence over the busy text. With neither, the Text stays in
        // the column with empty text.
        Text(
            text = state.errorMessage ?: if (state.isBusy) (if (phoneStep) "Sending code…" else "Verifying…") else "",
            color = if (state.errorMessage != null) Color(0xFFFF6B6B) else subtleText,
            fontSize = scaledSp(12f),
            fontFamily = AppFontFamily,
        )
        Spacer(Modifier.height(scaledDp(12f)))
        Column(verticalArrangement = Arrangement.spacedBy(scaledDp(8f))) {
            // chunked(3) turns the twelve keys into four rows of three, so the last row is CLR, 0
            // and ⌫.
            KEYS.chunked(3).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(scaledDp(8f))) {
                    // Only the first key, "1", carries keypadFocus, so every keypad focus request
                    // lands on it. ⌫ deletes one digit of the current step, CLR goes through
                    // clear, and every other key's label is passed to onDigit as it is.
                    row.forEach { key ->
                        KeyButton(
                            text = key,
                            modifier = Modifier
                                .size(scaledDp(88f), scaledDp(40f))
                                .then(if (key == KEYS.first()) Modifier.focusRequester(keypadFocus) else Modifier),
                            onClick = {
                                when (key) {
                                    "⌫" -> if (phoneStep) onDeletePhoneDigit() else onDeleteCodeDigit()
                                    "CLR" -> clear.invoke()
                                    else -> onDigit(key)
                                }
                            },
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(scaledDp(16f)))
        // The label and onClick follow the step, so one button both sends and verifies. enabled is
        // false while state.isBusy is true.
        LinkButton(
            text = if (phoneStep) "Send Code" else "Verify",
            iconRes = 2131231145,
            enabled = !state.isBusy,
            height = scaledDp(44f),
            iconSize = scaledDp(22f),
            horizontalPadding = scaledDp(18f),
            cornerRadius = scaledDp(8f),
            modifier = Modifier.width(scaledDp(280f)).focusRequester(actionFocus),
            onClick = if (phoneStep) onSend else onVerify,
        )
    }
}

/** A keypad key or chip: light when focused, as the login screen's buttons. */
@Composable
private fun KeyButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    // The focus flag is set from onFocusChanged, which comes before focusable in the chain so that
    // it observes that node's focus. The flag swaps both the background and the text colour.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(scaledDp(8f))
    // Padding comes last, inside the background and border, so it insets only the text; the size
    // given by the caller still sets the key's outer bounds.
    Box(
        modifier = modifier
            .background(if (focused) surfaceLight else primaryMuted, shape)
            .border(1f.let { scaledDp(it) }, overlayFaint, shape)
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            .dpadClickable(onClick)
            .padding(horizontal = scaledDp(12f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (focused) Color(0xFF0D0D0D) else surfaceBright,
            fontSize = scaledSp(16f),
            fontWeight = FontWeight.ExtraBold,
            fontFamily = AppFontFamily,
        )
    }
}

/** "5551234567" as "(555) 123-4567", as far as the digits go. */
fun formatPhone(digits: String): String = when {
    // Fills the digits into the (###) ###-#### mask as far as they go: "55" gives "(55", "55512"
    // gives "(555) 12" and "5551234567" gives "(555) 123-4567". Digits past the tenth all stay
    // after the dash, because drop(6) keeps the rest.
    digits.isEmpty() -> ""
    digits.length <= 3 -> "(${digits}"
    digits.length <= 6 -> "(${digits.take(3)}) ${digits.drop(3)}"
    else -> "(${digits.take(3)}) ${digits.substring(3, 6)}-${digits.drop(6)}"
}

/**
 * Always produces CODE_DIGITS slots joined by spaces, each showing the code's character at that
 * position or an underscore. Characters beyond CODE_DIGITS are not shown.
 */
private fun codeSlots(code: String): String = (0 until ScreenViewModel.CODE_DIGITS).joinToString(" ") { code.getOrNull(it)?.toString() ?: "_" }

/** A coroutine body of this package, typed as Compose's effects take it. */
@Suppress("UNCHECKED_CAST")
private fun effect(body: Any): suspend CoroutineScope.() -> Unit = body as suspend CoroutineScope.() -> Unit

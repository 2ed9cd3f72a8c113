/*
 * Focusable pill-shaped chips for the rewards area. SignInPrompt shows a fixed prompt, and
 * PointsCounter shows a locale-formatted point total or a dash. Both hand all drawing and focus
 * wiring to StatusChip. StatusChip keeps its own focus state, and that state drives the
 * background, border, text colour, font weight and icon choice. Callers supply the directional
 * neighbour requesters and may pass a requester to move focus onto the chip.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.leanback.transition.d_2
import app.ui.theme.AppFontFamily
import java.text.NumberFormat

/**
 * Passes every parameter through to StatusChip unchanged; only the label text is fixed.
 */
@Composable
fun SignInPrompt(
    modifier: Modifier,
    focusRequester: FocusRequester?,
    upRequester: FocusRequester,
    leftRequester: FocusRequester,
    rightRequester: FocusRequester,
    downRequester: FocusRequester,
    onClick: () -> Unit,
) {
    StatusChip(
        text = "Sign In to Earn",
        modifier = modifier,
        focusRequester = focusRequester,
        upRequester = upRequester,
        leftRequester = leftRequester,
        rightRequester = rightRequester,
        downRequester = downRequester,
        onClick = onClick,
    )
}

@Composable
fun PointsCounter(
    points: Int?,
    isLoading: Boolean,
    modifier: Modifier,
    focusRequester: FocusRequester?,
    upRequester: FocusRequester,
    leftRequester: FocusRequester,
    rightRequester: FocusRequester,
    downRequester: FocusRequester,
    onClick: () -> Unit,
) {
    // Uses the default locale's integer grouping, e.g. 12345 becomes 12,345 in an English locale;
    // a null count shows an em dash instead.
    val displayText = when {
        points != null -> NumberFormat.getIntegerInstance().format(points)
        else -> "—"
    }

    StatusChip(
        text = displayText,
        modifier = modifier,
        focusRequester = focusRequester,
        upRequester = upRequester,
        leftRequester = leftRequester,
        rightRequester = rightRequester,
        downRequester = downRequester,
        onClick = onClick,
    )
}

/**
 * These base colours are only used through copy with an alpha in StatusChip: 0.62 for the
 * background, 0.13 for the border and 0.87 for the text.
 */
val chipBackgroundColor = Color(0xFF0D0D0D)
val chipBorderColor = Color(0xFFF1F1F1)

val chipTextColor = Color(0xFFF1F1F1)

@Composable
fun StatusChip(
    text: String,
    modifier: Modifier,
    focusRequester: FocusRequester?,
    upRequester: FocusRequester,
    leftRequester: FocusRequester,
    rightRequester: FocusRequester,
    downRequester: FocusRequester,
    onClick: () -> Unit,
) {
    // Focus state is remembered per call site and starts false, so the first frame draws the
    // unfocused look.
    val isFocused = remember { mutableStateOf(false) }
    val shape = CircleShape
    // A focused chip turns solid white with black text, while an unfocused one uses a translucent
    // dark fill with translucent light text.
    val backgroundColor = if (isFocused.value) Color.White else chipBackgroundColor.copy(alpha = 0.62f)
    val textColor = if (isFocused.value) Color.Black else chipTextColor.copy(alpha = 0.87f)

    // The border is added only when the chip is unfocused: 0.5 dp at 13 percent alpha, on the same
    // circle shape as the background.
    Row(
        modifier = modifier
            .background(backgroundColor, shape)
            .then(
                if (!isFocused.value) Modifier.border(0.5.dp, chipBorderColor.copy(alpha = 0.13f), shape)
                else Modifier
            )
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusProperties {
                // Fixed neighbours override directional search, so D-pad moves go straight to
                // these four requesters.
                up = upRequester
                down = downRequester
                left = leftRequester
                right = rightRequester
            }
            .onFocusChanged { isFocused.value = it.isFocused }
            .focusable()
            .let { d_2.v(it, onClick) }
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Icon variant depends on focus
        Image(
            painter = painterResource(if (isFocused.value) 2131230947 else 2131230946),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        // The 3 dp end padding adds to the row's 6 dp edge inset, giving 9 dp after the text
        // against 6 dp before the icon.
        Text(
            text = text,
            modifier = Modifier.padding(end = 3.dp),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = if (isFocused.value) FontWeight.Bold else FontWeight.Medium,
            fontFamily = AppFontFamily
        )
    }
}

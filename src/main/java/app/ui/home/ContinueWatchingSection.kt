/*
 * Composable for a fixed-size pill button showing an icon and a "CONTINUE WATCHING" label. It
 * attaches an optional focus requester, fixes the four directional focus neighbours and writes its
 * focus state into state owned by the caller. The caller passes the colours in, so the row itself
 * draws the same way whether or not it is focused. A click goes both to d_2.v and to a clickable
 * modifier.
 */
package app.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.leanback.transition.d_2

/**
 * The AnimatedVisibilityScope receiver means it can only be called inside such a scope; the body
 * does not otherwise use the receiver.
 */
@Composable
fun AnimatedVisibilityScope.ContinueWatchingSection(
    backgroundColor: Color,
    shape: RoundedCornerShape,
    focusRequester: FocusRequester?,
    upRequester: FocusRequester,
    downRequester: FocusRequester,
    leftRequester: FocusRequester,
    rightRequester: FocusRequester,
    onClick: () -> Unit,
    isFocused: MutableState<Boolean>,
    iconRes: Int,
    textColor: Color,
) {
    // Background comes before padding, so the 14 dp horizontal inset lies inside the coloured
    // pill.
    Row(
        modifier = Modifier
            .height(20.dp)
            .width(150.dp)
            .background(backgroundColor, shape)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusProperties {
                // Explicit neighbours replace the default directional search, so D-pad moves from
                // this row go to these four requesters.
                up = upRequester
                down = downRequester
                left = leftRequester
                right = rightRequester
            }
            .onFocusChanged { isFocused.value = it.isFocused }
            .focusable()
            .let { d_2.v(it, onClick) }
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative icon, hence no content description; 12 dp tall inside a 20 dp row.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
        // The text gets 150 dp minus 28 dp padding, 12 dp icon and 10 dp gap, leaving 100 dp;
        // anything longer at 8 sp is cut to one line with an ellipsis.
        Text(
            text = "CONTINUE WATCHING",
            color = textColor,
            fontSize = 8.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

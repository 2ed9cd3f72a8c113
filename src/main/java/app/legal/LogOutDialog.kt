package app.legal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AppFontFamily

/**
 * Asks whether to log out, over the whole screen: [onConfirm] logs out, [onDismiss] (Cancel or
 * Back) closes it. Focus starts on Cancel and stays inside the dialog.
 */
@Composable
fun LogOutDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    val cancelFocus = remember { FocusRequester() }
    LaunchedEffect(Unit) { cancelFocus.requestFocus() }
    BackHandler(true) { onDismiss() }
    Box(
        modifier = (modifier ?: Modifier).zIndex(1f).fillMaxSize().background(Color.Black.copy(alpha = 0.7f)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .width(scaledDp(420f))
                .background(Color(0xFF1A1A1A), RoundedCornerShape(scaledDp(12f)))
                .padding(scaledDp(32f))
                .focusProperties { exit = { FocusRequester.Cancel } }
                .focusGroup(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(scaledDp(16f)),
        ) {
            Text("Log Out", color = surfaceBright, fontSize = scaledSp(20f), fontWeight = FontWeight.Black, fontFamily = AppFontFamily)
            Text("Are you sure you want to log out?", color = subtleText, fontSize = scaledSp(13f), fontFamily = AppFontFamily)
            Row(horizontalArrangement = Arrangement.spacedBy(scaledDp(16f))) {
                listOf("Log Out" to onConfirm, "Cancel" to onDismiss).forEach { (text, onClick) ->
                    LinkButton(
                        text = text,
                        iconRes = 2131230994,
                        enabled = true,
                        height = scaledDp(44f),
                        iconSize = scaledDp(20f),
                        horizontalPadding = scaledDp(16f),
                        cornerRadius = scaledDp(8f),
                        modifier = if (text == "Cancel") Modifier.focusRequester(cancelFocus) else Modifier,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

/*
 * Shows a side panel about one content item, plus an adapter that lets untyped callers use it.
 * ItemDialogs.show casts the callbacks, replaces a null modifier and runs ItemDialog inside the
 * given Composer. ItemDialog builds its lines from the item, using matchupOf and timeOf for the
 * derived ones, and uses DialogButton for its actions. The panel keeps no save state: it only
 * reports the requested change.
 */
package app.dialog

import app.ui.compose
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.content.ContentItem
import app.content.ItemOptions
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AccentColor
import app.ui.theme.AppBackground
import app.ui.theme.MenuItemTint
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Dialogs about one content item. */
object ItemDialogs {
    /** [ItemDialog] called with an explicit composer, as the compiled hub layout calls it. */
    @Suppress("UNCHECKED_CAST")
    fun show(
        modifier: Modifier?,
        item: ContentItem,
        onClose: Function0<*>,
        onDetails: Function0<*>,
        showSave: Boolean,
        options: ItemOptions,
        saved: Boolean,
        onDismiss: Function0<*>,
        focusRequester: FocusRequester?,
        composer: Composer,
        changed: Int,
    ) {
        // changed is not passed on. A null modifier becomes the empty Modifier.
        composer.compose {
            ItemDialog(
                item,
                onClose as () -> Unit,
                onDetails as () -> Unit,
                showSave,
                options,
                saved,
                onDismiss as () -> Unit,
                modifier ?: Modifier,
                focusRequester,
            )
        }
    }
}

/**
 * A side panel about [item]: live badge, title, subtitle, the teams and score, the time and the
 * description, then Details ([onDetails]), Save or Remove when [showSave] ([saved] says which; the
 * choice goes to [options]) and Close ([onClose]). Back runs [onDismiss]. Focus starts on Details,
 * or on [focusRequester]'s element when one is given.
 */
@Composable
fun ItemDialog(
    item: ContentItem,
    onClose: () -> Unit,
    onDetails: () -> Unit,
    showSave: Boolean,
    options: ItemOptions,
    saved: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
) {
    // This requester is remembered so the same one stays attached to the Details button across
    // recompositions.
    val detailsFocus = remember { FocusRequester() }
    // The effect is keyed on item.id, so focus is requested again only when a different item is
    // shown. A requester passed in by the caller takes precedence over Details.
    LaunchedEffect(item.id) { (focusRequester ?: detailsFocus).requestFocus() }
    Column(
        modifier = modifier
            .fillMaxHeight()
            .width(scaledDp(320f))
            .background(AppBackground.copy(alpha = 0.95f))
            .onKeyEvent { event ->
                if (event.key != Key.Back) return@onKeyEvent false
                // Back is consumed on both key-down and key-up so it reaches no outer handler.
                // Dismissal runs only on key-up, so one press dismisses once.
                if (event.type == KeyEventType.KeyUp) onDismiss()
                true
            }
            .padding(scaledDp(24f)),
        verticalArrangement = Arrangement.spacedBy(scaledDp(8f), Alignment.CenterVertically),
    ) {
        // The badge appears only for live items.
        if (item.isLive) {
            Text(
                "LIVE",
                color = Color.White,
                fontSize = scaledSp(10f),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .background(Color(0xFFD32F2F), RoundedCornerShape(4))
                    .padding(horizontal = scaledDp(6f), vertical = scaledDp(2f)),
            )
        }
        Text(item.title, color = Color.White, fontSize = scaledSp(22f), fontWeight = FontWeight.Bold)
        // Each optional line below is left out entirely when its value is null.
        item.subtitle?.let { Text(it, color = MenuItemTint, fontSize = scaledSp(14f)) }
        matchupOf(item)?.let { Text(it, color = Color.White, fontSize = scaledSp(16f)) }
        timeOf(item)?.let { Text(it, color = MenuItemTint, fontSize = scaledSp(13f)) }
        item.description?.let {
            // Long descriptions are cut to four lines and end with an ellipsis.
            Text(it, color = MenuItemTint, fontSize = scaledSp(13f), maxLines = 4, overflow = TextOverflow.Ellipsis)
        }
        DialogButton("Details", Modifier.focusRequester(detailsFocus), onDetails)
        if (showSave) {
            // The inverse of saved is sent, so a saved item sends false. The label changes only
            // when the caller passes a new saved value.
            DialogButton(if (saved) "Remove from Saved" else "Save", Modifier) { options.onSaveChange(item, !saved) }
        }
        DialogButton("Close", Modifier, onClose)
    }
}

/** "AWY 3 @ HOM 5" (scores when both are known, "Final" when over), or null without both teams. */
internal fun matchupOf(item: ContentItem): String? {
    // The abbreviation is preferred over the short name. If either side has neither, the result is
    // null and the dialog shows no matchup line.
    val away = item.awayTeamAbbr ?: item.awayTeamShortName ?: return null
    val home = item.homeTeamAbbr ?: item.homeTeamShortName ?: return null
    val awayScore = item.awayScore
    val homeScore = item.homeScore
    // Both scores are needed. Away AWY 3 and home HOM 5 give "AWY 3 @ HOM 5", but if one score is
    // null the line is "AWY @ HOM".
    val line = if (awayScore != null && homeScore != null) "$away $awayScore @ $home $homeScore" else "$away @ $home"
    // " · Final" is added whether or not scores are shown.
    return if (item.isFinal) "$line · Final" else line
}

/** The start time, or start and end ("7:05 PM – 10:05 PM") in this device's zone; null without a start. */
internal fun timeOf(item: ContentItem): String? {
    val start = item.startTime ?: return null
    // A new formatter is built on each call, giving 12-hour time with an AM/PM marker in the
    // device's default zone. Start and end are read as epoch milliseconds.
    val format = DateTimeFormatter.ofPattern("h:mm a").withZone(ZoneId.systemDefault())
    val from = format.format(Instant.ofEpochMilli(start))
    // Without an end time, only the start is returned.
    val end = item.endTime ?: return from
    return "$from – ${format.format(Instant.ofEpochMilli(end))}"
}

/**
 * A pill-shaped button that inverts its colours while focused.
 */
@Composable
private fun DialogButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    // Focus is tracked here because the colours depend on it. onFocusChanged sits before
    // clickable, which supplies the focus target.
    var focused by remember { mutableStateOf(false) }
    Text(
        text,
        color = if (focused) Color.Black else Color.White,
        fontSize = scaledSp(14f),
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused }
            .clip(RoundedCornerShape(50))
            .background(if (focused) Color.White else AccentColor.copy(alpha = 0.25f))
            .clickable(onClick = onClick)
            .padding(horizontal = scaledDp(16f), vertical = scaledDp(8f)),
    )
}

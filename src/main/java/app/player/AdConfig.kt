package app.player

import app.browse.PlatformMapper
import app.content.ContentItem
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lazylist.KeyEventHandler
import app.ui.scaledDp
import app.ui.scaledSp
import epg.model.EpgRepository

/**
 * What the player is told about ads and where to start: a DAI stream ([Dai]), a tagged ad config
 * ([TaggedAdConfig]), or a start position ([SecondsBehindLive], [AbsolutePosition]).
 */
abstract class AdConfig {
    companion object {
        /**
         * The programme's ad timeline, start and end in epoch milliseconds, when its ads are served
         * by Freewheel; null otherwise.
         */
        fun adTimeline(item: ContentItem): Pair<Long, Long>? =
            if (item.playbackInfo?.freewheel?.isEnabled == true) programWindowMs(item) else null

        /** True when the stream comes with its ads stitched in by a third party (a DAI manifest). */
        fun usesThirdPartySsai(item: ContentItem): Boolean = PlatformMapper.toNotification(item) is Dai

        /**
         * The in-player channel guide (PlayerControls): [channels] (live cards) in a column, the one
         * whose uuid is [currentId] marked as playing, each with the programme it airs now (the EPG,
         * from [epg]). On show, focus goes to the playing channel ([focusRequester] holds the list);
         * OK on a row runs [onClick] with its channel, a focused row goes to [onFocus]; LEFT, RIGHT,
         * UP on the first row and DOWN on the last run [onLeft], [onRight], [onTop], [onBottom].
         */
        @JvmStatic
        @Composable
        fun ChannelList(
            modifier: Modifier,
            channels: SnapshotStateList<Any?>,
            currentId: String?,
            focusRequester: FocusRequester,
            onClick: (Any?) -> Any?,
            onLeft: (() -> Any?)?,
            onRight: (() -> Any?)?,
            onTop: (() -> Any?)?,
            onBottom: (() -> Any?)?,
            onFocus: ((Any?) -> Any?)?,
            epg: EpgRepository? = null,
        ) {
            val listState = rememberLazyListState()
            // The rows and their requesters come from one read of the list, so they agree in number.
            val shown = channels.toList()
            // The requesters are rebuilt only when the count changes. They are matched to rows by
            // position, so a same-size change keeps them.
            val rows = remember(shown.size) { List(shown.size) { FocusRequester() } }
            // Starts at the first row and is updated by row focus; the key handler reads it to
            // tell the first and last rows.
            val focusedIndex = remember { mutableIntStateOf(0) }
            // Without a repository this is null, and every row shows its brand instead of a
            // programme.
            val epgState = epg?.uiState?.collectAsState()?.value
            // Runs again whenever the requester list is rebuilt. An empty list has no row to
            // focus.
            LaunchedEffect(rows) {
                if (rows.isNotEmpty()) {
                    // When no channel matches currentId, indexOfFirst gives -1, which becomes 0,
                    // so the first row gets focus.
                    val index = shown.indexOfFirst { (it as ContentItem).uuid == currentId }.coerceAtLeast(0)
                    ChannelFocusJob(listState, index, channels, rows)
                }
            }
            Column(modifier.width(scaledDp(420f)).fillMaxHeight().background(Color(0xE6101418)).padding(scaledDp(24f))) {
                Text("Channels", color = Color.White, fontSize = scaledSp(18f), fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(scaledDp(12f)))
                LazyColumn(
                    Modifier.focusRequester(focusRequester).focusGroup()
                        .onKeyEvent(KeyEventHandler(onLeft, onRight, onTop, onBottom, focusedIndex, shown)),
                    listState,
                    verticalArrangement = Arrangement.spacedBy(scaledDp(8f)),
                ) {
                    // Rows are keyed by id, so focus and state follow a channel when the list
                    // reorders. LazyColumn requires the ids to be unique.
                    items(shown.size, key = { (shown[it] as ContentItem).id }) { index ->
                        val channel = shown[index] as ContentItem
                        // Start is inclusive and end exclusive, so a programme ending at exactly
                        // this millisecond no longer counts as airing.
                        val now = epgState?.programs?.values?.firstOrNull {
                            it.channelId == channel.uuid && it.startTime <= System.currentTimeMillis() && System.currentTimeMillis() < it.endTime
                        }
                        ChannelRow(channel, channel.uuid == currentId, now?.title, rows[index], {
                            // The index is recorded before onFocus runs, so the key handler
                            // already sees the new row.
                            focusedIndex.intValue = index
                            onFocus?.invoke(channel)
                        }) { onClick(channel) }
                    }
                }
            }
        }
    }
}

/**
 * One channel of the guide: its title (marked when [playing]) over [programme] or its brand; a focused
 * row reports through [onFocused], OK runs [onClick].
 */
@Composable
fun ChannelRow(channel: ContentItem, playing: Boolean, programme: String?, requester: FocusRequester?, onFocused: () -> Unit, onClick: () -> Unit) {
    val focused = remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth()
            .then(if (requester != null) Modifier.focusRequester(requester) else Modifier)
            .onFocusChanged {
                focused.value = it.isFocused
                // Reports only gaining focus, never losing it.
                if (it.isFocused) onFocused()
            }
            .clickable(onClick = onClick)
            .background(if (focused.value) Color.White else Color(0x33FFFFFF), RoundedCornerShape(6.dp))
            .padding(horizontal = scaledDp(12f), vertical = scaledDp(8f)),
    ) {
        val color = if (focused.value) Color.Black else Color.White
        // Only the playing channel gets the marker; titles are otherwise shown as they are.
        Text((if (playing) "▶ " else "") + channel.title, color = color, fontSize = scaledSp(14f), fontWeight = FontWeight.Bold)
        // Dimmed to 70% of the title colour so the programme reads as secondary.
        Text(programme ?: channel.brandName.orEmpty(), color = color.copy(alpha = 0.7f), fontSize = scaledSp(11f))
    }
}

/** An ad config that names its ad server and its tag as "server:tag". */
class TaggedAdConfig(val adTag: String?) : AdConfig()

/*
 * Renders a reader panel for a Section and draws each content Block as styled text. ContentScreen
 * lays out a fixed-width column with a title and a weighted content box. The box takes focus once
 * and turns D-pad up and down into animated list scrolls. It shows a spinner, an error message or
 * the page, in that priority, with a bottom fade drawn over the top. RenderItem styles headings by
 * level, paragraphs and numbered or bulleted lists.
 */
package app.legal

import app.content.Block
import app.content.Heading
import app.content.OrderedList
import app.content.Paragraph
import app.content.Section
import app.legal.readerAccentColor as accentColor
import app.ui.theme.AppFontFamily as appFontFamily
import app.ui.theme.AccentColor as highlightColor
import app.ui.scaledDp
import app.ui.scaledSp
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.launch

// Design tokens shared across content screens
val readerAccentColor = Color(0xFFF1F1F1).copy(alpha = 0.55f)
/**
 * A higher-alpha form of the same base color as readerAccentColor, which this file uses through
 * the alias accentColor.
 */
val titleColor = Color(0xFFF1F1F1).copy(alpha = 0.87f)
/**
 * Panel background, and also the end color of the bottom fade, so the fade blends into the panel.
 */
val overlayColor = Color(0xFF0D0D0D).copy(alpha = 0.78f)

/** Shared reader chrome for terms, privacy, and FAQ screens. */
@Composable
fun ContentScreen(
    title: String,
    isLoading: Boolean,
    page: Section?,
    error: String?,
    onBack: () -> Unit,
    modifier: Modifier
) {
    val contentWidth = scaledDp(620f)
    val horizontalPadding = scaledDp(90f)
    val topSpacing = scaledDp(60f)
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once on entering composition and moves focus into the content box.
    // This lets D-pad keys reach its key handler without the user selecting it first.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Background comes before padding, so the overlay color also fills the padded edges.
    Column(
        modifier = modifier
            .width(contentWidth)
            .fillMaxHeight()
            .background(overlayColor)
            .padding(horizontal = horizontalPadding)
    ) {
        Spacer(modifier = Modifier.height(topSpacing))

        Text(
            text = title,
            color = titleColor,
            fontSize = scaledSp(28f),
            fontWeight = FontWeight.ExtraBold,
            fontFamily = appFontFamily
        )

        Spacer(modifier = Modifier.height(scaledDp(32f)))

        // weight(1f) gives this box all height left after the title and spacers. canFocus with
        // focusable makes it the target of focusRequester.
        Box(
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
                .focusProperties { canFocus = true }
                .focusable()
                // D-pad up/down scrolls the loaded page while the content area holds focus
                .onPreviewKeyEvent { event ->
                    if (page == null || event.type != KeyEventType.KeyDown) {
                        // Returning false leaves the event to other handlers and to focus
                        // navigation, both when there is no page and on key-up.
                        return@onPreviewKeyEvent false
                    }
                    when (event.key) {
                        // Scrolls one item past the first visible one, so with item 3 at the top
                        // Down animates to item 4. Returning true consumes the key, so focus stays
                        // in the box.
                        Key.DirectionDown -> {
                            scope.launch {
                                listState.animateScrollToItem(listState.firstVisibleItemIndex + 1)
                            }
                            true
                        }

                        // Clamped at 0, so at the top Up animates to item 0 and still consumes the
                        // key.
                        Key.DirectionUp -> {
                            scope.launch {
                                listState.animateScrollToItem(
                                    (listState.firstVisibleItemIndex - 1).coerceAtLeast(0)
                                )
                            }
                            true
                        }

                        else -> false
                    }
                }
        ) {
            // Branch order sets priority: while isLoading is true the spinner shows even if an old
            // page or an error is still in state. If no branch matches, only the gradient shows.
            when {
                isLoading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(scaledDp(40f)),
                            color = highlightColor
                        )
                    }
                }

                error != null -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Unable to load content.\nPlease try again later.",
                            color = accentColor,
                            fontSize = scaledSp(16f),
                            fontFamily = appFontFamily
                        )
                    }
                }

                page != null -> {
                    // Uses listState, the same state the key handler scrolls, with one lazy item
                    // per block.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(scaledDp(12f))
                    ) {
                        items(page.items) { block ->
                            RenderItem(block)
                        }
                    }
                }
            }

            // Declared last so it draws on top: a strip pinned to the bottom that fades from
            // transparent to the panel color over the end of the content.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(scaledDp(60f))
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(listOf(Color.Transparent, overlayColor))
                    )
            )
        }

        Spacer(modifier = Modifier.height(scaledDp(40f)))
    }
}

@Composable
fun RenderItem(block: Block) {
    when (block) {
        is Heading -> {
            // Level 1 or below, including 0 and negatives, gets 24. Level 2 gets 20, level 3 gets
            // 18, and level 4 or deeper gets 16.
            val size = when {
                block.level <= 1 -> scaledSp(24f)
                block.level == 2 -> scaledSp(20f)
                block.level == 3 -> scaledSp(18f)
                else -> scaledSp(16f)
            }
            Text(
                text = block.text,
                color = titleColor,
                fontWeight = FontWeight.Black,
                fontFamily = appFontFamily,
                fontSize = size
            )
        }

        is Paragraph -> {
            Text(
                text = block.text,
                color = accentColor,
                fontSize = scaledSp(14f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = scaledSp(20f)
            )
        }

        is OrderedList -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(scaledDp(4f))
            ) {
                // When ordered, numbering starts at 1, so index 0 reads "1. " and index 2 reads
                // "3. ". Otherwise every entry gets the same bullet.
                block.items.forEachIndexed { index, item ->
                    val prefix = if (block.ordered) "${index + 1}. " else "• "
                    // Top alignment keeps the prefix level with the first line when the item
                    // wraps.
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = prefix,
                            color = accentColor,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            fontSize = scaledSp(14f)
                        )
                        // weight(1f) fits the item into the row width left after the prefix, so
                        // long items wrap beside it rather than under it.
                        Text(
                            text = item,
                            color = accentColor,
                            fontSize = scaledSp(14f),
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            lineHeight = scaledSp(20f),
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

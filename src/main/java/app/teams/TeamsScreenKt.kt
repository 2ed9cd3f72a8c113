/*
 * Draws a side panel that shows team group tabs, a follow-all card and a scrolling list of player
 * entries for the selected group, or a sign-in prompt, an error with a retry button, or a loading
 * spinner, depending on the ListUiState passed in. TeamsScreen owns all the UI state: the selected
 * group, the scroll and highlight indices, the scroll direction and a focusTarget enum. It passes
 * that state down to stateless composables, which report focus changes and D-pad key presses back
 * through callbacks. Key handlers move focus between sections by setting focusTarget and calling
 * requestFocus on shared FocusRequesters. LaunchedEffects react to state and selection changes by
 * moving focus, resetting the selection and scrolling the list. User intents leave the screen only
 * through onAction as EventsListAction values.
 */
@file:JvmName("TeamsScreenKt")

package app.teams

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.components.ChannelEntryItem
import app.components.FollowAllButton
import app.components.TeamTab
import app.content.PlayerEntry
import app.content.TeamGroup
import app.player.ListUiState
import app.player.TeamsError
import app.player.TeamsLoaded
import app.player.TeamsLoading
import app.player.TeamsPreview
import app.player.TeamsRefreshing
import app.player.TeamsSignedOut
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AppFontFamily

/**
 * Fill of the rounded panel behind the whole screen.
 */
val PRIMARY_COLOR = Color(0xDE0D0D0D)

/**
 * Outline used both for the panel edge and for the frame around the tab strip.
 */
val BORDER_COLOR = Color(0x21F1F1F1)

/**
 * Text colour shared by the card title, the error message and the empty-list message.
 */
val TEXT_COLOR = Color(0xDEF1F1F1)

/** The Compose stability marker of this file's classes. */
@JvmField val stableMarker = 0

/** Sets the selected group index held in [state]. */
fun setSelectedIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

/**
 * Returns the one FocusRequester kept for a group id and creates it on first use. Tabs attach it
 * through focusRequesterFor and the effects fetch it again to move focus, so both sides get the
 * same instance. Entries for ids that later leave the group list stay in the map.
 */
fun getOrCreateState(key: String, map: MutableMap<String, FocusRequester>): FocusRequester {
    return map.getOrPut(key) { FocusRequester() }
}

@Composable
fun TeamsScreen(
    state: ListUiState,
    onAction: (EventsListAction) -> Unit
) {
    // Refreshing counts as loading too, so the spinner shows and the focus effects hold back until
    // it ends.
    val isLoading = state is TeamsLoading || state is TeamsRefreshing
    val loaded = state as? TeamsLoaded
    val preview = state as? TeamsPreview
    // Only the loaded and preview states carry groups; every other state yields an empty list,
    // which also empties entries below.
    val groups = loaded?.groups ?: preview?.groups ?: emptyList()
    val listState = rememberLazyListState()
    // Index into groups that focusing a tab changes; only the TeamsLoaded effect below pulls it
    // back into range.
    val selectedGroupIndex = remember { mutableIntStateOf(0) }
    // index the entry list should scroll to; the focused index follows once scrolled
    val scrollIndex = remember { mutableIntStateOf(0) }
    // Index of the highlighted entry; it lags behind scrollIndex until the scroll effect has run.
    val focusedEntryIndex = remember { mutableIntStateOf(0) }
    // INITIAL makes the next scroll jump, while UP or DOWN, set by key presses, makes it animate.
    val scrollDirection = remember { mutableStateOf(ScrollDirection.INITIAL) }
    // Section the code treats as focused, used for highlights and key routing; it is set before
    // each requestFocus and by the onFocusChanged callbacks, so it can differ from Compose's real
    // focus for a moment.
    val focusTarget = remember { mutableStateOf(SelectionTarget.TEAMS) }
    // Null when there are no groups or the index is out of range; entries then fall back to an
    // empty list.
    val selectedGroupId = groups.getOrNull(selectedGroupIndex.intValue)?.id
    val entries = loaded?.entriesByGroup?.get(selectedGroupId)
        ?: preview?.entriesByGroup?.get(selectedGroupId)
        ?: emptyList()
    // False for an empty group, so pressing follow-all there sends follow = true.
    val allFollowed = entries.isNotEmpty() && entries.all { it.isFollowed }
    // Keyed by group id and remembered, so each tab keeps its requester across recompositions.
    val groupFocusRequesters = remember { LinkedHashMap<String, FocusRequester>() }
    // The list, follow-all, sign-in and retry targets each have one remembered requester that the
    // key handlers and effects share.
    val entriesFocusRequester = remember { FocusRequester() }
    val followAllFocusRequester = remember { FocusRequester() }
    val signInFocusRequester = remember { FocusRequester() }
    val retryFocusRequester = remember { FocusRequester() }

    // Runs once, with the values from the first composition: if data is already there, focus
    // starts on the selected tab.
    LaunchedEffect(Unit) {
        if (!isLoading) {
            groups.getOrNull(selectedGroupIndex.intValue)?.let {
                focusTarget.value = SelectionTarget.TEAMS
                getOrCreateState(it.id, groupFocusRequesters).requestFocus()
            }
        }
    }
    // Re-runs for every new state object and moves focus to the control that state shows; loading
    // states are left alone.
    LaunchedEffect(state) {
        when (state) {
            is TeamsError -> {
                focusTarget.value = SelectionTarget.RETRY_BUTTON
                retryFocusRequester.requestFocus()
            }
            is TeamsSignedOut, is TeamsPreview -> {
                focusTarget.value = SelectionTarget.SIGN_IN
                signInFocusRequester.requestFocus()
            }
            is TeamsLoaded -> {
                // Clamps a stale selection; for example, index 2 with a new list of two groups is
                // reset to 0.
                if (selectedGroupIndex.intValue !in state.groups.indices) {
                    selectedGroupIndex.intValue = 0
                }
            }
            else -> Unit
        }
    }
    // Keyed on loading and group count, so focus lands on a tab once data arrives, but only if
    // focus was not moved to another section meanwhile.
    LaunchedEffect(isLoading, groups.size) {
        if (!isLoading && groups.isNotEmpty() && focusTarget.value == SelectionTarget.TEAMS) {
            // Falls back to the first group when the index is out of range, e.g. index 3 with two
            // groups.
            val group = groups.getOrNull(selectedGroupIndex.intValue) ?: groups.first()
            getOrCreateState(group.id, groupFocusRequesters).requestFocus()
        }
    }
    // A new group starts its list at the top with a jump, not an animation.
    LaunchedEffect(selectedGroupIndex.intValue) {
        scrollDirection.value = ScrollDirection.INITIAL
        scrollIndex.intValue = 0
        focusedEntryIndex.intValue = 0
        // Scrolls directly because scrollIndex may already be 0, in which case the scroll effect
        // below would not run again.
        listState.scrollToItem(0)
    }
    // Runs each time a key handler or the group reset changes scrollIndex.
    LaunchedEffect(scrollIndex.intValue) {
        val target = scrollIndex.intValue
        // Animation only for steps the user made with Up or Down; resets jump so a new group or
        // list entry does not slide.
        if (scrollDirection.value != ScrollDirection.INITIAL) {
            listState.animateScrollToItem(target)
        } else {
            listState.scrollToItem(target)
        }
        // Runs after either scroll, so focusedEntryIndex always ends equal to scrollIndex.
        focusedEntryIndex.intValue = target
    }

    // Fixed-width panel whose size and corner radius go through scaledDp; clip keeps children
    // inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = 60f.scaledDp())
            .padding(end = 135f.scaledDp())
            .width(425f.scaledDp())
            .background(PRIMARY_COLOR, RoundedCornerShape(24f.scaledDp()))
            .border(1f.scaledDp(), BORDER_COLOR, RoundedCornerShape(24f.scaledDp()))
            .clip(RoundedCornerShape(24f.scaledDp()))
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Full interactive layout: tabs, then the follow-all card, then the entry list taking
            // the remaining height.
            if (state is TeamsLoaded) {
                // Focusing a tab sets selectedGroupIndex, which triggers the reset effect and
                // swaps the entries shown.
                TeamItems(
                    groups = state.groups,
                    selectedIndex = selectedGroupIndex.intValue,
                    focusTarget = focusTarget.value,
                    highlightedGroupId = state.highlightedGroupId,
                    focusRequesterFor = { getOrCreateState(it, groupFocusRequesters) },
                    onIndexFocused = { selectedGroupIndex.intValue = it },
                    onFocusChanged = { focused -> if (focused) focusTarget.value = SelectionTarget.TEAMS },
                    followAllFocusRequester = followAllFocusRequester,
                    onAction = onAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18f.scaledDp())
                        .padding(horizontal = 18f.scaledDp())
                )
                Spacer(Modifier.height(30f.scaledDp()))
                // Title is empty when no group is selected.
                InfoCard(
                    title = state.groups.getOrNull(selectedGroupIndex.intValue)?.name ?: "",
                    isFocused = focusTarget.value == SelectionTarget.FOLLOW_ALL_BUTTON,
                    allFollowed = allFollowed,
                    isUpdating = state.updatingGroupId != null && state.updatingGroupId == selectedGroupId,
                    focusRequester = followAllFocusRequester,
                    onFocusChanged = { focused ->
                        if (focused) focusTarget.value = SelectionTarget.FOLLOW_ALL_BUTTON
                    },
                    onKeyEvent = { event ->
                        if (event.type != KeyEventType.KeyDown) {
                            false
                        } else {
                            when (event.key) {
                                // Up returns to the selected group's tab.
                                Key.DirectionUp -> {
                                    focusTarget.value = SelectionTarget.TEAMS
                                    groups.getOrNull(selectedGroupIndex.intValue)?.let {
                                        getOrCreateState(it.id, groupFocusRequesters).requestFocus()
                                    }
                                    true
                                }
                                Key.DirectionDown -> {
                                    // Enters the list at its first entry with a jump; with no
                                    // entries focus stays on the card.
                                    if (entries.isNotEmpty()) {
                                        scrollDirection.value = ScrollDirection.INITIAL
                                        scrollIndex.intValue = 0
                                        focusTarget.value = SelectionTarget.CHANNELS
                                        entriesFocusRequester.requestFocus()
                                    }
                                    // Consumed even when nothing moves, so focus does not leave
                                    // the card on its own.
                                    true
                                }
                                Key.DirectionCenter, Key.Enter -> {
                                    // Ignored while any group update is pending. Otherwise it
                                    // toggles the group: if all entries are followed it sends
                                    // false, meaning unfollow all.
                                    if (state.updatingGroupId == null && selectedGroupId != null) {
                                        onAction(EventsListAction.FollowAll(selectedGroupId, !allFollowed))
                                    }
                                    true
                                }
                                else -> false
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18f.scaledDp())
                )
                Spacer(Modifier.height(30f.scaledDp()))
                // The list box takes focus as a whole; its rows are only drawn highlighted, using
                // focusedEntryIndex.
                TeamList(
                    entries = entries,
                    focusedIndex = focusedEntryIndex.intValue,
                    focusTarget = focusTarget.value,
                    pendingEntryId = state.pendingEntryId,
                    emptyText = stringResource(2131886223),
                    listState = listState,
                    focusRequester = entriesFocusRequester,
                    onFocused = { focusTarget.value = SelectionTarget.CHANNELS },
                    onKeyEvent = { event ->
                        if (event.type != KeyEventType.KeyDown) {
                            false
                        } else {
                            when (event.key) {
                                Key.DirectionUp -> {
                                    // Up steps back one entry, or from the first entry hands focus
                                    // back to the follow-all button.
                                    if (scrollIndex.intValue > 0) {
                                        scrollDirection.value = ScrollDirection.UP
                                        scrollIndex.intValue -= 1
                                    } else {
                                        focusTarget.value = SelectionTarget.FOLLOW_ALL_BUTTON
                                        followAllFocusRequester.requestFocus()
                                    }
                                    true
                                }
                                Key.DirectionDown -> {
                                    // Down stops at the last entry; with five entries, lastIndex
                                    // is 4 and a press at 4 is consumed without moving.
                                    if (scrollIndex.intValue < entries.lastIndex) {
                                        scrollDirection.value = ScrollDirection.DOWN
                                        scrollIndex.intValue += 1
                                    }
                                    true
                                }
                                Key.DirectionCenter, Key.Enter -> {
                                    // Acts on scrollIndex, the entry being moved to, which can be
                                    // ahead of the highlighted one while an animation runs.
                                    entries.getOrNull(scrollIndex.intValue)?.let {
                                        onAction(EventsListAction.ToggleFollow(it))
                                    }
                                    true
                                }
                                else -> false
                            }
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                )
            } else if (state is TeamsPreview) {
                // The preview is drawn underneath and the sign-in button is laid over it in the
                // same Box.
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // the preview is only shown behind the sign-in prompt and can't take focus
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .focusProperties { canFocus = false }
                    ) {
                        // Passes SIGN_IN as the target so no tab draws as focused; the handlers
                        // are empty because this subtree cannot take focus.
                        TeamItems(
                            groups = state.groups,
                            selectedIndex = selectedGroupIndex.intValue,
                            focusTarget = SelectionTarget.SIGN_IN,
                            highlightedGroupId = null,
                            focusRequesterFor = { getOrCreateState(it, groupFocusRequesters) },
                            onIndexFocused = { selectedGroupIndex.intValue = it },
                            onFocusChanged = {},
                            followAllFocusRequester = followAllFocusRequester,
                            onAction = {},
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 18f.scaledDp())
                                .padding(horizontal = 18f.scaledDp())
                        )
                        Spacer(Modifier.height(30f.scaledDp()))
                        InfoCard(
                            title = state.groups.getOrNull(selectedGroupIndex.intValue)?.name ?: "",
                            isFocused = false,
                            allFollowed = false,
                            isUpdating = false,
                            focusRequester = followAllFocusRequester,
                            onFocusChanged = {},
                            onKeyEvent = { false },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 18f.scaledDp())
                        )
                        Spacer(Modifier.height(30f.scaledDp()))
                        // Index -1 matches no row, so no entry is highlighted.
                        TeamList(
                            entries = entries,
                            focusedIndex = -1,
                            focusTarget = SelectionTarget.SIGN_IN,
                            pendingEntryId = null,
                            emptyText = stringResource(2131886223),
                            listState = listState,
                            focusRequester = entriesFocusRequester,
                            onFocused = {},
                            onKeyEvent = { false },
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                        )
                    }
                    // Declared after the preview column, so it is drawn on top and its mostly
                    // opaque background dims the preview.
                    ActionButton(
                        isFocused = focusTarget.value == SelectionTarget.SIGN_IN,
                        focusRequester = signInFocusRequester,
                        onFocused = { focusTarget.value = SelectionTarget.SIGN_IN },
                        onKeyEvent = { event ->
                            if (event.type == KeyEventType.KeyDown &&
                                (event.key == Key.DirectionCenter || event.key == Key.Enter)
                            ) {
                                onAction(EventsListAction.SignIn)
                                true
                            } else {
                                false
                            }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xF00D0D0D), RectangleShape)
                    )
                }
            } else if (state is TeamsSignedOut) {
                // Signed out without preview data: only the sign-in prompt, filling the panel.
                ActionButton(
                    isFocused = focusTarget.value == SelectionTarget.SIGN_IN,
                    focusRequester = signInFocusRequester,
                    onFocused = { focusTarget.value = SelectionTarget.SIGN_IN },
                    onKeyEvent = { event ->
                        if (event.type == KeyEventType.KeyDown &&
                            (event.key == Key.DirectionCenter || event.key == Key.Enter)
                        ) {
                            onAction(EventsListAction.SignIn)
                            true
                        } else {
                            false
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xF00D0D0D), RectangleShape)
                )
            } else if (state is TeamsError) {
                // Centre or Enter on the retry button sends Retry; the state effect above moves
                // focus here.
                ErrorState(
                    isFocused = focusTarget.value == SelectionTarget.RETRY_BUTTON,
                    focusRequester = retryFocusRequester,
                    onFocused = { focusTarget.value = SelectionTarget.RETRY_BUTTON },
                    onKeyEvent = { event ->
                        if (event.type == KeyEventType.KeyDown &&
                            (event.key == Key.DirectionCenter || event.key == Key.Enter)
                        ) {
                            onAction(EventsListAction.Retry)
                            true
                        } else {
                            false
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            // Placed after any branch content in the column and centred in whatever space is left.
            if (isLoading) {
                ProgressIndicator()
            }
        }
        // fade-out at the bottom edge of the panel
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60f.scaledDp())
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
        )
    }
}

/**
 * Sign-in prompt: a centred message above a full-width button. Only the button is focusable; it
 * brightens when isFocused is true and passes raw key events to onKeyEvent, so the caller decides
 * which keys trigger sign-in.
 */
@Composable
fun ActionButton(
    isFocused: Boolean,
    focusRequester: FocusRequester,
    onFocused: () -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
    modifier: Modifier
) {
    // The caller's modifier comes first, so its size and background apply before this horizontal
    // padding.
    Column(
        modifier = modifier.padding(horizontal = 42f.scaledDp()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131886229),
            color = Color(0xFFF1F1F1),
            style = TextStyle(
                fontSize = 24f.scaledSp(),
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                letterSpacing = 0.24f.scaledSp(),
                textAlign = TextAlign.Center,
                lineHeight = 30f.scaledSp()
            )
        )
        Spacer(Modifier.height(40f.scaledDp()))
        // focusRequester and onFocusChanged come before focusable so they attach to this box's
        // focus target; onKeyEvent receives keys only while this box holds focus.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44f.scaledDp())
                .background(
                    if (isFocused) Color(0xF8F1F1F1) else Color(0x99F1F1F1),
                    RoundedCornerShape(8f.scaledDp())
                )
                .focusRequester(focusRequester)
                .onFocusChanged { if (it.isFocused) onFocused() }
                .focusable()
                .onKeyEvent(onKeyEvent),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8f.scaledDp()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131231144),
                    contentDescription = null,
                    modifier = Modifier.size(20f.scaledDp()),
                    tint = Color.Black
                )
                Text(
                    text = stringResource(2131886227),
                    color = Color.Black,
                    style = TextStyle(
                        fontSize = 21f.scaledSp(),
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = AppFontFamily,
                        letterSpacing = 0.21f.scaledSp(),
                        lineHeight = 21f.scaledSp()
                    )
                )
            }
        }
    }
}

/**
 * Error message with a retry button, centred vertically in the space it is given; the button
 * follows the same focus and key pattern as ActionButton.
 */
@Composable
fun ErrorState(
    isFocused: Boolean,
    focusRequester: FocusRequester,
    onFocused: () -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 42f.scaledDp()),
        verticalArrangement = Arrangement.spacedBy(36f.scaledDp()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted spacers at top and bottom split the spare height evenly; the 36 spacing
        // also applies next to them.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(2131886224),
            color = TEXT_COLOR,
            style = TextStyle(
                fontSize = 22f.scaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22f.scaledSp()
            )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44f.scaledDp())
                .background(
                    if (isFocused) Color(0xF8F1F1F1) else Color(0x99F1F1F1),
                    RoundedCornerShape(8f.scaledDp())
                )
                .focusRequester(focusRequester)
                .onFocusChanged { if (it.isFocused) onFocused() }
                .focusable()
                .onKeyEvent(onKeyEvent),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(2131886226),
                color = Color.Black,
                style = TextStyle(
                    fontSize = 21f.scaledSp(),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = AppFontFamily,
                    letterSpacing = 0.21f.scaledSp(),
                    lineHeight = 21f.scaledSp()
                )
            )
        }
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Row with the selected group's title and the follow-all button. The caller's requester is
 * attached to the button, and the button reports focus and keys back through the callbacks.
 */
@Composable
fun InfoCard(
    title: String,
    isFocused: Boolean,
    allFollowed: Boolean,
    isUpdating: Boolean,
    focusRequester: FocusRequester,
    onFocusChanged: (Boolean) -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title fills the width the button leaves, and text longer than two lines ends in an
        // ellipsis.
        Text(
            text = stringResource(2131886232, title),
            modifier = Modifier
                .weight(1f)
                .padding(end = 12f.scaledDp()),
            color = TEXT_COLOR,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                fontSize = 24f.scaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                letterSpacing = 0.24f.scaledSp(),
                lineHeight = 30f.scaledSp()
            )
        )
        // Focus state and busy state are passed straight through, so highlight and spinner follow
        // the caller's values.
        FollowAllButton(
            modifier = Modifier.focusRequester(focusRequester),
            isFocused = isFocused,
            allFollowed = allFollowed,
            isUpdating = isUpdating,
            onFocusChanged = onFocusChanged,
            onKeyEvent = onKeyEvent
        )
    }
}

/**
 * Centred fixed-size spinner that fills the space its parent gives it.
 */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(40f.scaledDp()),
            color = Color(0xDEF1F1F1)
        )
    }
}

/**
 * Row of equal-width tabs, one per group. Moving focus onto a tab selects it locally through
 * onIndexFocused, while Enter also asks the caller to select it through SelectGroup. Left and
 * Right move between tabs, and Down moves to the follow-all button.
 */
@Composable
fun TeamItems(
    groups: List<TeamGroup>,
    selectedIndex: Int,
    focusTarget: SelectionTarget,
    highlightedGroupId: String?,
    focusRequesterFor: (String) -> FocusRequester,
    onIndexFocused: (Int) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    followAllFocusRequester: FocusRequester,
    onAction: (EventsListAction) -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .border(1f.scaledDp(), BORDER_COLOR, RoundedCornerShape(8f.scaledDp()))
            .clip(RoundedCornerShape(8f.scaledDp()))
            .padding(4f.scaledDp())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4f.scaledDp())
        ) {
            // Each tab gets the requester for its group id, so effects and neighbour tabs can
            // focus it by id.
            groups.forEachIndexed { index, group ->
                TeamTab(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequesterFor(group.id)),
                    group = group,
                    isFocused = index == selectedIndex && focusTarget == SelectionTarget.TEAMS,
                    isSelected = index == selectedIndex,
                    isHighlighted = highlightedGroupId == group.id,
                    onFocusChanged = { focused ->
                        if (focused) {
                            // Focus alone changes the shown group; the action is sent only on
                            // Enter.
                            onIndexFocused(index)
                            onFocusChanged(true)
                        }
                    },
                    onKeyEvent = { event ->
                        if (event.type != KeyEventType.KeyDown) {
                            false
                        } else {
                            when (event.key) {
                                Key.DirectionLeft -> {
                                    // At either end getOrNull returns null and the press is still
                                    // consumed, so focus does not leave the strip sideways.
                                    groups.getOrNull(index - 1)?.let { focusRequesterFor(it.id).requestFocus() }
                                    true
                                }
                                Key.DirectionRight -> {
                                    groups.getOrNull(index + 1)?.let { focusRequesterFor(it.id).requestFocus() }
                                    true
                                }
                                Key.DirectionDown -> {
                                    // In TeamsScreen the callback ignores false; the follow-all
                                    // button's own focus callback then sets its target.
                                    onFocusChanged(false)
                                    followAllFocusRequester.requestFocus()
                                    true
                                }
                                Key.DirectionCenter, Key.Enter -> {
                                    onIndexFocused(index)
                                    // Skips the action when this group is already the highlighted
                                    // one.
                                    if (highlightedGroupId != group.id) {
                                        onAction(EventsListAction.SelectGroup(group.id))
                                    }
                                    true
                                }
                                else -> false
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Focusable box that holds either an empty-state message or a lazy list of entries. Key handling
 * and highlight index come from the caller, so this composable does not move focus itself.
 */
@Composable
fun TeamList(
    entries: List<PlayerEntry>,
    focusedIndex: Int,
    focusTarget: SelectionTarget,
    pendingEntryId: String?,
    emptyText: String?,
    listState: LazyListState,
    focusRequester: FocusRequester,
    onFocused: () -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
    modifier: Modifier
) {
    // The whole box is the focus target; entries are not focusable, and onFocused fires only on
    // gaining focus.
    Box(
        modifier = modifier
            .padding(horizontal = 12f.scaledDp())
            .focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused) onFocused() }
            .focusable()
            .onKeyEvent(onKeyEvent)
    ) {
        // With no entries and no usable message, an empty list is shown instead.
        if (entries.isEmpty() && !emptyText.isNullOrBlank()) {
            Text(
                text = emptyText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40f.scaledDp())
                    .align(Alignment.Center),
                color = TEXT_COLOR,
                style = TextStyle(
                    fontSize = 22f.scaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22f.scaledSp()
                )
            )
        } else {
            // The bottom padding leaves room after the last entry so it can scroll up from under
            // the panel's bottom fade.
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(bottom = 68f.scaledDp()),
                verticalArrangement = Arrangement.spacedBy(12f.scaledDp())
            ) {
                // A row draws as focused only while the list section is the focus target and its
                // index matches.
                itemsIndexed(entries) { index, entry ->
                    ChannelEntryItem(
                        entry = entry,
                        isFocused = focusTarget == SelectionTarget.CHANNELS && index == focusedIndex,
                        isPending = entry.id == pendingEntryId
                    )
                }
            }
        }
    }
}

/*
 * Shows a side panel with a program's image, title, description and details, and below them
 * buttons that a remote's direction and select keys drive. WatchPanel works out from the
 * ContentItem which buttons appear: save, jump to live, start over, and follow home and away. It
 * moves focus to one of them each time the program or the sign-in state changes, and links the
 * buttons with explicit up and down focus moves. The three button composables look alike: each
 * keeps its own focused flag, swaps fill and content colours on it, and runs onClick on key-up of
 * the center or Enter key. Save and follow state come from WatchViewModel flows, and clicks go
 * back to the view model or to the caller's callbacks.
 */
package app.watch.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.content.ContentItem
import app.content.FocusHint
import app.ui.dimens.scaledDp
import app.watch.details.ProgramDetails
import coil3.compose.AsyncImage

const val NoOffset = 0

/**
 * Background of the whole WatchPanel column, behind the image and the text.
 */
val scrimColor = Color(0xFF0D0D0D).copy(alpha = 0.78f)
/**
 * FollowButton tints its icon with this whenever the team is followed, focused or not.
 */
val followingColor = Color(0xB2FFFF00)

/**
 * Icon-and-label button that reacts to remote keys rather than touch; the caller passes every
 * size, so all buttons in the panel line up.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    label: String,
    icon: Int,
    enabled: Boolean,
    height: Dp,
    iconSize: Dp,
    horizontalPadding: Dp,
    cornerRadius: Dp,
    onClick: () -> Unit
) {
    // Only onFocusChanged sets this; each recomposition derives every colour below from it.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(cornerRadius)
    val containerColor =
        if (focused) Color(0xFFF1F1F1).copy(alpha = 0.97f) else Color(0xFF0D0D0D).copy(alpha = 0.62f)
    val borderColor = Color(0xFFF1F1F1).copy(alpha = 0.13f)
    // A focused button drops its border because the light fill already marks it, and a width of
    // 0.dp also leaves the border modifier out of the chain below.
    val borderWidth = if (focused) 0.dp else 1.dp
    val contentColor = if (focused) Color(0xFF0D0D0D) else Color(0xFFF1F1F1).copy(alpha = 0.87f)

    // onFocusChanged comes before focusable so it sees that node's focus state; padding comes last
    // so the background and border also cover the padded area.
    Row(
        modifier = modifier
            .height(height)
            .background(containerColor, shape)
            .then(if (borderWidth > 0.dp) Modifier.border(borderWidth, borderColor, shape) else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            // The select key triggers the action once input is accepted.
            .onKeyEvent { event ->
                if (enabled && event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    onClick()
                    // Returning true consumes the key. A key-down, any other key or a disabled
                    // button returns false, which leaves the event to focus navigation.
                    true
                } else {
                    false
                }
            }
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(contentColor)
        )
        Text(
            text = label,
            color = contentColor,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
fun WatchPanel(
    modifier: Modifier = Modifier,
    program: ContentItem,
    onWatchNow: () -> Unit,
    onStartOver: () -> Unit,
    isSignedIn: Boolean,
    focusHint: FocusHint,
    savingEnabled: Boolean,
    onSignInRequired: () -> Unit,
    viewModel: WatchViewModel = hiltViewModel()
) {
    // Four requesters belong to buttons and one to the panel itself; the LaunchedEffect picks one,
    // and the focusProperties links below point between them.
    val liveFocus = remember { FocusRequester() }
    val startOverFocus = remember { FocusRequester() }
    val panelFocus = remember { FocusRequester() }
    val homeFocus = remember { FocusRequester() }
    val saveFocus = remember { FocusRequester() }
    // Passed as enabled to every button, so until the focus request below has been made, select on
    // any button does nothing.
    var inputReady by remember { mutableStateOf(false) }
    val followState by viewModel.followState.collectAsState()
    val isSaving by viewModel.isSaving.collectAsState()

    // All three values must be non-null; this flag gates both follow buttons and homeFocus as a
    // focus target.
    val hasTeams = program.gameDate != null && program.homeTeamId != null && program.awayTeamId != null
    val isFinished = program.isFinal
    val isUpcoming = program.isUpcoming
    // Upcoming gives false; a final program gives true only if it is replayable; a program that is
    // neither upcoming nor final gives true.
    val canStartOver = !isUpcoming &&
        (!isFinished || program.isReplayable)
    val programId = program.saveProgramId
    // Save is offered only for upcoming programs, only when the caller enables saving, and only
    // with a non-blank id.
    val showSave = savingEnabled && isUpcoming && !programId.isBlank()
    // remember(programId) keeps one flow across recompositions and asks the view model for a new
    // one only when the id changes.
    val isSaved by remember(programId) { viewModel.savedState(programId) }.collectAsState()

    // Re-runs only when program.id or isSignedIn changes; a change in savingEnabled alone does not
    // move focus again.
    LaunchedEffect(program.id, isSignedIn) {
        // Move focus to the first available control, then accept key input.
        inputReady = false
        // Checked in order, and each target's control is composed under the same condition.
        // Example: an upcoming program with teams and a signed-out user fails the save, live and
        // start-over checks and lands on homeFocus. A live program never gets saveFocus because
        // showSave needs isUpcoming.
        val target = when {
            showSave && isSignedIn -> saveFocus
            !isUpcoming && !isFinished -> liveFocus
            canStartOver -> startOverFocus
            hasTeams -> homeFocus
            else -> panelFocus
        }
        // The effect starts after composition has been applied, so the chosen control's
        // focusRequester is attached by the time this runs.
        target.requestFocus()
        inputReady = true
    }

    val panelWidth = scaledDp(620f)
    val imageHeight = scaledDp(350f)
    val contentPadding = scaledDp(90f)
    val sectionSpacing = scaledDp(30f)
    val buttonHeight = scaledDp(52f)
    val iconSize = scaledDp(24f)
    val buttonPadding = scaledDp(18f)
    val cornerRadius = scaledDp(8f)
    val buttonSpacing = scaledDp(18f)
    scaledDp(24f)
    scaledDp(4f)
    scaledDp(18f)

    // Saving needs a sign-in, so a signed-out user sees no save button even when showSave holds.
    val showSaveButton = showSave && isSignedIn

    Column(
        modifier = modifier
            .width(panelWidth)
            .fillMaxHeight()
            .background(scrimColor)
            .focusRequester(panelFocus)
            .then(
                // Without any buttons the panel itself takes focus.
                if (!canStartOver && !hasTeams && !showSaveButton) {
                    // A live program also passes canStartOver, so these three checks cover every
                    // button. Only in this case does the column become focusable, which gives the
                    // panelFocus fallback in the effect somewhere to land.
                    Modifier.focusProperties { canFocus = true }.focusable()
                } else {
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.spacedBy(sectionSpacing)
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(imageHeight)) {
            // The same drawable serves as placeholder and as error image, so a missing or failed
            // URL shows it too.
            AsyncImage(
                model = program.imageUrl,
                contentDescription = program.title,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(2131230834),
                error = painterResource(2131230834),
                contentScale = ContentScale.Crop
            )
            // Stays clear over the top 60% of the image, then darkens to half opacity at the
            // bottom edge.
            Box(
                modifier = Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        0.6f to Color.Transparent,
                        1.0f to Color(0xFF0D0D0D).copy(alpha = 0.5f)
                    )
                )
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = contentPadding),
            verticalArrangement = Arrangement.spacedBy(sectionSpacing)
        ) {
            Text(
                text = program.title,
                color = Color(0xFFF1F1F1).copy(alpha = 0.87f),
                fontSize = 15.sp,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall
            )

            // A null or blank description both fall back to the fixed text.
            Text(
                text = program.description?.takeUnless { it.isBlank() } ?: "No description available.",
                color = Color(0xFFF1F1F1).copy(alpha = 0.71f),
                fontSize = 13.sp,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = MaterialTheme.typography.bodySmall
            )

            ProgramDetails(
                program = program,
                isSignedIn = isSignedIn,
                hasEvent = program.gameDate != null,
                variant = 0
            )

            // Skips the button column when it would be empty: upcoming programs never get live or
            // start-over, so without teams and save nothing would remain.
            if (!(isUpcoming && !hasTeams && !showSaveButton)) {
                Column(verticalArrangement = Arrangement.spacedBy(buttonSpacing)) {
                    if (showSaveButton) {
                        // Shown only for upcoming programs, so nothing but the follow buttons can
                        // sit below it; without teams, down is cancelled and focus stays on Save.
                        SaveButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(saveFocus)
                                .focusProperties { if (!hasTeams) down = FocusRequester.Cancel },
                            isSaved = isSaved,
                            isSaving = isSaving,
                            enabled = inputReady,
                            height = buttonHeight,
                            iconSize = iconSize,
                            horizontalPadding = buttonPadding,
                            cornerRadius = cornerRadius,
                            onClick = { viewModel.toggleSaved(programId) }
                        )
                    }

                    if (!isUpcoming && !isFinished) {
                        ActionButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(liveFocus)
                                .focusProperties {
                                    // Down from live goes straight to Start from Beginning when
                                    // that button is shown.
                                    if (canStartOver) {
                                        down = startOverFocus
                                    } else if (!hasTeams) {
                                        down = FocusRequester.Cancel
                                    }
                                },
                            label = "Jump to Live",
                            icon = 2131230833,
                            enabled = inputReady,
                            height = buttonHeight,
                            iconSize = iconSize,
                            horizontalPadding = buttonPadding,
                            cornerRadius = cornerRadius,
                            onClick = onWatchNow
                        )
                    }

                    if (canStartOver) {
                        ActionButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(startOverFocus)
                                .focusProperties {
                                    // Up returns to live only for a live program; a replayable
                                    // final program has no live button, so the default search
                                    // applies.
                                    if (!program.isUpcoming && !program.isFinal) up = liveFocus
                                    // Without teams this is the last button, so pressing down
                                    // keeps focus here.
                                    if (!hasTeams) down = FocusRequester.Cancel
                                },
                            label = "Start from Beginning",
                            icon = 2131231321,
                            enabled = inputReady,
                            height = buttonHeight,
                            iconSize = iconSize,
                            horizontalPadding = buttonPadding,
                            cornerRadius = cornerRadius,
                            onClick = onStartOver
                        )
                    }

                    if (hasTeams) {
                        // Loading only counts when signed in; a signed-out user gets plain buttons
                        // that lead to sign-in.
                        val followLoading = isSignedIn && followState is FollowLoading
                        val ready = followState as? FollowReady
                        // Signed out: enabled as soon as inputReady is true. Signed in: needs
                        // FollowReady with no pending team and no loading. Example: pendingTeamId
                        // equal to homeTeamId disables both buttons while only the home one shows
                        // a spinner.
                        val followEnabled = inputReady &&
                            (!isSignedIn || (ready != null && ready.pendingTeamId == null && !followLoading))

                        // Holds homeFocus, the effect's target for team programs that have no
                        // higher-priority control. The isLoading check requires a non-null pending
                        // id first, so a null pending id never counts as a match for a team.
                        FollowButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(homeFocus)
                                .focusProperties { if (showSaveButton) up = saveFocus },
                            teamName = program.homeTeamShortName ?: "Home",
                            isFollowing = if (isSignedIn && ready != null) ready.followingHome else false,
                            isLoading = followLoading ||
                                (ready?.pendingTeamId != null && ready.pendingTeamId == ready.homeTeamId),
                            enabled = followEnabled,
                            height = buttonHeight,
                            iconSize = iconSize,
                            horizontalPadding = buttonPadding,
                            cornerRadius = cornerRadius,
                            onClick = {
                                if (!isSignedIn) {
                                    onSignInRequired()
                                } else {
                                    // With ready null nothing happens; the toggle uses the team id
                                    // from FollowReady, not the one from the program.
                                    ready?.let { viewModel.toggleFollow(it.homeTeamId) }
                                }
                            }
                        )

                        // Has no requester, so the default down move from the home button reaches
                        // it; as the bottom button it cancels any further down move.
                        FollowButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusProperties { down = FocusRequester.Cancel },
                            teamName = program.awayTeamShortName ?: "Away",
                            isFollowing = if (isSignedIn && ready != null) ready.followingAway else false,
                            isLoading = followLoading ||
                                (ready?.pendingTeamId != null && ready.pendingTeamId == ready.awayTeamId),
                            enabled = followEnabled,
                            height = buttonHeight,
                            iconSize = iconSize,
                            horizontalPadding = buttonPadding,
                            cornerRadius = cornerRadius,
                            onClick = {
                                if (!isSignedIn) {
                                    onSignInRequired()
                                } else {
                                    ready?.let { viewModel.toggleFollow(it.awayTeamId) }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Same look and key handling as ActionButton, but label and icon follow isSaved, and select is
 * ignored while isSaving is true.
 */
@Composable
fun SaveButton(
    modifier: Modifier,
    isSaved: Boolean,
    isSaving: Boolean,
    enabled: Boolean,
    height: Dp,
    iconSize: Dp,
    horizontalPadding: Dp,
    cornerRadius: Dp,
    onClick: () -> Unit
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(cornerRadius)
    val containerColor =
        if (focused) Color(0xFFF1F1F1).copy(alpha = 0.97f) else Color(0xFF0D0D0D).copy(alpha = 0.62f)
    val borderColor = Color(0xFFF1F1F1).copy(alpha = 0.13f)
    val borderWidth = if (focused) 0.dp else 1.dp
    val contentColor = if (focused) Color(0xFF0D0D0D) else Color(0xFFF1F1F1).copy(alpha = 0.87f)
    // Icon and label switch together, so the Saved state always shows with its own icon.
    val icon = if (isSaved) 2131230942 else 2131231139
    val label = if (isSaved) "Saved" else "Save"

    Row(
        modifier = modifier
            .height(height)
            .background(containerColor, shape)
            .then(if (borderWidth > 0.dp) Modifier.border(borderWidth, borderColor, shape) else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            // The select key triggers the action unless a save is in progress.
            .onKeyEvent { event ->
                if (enabled && !isSaving && event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While saving, a spinner takes the icon's place and uses the same colour the content
        // would have in the current focus state.
        if (isSaving) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize),
                color = if (focused) Color(0xFF0D0D0D) else Color(0xFFF1F1F1).copy(alpha = 0.87f),
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = contentColor
            )
        }
        Text(
            text = label,
            color = contentColor,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Follow toggle for one team; it shares ActionButton's colours and key handling, and select is
 * also ignored while isLoading is true.
 */
@Composable
fun FollowButton(
    modifier: Modifier,
    teamName: String,
    isFollowing: Boolean,
    isLoading: Boolean,
    enabled: Boolean,
    height: Dp,
    iconSize: Dp,
    horizontalPadding: Dp,
    cornerRadius: Dp,
    onClick: () -> Unit
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(cornerRadius)
    val containerColor =
        if (focused) Color(0xFFF1F1F1).copy(alpha = 0.97f) else Color(0xFF0D0D0D).copy(alpha = 0.62f)
    val borderColor = Color(0xFFF1F1F1).copy(alpha = 0.13f)
    val borderWidth = if (focused) 0.dp else 1.dp
    val textColor = if (focused) Color(0xFF0D0D0D) else Color(0xFFF1F1F1).copy(alpha = 0.87f)
    // One drawable is used only when the team is neither followed nor focused; focusing or
    // following switches to the other.
    val icon = if (!isFollowing && !focused) 2131231332 else 2131231331
    // The following colour is checked first, so a followed team's icon keeps that tint even on the
    // light focused fill.
    val iconTint = if (isFollowing) {
        followingColor
    } else if (focused) {
        Color(0xFF0D0D0D)
    } else {
        Color(0xFFF1F1F1).copy(alpha = 0.87f)
    }
    // Example: teamName "Home" reads "Follow Home", and "Following Home" once followed.
    val title = (if (isFollowing) "Following " else "Follow ") + teamName

    Row(
        modifier = modifier
            .height(height)
            .background(containerColor, shape)
            .then(if (borderWidth > 0.dp) Modifier.border(borderWidth, borderColor, shape) else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            // The select key triggers the action unless a follow change is in progress.
            .onKeyEvent { event ->
                if (enabled && !isLoading && event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A spinner replaces the icon while a follow change is loading; the title text stays
        // visible.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize),
                color = if (focused) Color(0xFF0D0D0D) else Color(0xFFF1F1F1).copy(alpha = 0.87f),
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = iconTint
            )
        }
        Text(
            text = title,
            color = textColor,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

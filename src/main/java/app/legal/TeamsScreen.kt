/*
 * Draws a favorites side panel with two tabs, Teams and Prospects, and below them a loading
 * spinner, an empty message, a grid of team cards or a list of prospect cards. TeamsContent
 * creates one FocusRequester per tab and passes both to the two TabItem calls, so left and right
 * key moves jump between the tabs. Each TabItem calls its onClick when it gains focus, so moving
 * focus onto a tab reports that tab through onTabSelected. The caller's selectedTab then decides
 * which content branch is drawn. The top-level colors are shared by all three composables.
 */
package app.legal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.grid.FavoritesGridCells
import app.slider.TeamCardItem
import app.ui.theme.AppFontFamily as appFontFamily
import app.theme.loadingIndicatorColor

val defaultIndex = 0
val primaryFadedColor = Color(0xFF0D0D0D).copy(alpha = 0.78f)
val lightTextColor = Color(0xFFF1F1F1).copy(alpha = 0.87f)
val faintTextColor = Color(0xFFF1F1F1).copy(alpha = 0.55f)
val highTextColor = Color(0xFFF1F1F1).copy(alpha = 0.97f)
val primaryColor = Color(0xFF0D0D0D)
private val accentColor = Color(0x14F1F1F1)
val secondaryTextColor = Color(0xFFF1F1F1).copy(alpha = 0.87f)
/**
 * Same value as accentColor, so the tab strip's border and a selected, unfocused tab's fill are
 * the same color.
 */
val selectedColor = accentColor


@Composable
fun TeamsContent(
    selectedTab: RosterTab,
    teams: List<TeamCardItem>,
    players: List<TeamCardItem>,
    isLoading: Boolean,
    teamLoadingId: String?,
    playerLoadingId: String?,
    onTabSelected: (RosterTab) -> Unit,
    onTeamClick: (String) -> Unit,
    onProspectClick: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier
) {
    // Both requesters are remembered so the same instances survive recomposition; the
    // focusProperties links in each TabItem point at these exact objects, and fresh instances
    // would leave those links pointing at detached requesters.
    val teamsFocusRequester = remember { FocusRequester() }
    val prospectsFocusRequester = remember { FocusRequester() }

    // Keyed on Unit, so it runs once when TeamsContent enters composition, after the requester is
    // attached to the Teams tab. Focusing that tab fires its onFocusChanged, which calls
    // onTabSelected(RosterTab.Teams), so the panel starts on Teams whatever selectedTab was passed
    // in.
    LaunchedEffect(Unit) {
        teamsFocusRequester.requestFocus()
    }

    Column(
        modifier = modifier
            .width(620.dp)
            .fillMaxHeight()
            .background(primaryFadedColor)
            .padding(horizontal = 90.dp)
    ) {
        Spacer(Modifier.height(60.dp))

        Text(
            text = "My Favorites",
            color = lightTextColor,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily
        )

        Spacer(Modifier.height(32.dp))

        val tabShape = RoundedCornerShape(22.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(accentColor, tabShape)
                .border(2.dp, selectedColor, tabShape)
        ) {
            // Left is FocusRequester.Default, which leaves left movement to normal focus search;
            // right points at the Prospects tab.
            TabItem(
                text = "Teams",
                selected = selectedTab == RosterTab.Teams,
                focusRequester = teamsFocusRequester,
                onClick = { onTabSelected(RosterTab.Teams) },
                modifier = Modifier.weight(1f),
                leftFocusRequester = FocusRequester.Default,
                rightFocusRequester = prospectsFocusRequester
            )

            // Mirror of the Teams tab: left returns to Teams and right falls back to default focus
            // search.
            TabItem(
                text = "Prospects",
                selected = selectedTab == RosterTab.Prospects,
                focusRequester = prospectsFocusRequester,
                onClick = { onTabSelected(RosterTab.Prospects) },
                modifier = Modifier.weight(1f),
                leftFocusRequester = teamsFocusRequester,
                rightFocusRequester = FocusRequester.Default
            )
        }

        Spacer(Modifier.height(32.dp))

        // weight(1f) gives this Box all the height left after the title, tab strip and spacers, so
        // the grid or list scrolls inside that space rather than pushing the bottom spacer off
        // screen.
        Box(modifier = Modifier.weight(1f)) {
            // isLoading is checked first, so the spinner replaces the content of whichever tab is
            // selected; the empty checks only run once loading has finished.
            when {
                isLoading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = loadingIndicatorColor
                        )
                    }
                }

                selectedTab == RosterTab.Teams -> {
                    if (teams.isEmpty()) {
                        EmptyMessage("No favorite teams yet")
                    } else {
                        // Teams are laid out as a grid with 12.dp gaps both ways, while prospects
                        // below use a single column with 4.dp gaps.
                        LazyVerticalGrid(
                            columns = FavoritesGridCells(),
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Every team card receives the same teamLoadingId along with its own
                            // item, and the click callback is passed through unchanged.
                            items(teams) { team ->
                                FavoriteTeamCard(
                                    team = team,
                                    loadingId = teamLoadingId,
                                    onClick = onTeamClick
                                )
                            }
                        }
                    }
                }

                selectedTab == RosterTab.Prospects -> {
                    if (players.isEmpty()) {
                        EmptyMessage("No favorite prospects yet")
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Same pattern as the team grid, but each prospect card receives
                            // playerLoadingId.
                            items(players) { player ->
                                FavoriteProspectCard(
                                    player = player,
                                    loadingId = playerLoadingId,
                                    onClick = onProspectClick
                                )
                            }
                        }
                    }
                }
            }

            // Fade at the bottom edge of the list
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, primaryFadedColor)))
            )
        }

        // Bottom margin under the weighted area; it stays visible because the Box above takes only
        // the remaining height.
        Spacer(Modifier.height(40.dp))
    }
}

@Composable
fun TabItem(
    text: String,
    selected: Boolean,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    modifier: Modifier,
    leftFocusRequester: FocusRequester,
    rightFocusRequester: FocusRequester
) {
    // Local per-tab state set by onFocusChanged; it drives the colors below and is separate from
    // the selected flag the parent computes.
    var isFocused by remember { mutableStateOf(false) }
    // Focus wins over selection. Focused gives highTextColor behind primaryColor text. Selected
    // but unfocused gives accentColor. Neither gives a transparent background. In both unfocused
    // cases the text uses secondaryTextColor.
    val backgroundColor = if (isFocused) highTextColor else if (selected) accentColor else Color.Transparent
    val textColor = if (isFocused) primaryColor else secondaryTextColor
    val shape = RoundedCornerShape(22.dp)

    Box(
        modifier = modifier
            .height(44.dp)
            .background(backgroundColor, shape)
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Focusing a tab selects it
                isFocused = it.isFocused
                // Only gaining focus calls onClick; losing focus just clears isFocused. The Box
                // has no click modifier, so moving focus onto a tab is the only way it reports a
                // selection.
                if (it.isFocused) {
                    onClick()
                }
            }
            .focusProperties {
                // Overrides directional focus so left and right go to the given requesters;
                // FocusRequester.Default keeps the normal search in that direction.
                left = leftFocusRequester
                right = rightFocusRequester
            }
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}

@Composable
fun EmptyMessage(message: String) {
    // The box fills only the width and gets its height from the 60.dp vertical padding, so the
    // message sits near the top of the content area, not at its vertical center.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 60.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            color = faintTextColor,
            fontSize = 16.sp,
            fontFamily = appFontFamily
        )
    }
}

/*
 * Shows one or two dimmed lines for a program. The first line holds its status, time and subtitle.
 * The second line gives the teams as away @ home, with the score if known, and appears only when
 * there is an event and both short names exist.
 */
package app.watch.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import app.content.ContentItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A program's details under its description: its status and start time, and, with an event
 * ([hasEvent]), the teams and the score. [isSignedIn] and [variant] are the caller's; one layout.
 */
@Composable
fun ProgramDetails(program: ContentItem, isSignedIn: Boolean, hasEvent: Boolean, variant: Int, modifier: Modifier = Modifier) {
    val dim = Color(0xFFF1F1F1).copy(alpha = 0.71f)
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The first true flag wins, so a program flagged both live and final shows LIVE.
        val status = when {
            program.isLive -> "LIVE"
            program.isUpcoming -> "UPCOMING"
            program.isFinal -> "FINAL"
            else -> null
        }
        // startTime is read as epoch milliseconds and formatted in US English in the default time
        // zone, for example "Sat, Jun 1 · 7:05 PM".
        val time = program.startTime?.let { SimpleDateFormat("EEE, MMM d · h:mm a", Locale.US).format(Date(it)) }
        // Null parts are dropped before joining, so a program with none of the three parts shows
        // an empty line.
        Text(listOfNotNull(status, time, program.subtitle).joinToString(" · "), color = dim, fontSize = 12.sp)
        if (hasEvent && program.homeTeamShortName != null && program.awayTeamShortName != null) {
            // The score shows only when both values are known, away first to match the away @ home
            // order, for example "Cubs @ Mets  3 - 5".
            val score = if (program.homeScore != null && program.awayScore != null) "  ${program.awayScore} - ${program.homeScore}" else ""
            Text("${program.awayTeamShortName} @ ${program.homeTeamShortName}$score", color = dim, fontSize = 12.sp)
        }
    }
}

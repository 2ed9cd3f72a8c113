package app.prospects

import app.content.ContentSection

/** The prospects rows as the team filter leaves them, and the viewer's subscriptions. */
data class ProspectsUiState(
    val teamFilter: TeamFilter = TeamFilter(),
    val sections: List<ContentSection> = emptyList(),
    val subscriptions: Set<String> = emptySet(),
)

/** The team whose prospects the rows show; [Team.All] shows every team's. */
data class TeamFilter(val team: Team = Team.All)

/** A team of the filter, by its name ([label]). */
data class Team(val label: String) {
    companion object {
        /**
         * Equality is by label, so any Team labelled "All" equals All.
         */
        val All = Team("All")
    }
}

/** How the last load went: rows and cards loaded, and the error of a failed load. */
data class Identifier(val sectionCount: Int, val itemCount: Int, val error: String?, val loadedAt: Long?)

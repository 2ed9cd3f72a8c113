package app.teams

/** A layout of the teams panel (see [ActionKind]). */
interface TeamsAction

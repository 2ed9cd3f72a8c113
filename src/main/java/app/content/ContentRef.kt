package app.content

/** What a deep link names: a [Channel] or a [Program]. */
sealed class ContentRef

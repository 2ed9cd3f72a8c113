package app.mapping

/**
 * Immutable group of five values.
 */
data class Tuple5(val first: Boolean, val second: Boolean, val third: Long?, val fourth: Boolean, val fifth: Boolean)

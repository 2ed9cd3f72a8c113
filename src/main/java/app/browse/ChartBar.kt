package app.browse

/** One bar of the animated bar chart: start and end height fractions and one sweep's duration. */
data class ChartBar(val startHeight: Float, val endHeight: Float, val durationMillis: Int)

package app.ui.dimens

import androidx.compose.ui.unit.Dp

/**
 * A size of a 1920-wide design (the watch panel's), scaled to this screen: half of app.ui.scaledDp,
 * whose design is 960 wide.
 */
fun scaledDp(value: Float): Dp = app.ui.scaledDp(value / 2)

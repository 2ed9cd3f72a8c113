/*
 * Ad source holding an asset key, content length in seconds and optional FreewheelConfig.
 */
package app.player

import app.content.FreewheelConfig

data class Dai(
  val assetKey: String,
  val contentLengthSec: Long,
  val freewheelConfig: FreewheelConfig?
) : DaiItemSource() {
}

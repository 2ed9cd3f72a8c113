// Stand-ins for the player SDK's control-bar menus (player SDK, not served): each shows its title in the menu scope it is given, invoked with an explicit composer as the compiled code calls them; M_2 holds the SDK's string ids, declared in the app's resources.
@file:Suppress("UNCHECKED_CAST")

package com.valsafen.android.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The scope a menu's content is composed in: the player view it belongs to. */
class MenuScope(@JvmField val player: Player?)

private fun menu(title: String, composer: Composer) {
    val body: @Composable () -> Unit = { Text(title) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

fun LanguageMenu(scope: MenuScope, composer: Composer, changed: Int) = menu("Language", composer)
fun AudioTrackMenu(scope: MenuScope, composer: Composer, changed: Int) = menu("Audio", composer)
fun SubtitleMenu(scope: MenuScope, composer: Composer, changed: Int) = menu("Subtitles", composer)
fun SettingsMenu(scope: MenuScope, composer: Composer, changed: Int) = menu("Settings", composer)
fun QualityMenu(scope: MenuScope, composer: Composer, changed: Int) = menu("Quality", composer)
fun PlaybackRateMenu(scope: MenuScope, composer: Composer, changed: Int) = menu("Playback speed", composer)

object M_2 {
    @JvmField val valsafen_ui_btn_live = app.R.string.valsafen_ui_btn_live
}

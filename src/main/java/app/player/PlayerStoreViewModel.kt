/*
 * Wraps a PlayerStore so the store lives as long as this view model.
 */
package app.player

import androidx.lifecycle.ViewModel

class PlayerStoreViewModel(val store: PlayerStore) : ViewModel()

package app.grid

import androidx.compose.foundation.lazy.grid.GridCells

/** The favourite teams' grid: two columns. */
class FavoritesGridCells : GridCells by GridCells.Fixed(2)

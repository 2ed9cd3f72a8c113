// Stand-in for a material icon under its obfuscated name (material-icons is not served): a filled circle.
package Bb

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

object a_2 {
    private val circle by lazy {
        ImageVector.Builder("Filled.Circle", 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes("M12,2C6.47,2 2,6.47 2,12s4.47,10 10,10 10,-4.47 10,-10S17.53,2 12,2z"), fill = SolidColor(Color.Black))
            .build()
    }

    @JvmStatic fun u(): ImageVector = circle
}

// Stand-in for the logging SDK's screen-brightness message (library code, not served).
package brightness

class BrightnessMessage(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Unable to read the screen brightness setting."
}

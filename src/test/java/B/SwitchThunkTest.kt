/*
 * Runs SwitchThunk with different kinds and checks each one by its visible effect. Kind 22 toggles
 * the running background player, 23 increments a counter, 20 accepts or rejects a file by its
 * name, and 9 returns zip roots for a class loader's jar. The player test runs the whole app
 * through AppDriver under Robolectric.
 */
package B

import androidx.compose.runtime.mutableIntStateOf
import app.AppDriver
import app.MainActivity
import okio.FileSystem
import okio.Path.Companion.toPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URLClassLoader
import java.util.jar.Attributes
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream
import java.util.jar.Manifest

/** The merged thunk's branches: the background player's play/pause, the counter, DataStore's file check and okio's jar roots. */
@RunWith(RobolectricTestRunner::class)
class SwitchThunkTest {
    @Test
    fun kind22TogglesTheBackgroundPreview() {
        val driver = AppDriver()
        val controller = (driver.activity as MainActivity).backgroundPlayerController()
        // Two seconds of looper time let the background preview start playing before the first
        // toggle.
        driver.advance(2000)
        assertTrue(controller.isPlaying)
        SwitchThunk(controller, 22).invoke()
        // A short render after each toggle lets the player's change land before it is read.
        driver.advance(100)
        assertFalse(controller.isPlaying)
        // A pause made through kind 22 is recorded as user-made; the second call resumes playback
        // and clears the flag.
        assertTrue(controller.pausedByUser)
        SwitchThunk(controller, 22).invoke()
        driver.advance(100)
        assertTrue(controller.isPlaying)
        assertFalse(controller.pausedByUser)
    }

    @Test
    fun theCounterAndThePreferencesFileBranches() {
        val counter = mutableIntStateOf(4)
        SwitchThunk(counter, 23).invoke()
        assertEquals(5, counter.intValue)
        val file = File("settings.preferences_pb")
        // settings.preferences_pb comes back as its absolute file, while settings.json makes the
        // call throw IllegalStateException.
        assertEquals(file.absoluteFile, SwitchThunk({ file }, 20).invoke())
        val wrong = runCatching { SwitchThunk({ File("settings.json") }, 20).invoke() }.exceptionOrNull()
        assertTrue(wrong is IllegalStateException)
    }

    @Test
    fun kind9MountsAJarOfTheClassPathWithoutItsClassFiles() {
        // The jar holds a text file, a class file and the manifest that JarOutputStream writes.
        val jar = File.createTempFile("roots", ".jar").apply { deleteOnExit() }
        JarOutputStream(jar.outputStream(), Manifest().apply { mainAttributes[Attributes.Name.MANIFEST_VERSION] = "1.0" }).use { out ->
            for (name in listOf("a/b.txt", "c/D.class")) {
                out.putNextEntry(JarEntry(name))
                out.write(name.toByteArray())
                out.closeEntry()
            }
        }
        // A null parent keeps the application class path out of the loader, so the only root comes
        // from this jar.
        val loader = URLClassLoader(arrayOf(jar.toURI().toURL()), null)
        @Suppress("UNCHECKED_CAST")
        val roots = SwitchThunk(Ld.h_2(loader, Ld.FileSystemRef(FileSystem.SYSTEM)), 9).invoke() as List<Pair<FileSystem, okio.Path>>
        // The one jar gives exactly one root, mounted at "/" in its zip file system.
        assertEquals(1, roots.size)
        val (zip, root) = roots.single()
        assertEquals("/".toPath(), root)
        // Only regular files are listed; the class file is missing, while the manifest and the
        // text file remain.
        assertEquals(listOf("/META-INF/MANIFEST.MF", "/a/b.txt"), zip.listRecursively(root).filter { zip.metadata(it).isRegularFile }.map { it.toString() }.sorted().toList())
        // Each entry's content is its own name, as written above.
        assertEquals("a/b.txt", zip.read("/a/b.txt".toPath()) { readUtf8() })
    }
}

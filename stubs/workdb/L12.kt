// Stand-ins for WorkManager's database names and directories under invented names (library code, not served under these names).
package workdb

import android.content.Context
import java.io.File

object WorkConstants {
    @JvmField val DATABASE_EXTRA_FILES = arrayOf("-journal", "-shm", "-wal")
    const val TAG = "WrkDbPathHelper"
}

class WorkDirectories {
    /** The app's no-backup directory. */
    fun noBackupDirectory(context: Context): File = context.noBackupFilesDir

    companion object {
        @JvmField val instance = WorkDirectories()
    }
}

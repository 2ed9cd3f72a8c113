/*
 * Supplies a root directory, a backup directory and a file derived from another file.
 */
package app.clerk.persistence;

import java.io.File;

public interface FileLocator {
  File getRootDirectory();

  File getChildFile(final File file);

  File getBackupDirectory();
}

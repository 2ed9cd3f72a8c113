/*
 * One-method interface giving a boolean verdict on a file, an object and a flag.
 */
package app.clerk.persistence;

import java.io.File;

public interface FileAcceptor {
  boolean accept(File file, Object header, boolean optBoolean);
}

package app.clerk.init;

/**
 * Why configuration is run: first-time setup or a device token change.
 */
public enum InitializationReason {
  /** Initial configuration. */
  INITIALIZATION,
  /** Update device token. */
  DEVICE_TOKEN_UPDATE
}

/*
 * Immutable holder of seven limits. equals checks every field, hashCode mixes all seven with the
 * usual 31 multiplier so equal configs hash alike, and toString names each value.
 */
package app.clerk.persistence;

/**
 * FilePersistence config
 */
public final class FilePersistenceConfig {
  /**
   * No unit is enforced for any of these values; callers must agree on units.
   */
  public final long recentDelayMs;
  public final long maxBatchSize;
  public final long maxItemSize;
  public final int maxItemsPerBatch;
  public final long oldFileThreshold;
  public final long maxDiskSpace;
  public final long cleanupFrequencyThreshold;

  /**
   * Constructs a persistence config
   */
  public FilePersistenceConfig(
      long recentDelayMs,
      long maxBatchSize,
      long maxItemSize,
      int maxItemsPerBatch,
      long oldFileThreshold,
      long maxDiskSpace,
      long cleanupFrequencyThreshold) {
    // No checks are made: zero, negative or inconsistent limits are stored exactly as passed.
    this.recentDelayMs = recentDelayMs;
    this.maxBatchSize = maxBatchSize;
    this.maxItemSize = maxItemSize;
    this.maxItemsPerBatch = maxItemsPerBatch;
    this.oldFileThreshold = oldFileThreshold;
    this.maxDiskSpace = maxDiskSpace;
    this.cleanupFrequencyThreshold = cleanupFrequencyThreshold;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    // An instanceof test is enough because the class is final, so no subclass can make equals
    // asymmetric.
    if (!(obj instanceof FilePersistenceConfig)) {
      return false;
    }

    FilePersistenceConfig config = (FilePersistenceConfig) obj;
    if (recentDelayMs != config.recentDelayMs) {
      return false;
    }

    if (maxBatchSize != config.maxBatchSize) {
      return false;
    }

    if (maxItemSize != config.maxItemSize) {
      return false;
    }

    if (maxItemsPerBatch != config.maxItemsPerBatch) {
      return false;
    }

    if (oldFileThreshold != config.oldFileThreshold) {
      return false;
    }

    if (maxDiskSpace != config.maxDiskSpace) {
      return false;
    }

    return cleanupFrequencyThreshold == config.cleanupFrequencyThreshold;
  }

  @Override
  public int hashCode() {
    // Long.hashCode XORs the high and low 32 bits, so 1L and 1L << 32 both hash to 1 here.
    int result = Long.hashCode(this.recentDelayMs);
    result = 31 * result + Long.hashCode(this.maxBatchSize);
    result = 31 * result + Long.hashCode(this.maxItemSize);
    // The int field is added as is, without Long.hashCode.
    result = 31 * result + this.maxItemsPerBatch;
    result = 31 * result + Long.hashCode(this.oldFileThreshold);
    result = 31 * result + Long.hashCode(this.maxDiskSpace);
    result = 31 * result + Long.hashCode(this.cleanupFrequencyThreshold);
    return result;
  }

  @Override
  public String toString() {
    // Fields appear in constructor parameter order, which makes a printed config easy to match
    // against a constructor call.
    return "FilePersistenceConfig(recentDelayMs=" + recentDelayMs + ", maxBatchSize="
        + maxBatchSize + ", maxItemSize=" + maxItemSize + ", maxItemsPerBatch=" + maxItemsPerBatch
        + ", oldFileThreshold=" + oldFileThreshold + ", maxDiskSpace=" + maxDiskSpace
        + ", cleanupFrequencyThreshold=" + cleanupFrequencyThreshold + ")";
  }
}

package app.clerk.compat;

import android.graphics.Insets;

/**
 * Immutable left, top, right and bottom insets in pixels.
 */
public final class EdgeInsets {
  /**
   * Shared instance that of() returns for all-zero insets. Non-zero insets are new objects, so
   * compare with equals.
   */
  public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

  /**
   * Obtains an Insets instance with the specified insets in pixels.
   *
   * @param left the left inset in pixels
   * @param top the top inset in pixels
   * @param right the right inset in pixels
   * @param bottom the bottom inset in pixels
   * @return an Insets instance with the respective insets
   */
  public static EdgeInsets of(int left, int top, int right, int bottom) {
    // Values are not checked, so negative insets are kept as given.
    return left == 0 && top == 0 && right == 0 && bottom == 0
      ? NONE
      : new EdgeInsets(left, top, right, bottom);
  }

  /**
   * Obtains an Insets instance from a platform Insets.
   *
   * @param insets the platform Insets instance
   * @return an Insets instance with the same insets, not necessarily a new object
   */
  public static EdgeInsets fromPlatformInsets(Insets insets) {
      return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
  }

  /**
   * Return a platform android.graphics.Insets with the left, top, right and
   * bottom insets from this instance.
   */
  public Insets toPlatformInsets() {
    return N0.b_2.h(left, top, right, bottom);
  }

  /**
   * Returns an Insets instance where each inset is the
   * maximum of both given Insets inset values.
   *
   * @param a the first insets
   * @param b the second insets
   * @return the maximum insets
   */
  public static EdgeInsets max(EdgeInsets a, EdgeInsets b) {
    // Works per side. For example, (1,5,0,0) and (3,2,0,0) give (3,5,0,0), and two NONE inputs
    // give NONE.
    return EdgeInsets.of(
        java.lang.Math.max(a.left, b.left),
        java.lang.Math.max(a.top, b.top),
        java.lang.Math.max(a.right, b.right),
        java.lang.Math.max(a.bottom, b.bottom));
  }

  /** The left, top, right and bottom insets in pixels. */
  public final int left;

  /** The left, top, right and bottom insets in pixels. */
  public final int top;

  /** The left, top, right and bottom insets in pixels. */
  public final int right;

  /** The left, top, right and bottom insets in pixels. */
  public final int bottom;

  /**
   * Unlike of(), the constructor always allocates, even for all-zero insets.
   */
  public EdgeInsets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match. A null argument is rejected here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    EdgeInsets insets = (EdgeInsets) o;

    return this.bottom == insets.bottom
      && this.left == insets.left
      && this.right == insets.right
      && this.top == insets.top;
  }

  @Override
  public int hashCode() {
    // Combines the same four sides that equals compares, in a fixed order.
    int result = this.left;
    result = 31 * result + this.top;
    result = 31 * result + this.right;
    result = 31 * result + this.bottom;
    return result;
  }

  @Override
  public String toString() {
    return "Insets{"
          + "left=" + this.left
          + ", top=" + this.top
          + ", right=" + this.right
          + ", bottom=" + this.bottom
          + '}';
  }
}

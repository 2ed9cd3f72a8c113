package app.clerk.compat;

import android.graphics.Color;

public abstract class ColorUtils {

  /**
   * One three-element array per thread. colorToXyz allocates once per thread, and threads never
   * overwrite each other's buffer.
   */
  public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

  /**
   * Convert RGB to HSL (hue-saturation-lightness).
   *
   * @param r red value
   * @param g green value
   * @param b blue value
   * @param hsl 3 element array which holds the resulting HSL components
   */
  public static void colorToHsl(int r, int g, int b, float[] hsl) {
    // Channels are expected in 0..255. Out-of-range input is only clamped at the very end.
    final float rf = r / 255f;
    final float gf = g / 255f;
    final float bf = b / 255f;

    final float max = java.lang.Math.max(rf, java.lang.Math.max(gf, bf));
    final float min = java.lang.Math.min(rf, java.lang.Math.min(gf, bf));
    final float deltaMaxMin = max - min;

    float h;
    float s;
    final float l = (max + min) / 2f;

    if (max == min) {
      // Monochromatic
      h = s = 0f;
    } else {
      if (max == rf) {
        // For red-dominant colours this can be negative. For example, r=255, g=0, b=255 gives -1,
        // then -60 degrees, and is wrapped to 300 below.
        h = ((gf - bf) / deltaMaxMin) % 6f;
      } else if (max == gf) {
        h = ((bf - rf) / deltaMaxMin) + 2f;
      } else {
        h = ((rf - gf) / deltaMaxMin) + 4f;
      }

      // The divisor is zero only when l is 0 or 1. That requires max == min, which the branch
      // above already handles.
      s = deltaMaxMin / (1f - java.lang.Math.abs(2f * l - 1f));
    }

    h = (h * 60f) % 360f;
    if (h < 0) {
      h += 360f;
    }

    // These clamps only absorb float rounding. Valid input already lies within range.
    hsl[0] = h < 0f ? 0f : java.lang.Math.min(h, 360f);
    hsl[1] = s < 0f ? 0f : java.lang.Math.min(s, 1f);
    hsl[2] = l < 0f ? 0f : java.lang.Math.min(l, 1f);
  }

  /**
   * Convert XYZ to sRGB color.
   *
   * @param x X coordinate.
   * @param y Y coordinate.
   * @param z Z coordinate.
   * @return An ARGB integer.
   */
  public static int xyzToColor(double x, double y, double z) {
    // Linear RGB from XYZ scaled so that Y = 100 is full white. Negative results are out of gamut.
    double r = (3.2406 * x - 1.5372 * y - 0.4986 * z) / 100.0;
    double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
    double b = (0.0557 * x - 0.2040 * y + 1.0570 * z) / 100.0;

    // Gamma encoding, with a linear segment below 0.0031308. pow is only reached for positive
    // values.
    r = r > 0.0031308 ? 1.055 * java.lang.Math.pow(r, (1.0 / 2.4)) - 0.055 : 12.92 * r;
    g = g > 0.0031308 ? 1.055 * java.lang.Math.pow(g, (1.0 / 2.4)) - 0.055 : 12.92 * g;
    b = b > 0.0031308 ? 1.055 * java.lang.Math.pow(b, (1.0 / 2.4)) - 0.055 : 12.92 * b;

    int red = (int) java.lang.Math.round(r * 255.0);
    int green = (int) java.lang.Math.round(g * 255.0);
    int blue = (int) java.lang.Math.round(b * 255.0);

    // Out-of-gamut channels are clamped to 0..255. Color.rgb always yields alpha 255.
    return android.graphics.Color.rgb(
      red < 0 ? 0 : java.lang.Math.min(red, 255),
      green < 0 ? 0 : java.lang.Math.min(green, 255),
      blue < 0 ? 0 : java.lang.Math.min(blue, 255));
  }

  /**
   * Calculates contrast ratio between foreground and background colors.
   * Returns value in range [1, 21] where higher is better.
   *
   * @param foreground Foreground ARGB color.
   * @param background Background ARGB color.
   * @return Contrast ratio value.
   */
  public static double calculateContrast(int foreground, int background) {
    // The ratio is only defined against an opaque background. A translucent foreground is
    // composited onto it first.
    if (android.graphics.Color.alpha(background) != 255) {
      throw new IllegalArgumentException("background can not be translucent: #" +
        java.lang.Integer.toHexString(background));
    }
    if (android.graphics.Color.alpha(foreground) < 255) {
      foreground = compositeColors(foreground, background);
    }

    // The 0.05 offsets keep the ratio finite. Black on white gives 1.05 / 0.05 = 21, and max/min
    // makes argument order irrelevant.
    double luminance1 = colorToXyz(foreground) + 0.05;
    double luminance2 = colorToXyz(background) + 0.05;
    double ratio = java.lang.Math.max(luminance1, luminance2) / java.lang.Math.min(luminance1, luminance2);
    return ratio;
  }

  /**
   * Computes the XYZ components of a color into a thread-local buffer and
   * returns its relative luminance (Y / 100).
   */
  public static double colorToXyz(int color) {
    // The returned buffer is shared and is overwritten by the next call on the same thread. Only
    // the Y-based value is returned.
    double[] result = xyzBuffer.get();
    if (result == null) {
      result = new double[3];
      xyzBuffer.set(result);
    }
    int red = android.graphics.Color.red(color);
    int green = android.graphics.Color.green(color);
    int blue = android.graphics.Color.blue(color);

    if (result.length != 3) {
      throw new IllegalArgumentException("outXyz must have a length of 3.");
    }

    double r = red / 255.0;
    // Undoes sRGB gamma. Below 0.04045 the curve is linear.
    r = r < 0.04045 ? r / 12.92 : java.lang.Math.pow((r + 0.055) / 1.055, 2.4);
    double g = green / 255.0;
    g = g < 0.04045 ? g / 12.92 : java.lang.Math.pow((g + 0.055) / 1.055, 2.4);
    double b = blue / 255.0;
    b = b < 0.04045 ? b / 12.92 : java.lang.Math.pow((b + 0.055) / 1.055, 2.4);

    result[0] = (r * 0.4124 + g * 0.3576 + b * 0.1805) * 100.0;
    result[1] = (r * 0.2126 + g * 0.7152 + b * 0.0722) * 100.0;
    result[2] = (r * 0.0193 + g * 0.1192 + b * 0.9505) * 100.0;
    return result[1] / 100.0;
  }

  /**
   * Calculates minimum alpha value needed for foreground to achieve
   * desired contrast ratio against background.
   *
   * @param minContrastRatio Desired contrast ratio.
   * @param foreground Foreground ARGB color.
   * @param background Background ARGB color.
   * @return Alpha value (0-255) or -1 if impossible to achieve.
   */
  public static int calculateMinimumAlpha(float minContrastRatio, int foreground, int background) {
    if (android.graphics.Color.alpha(background) != 255) {
      throw new IllegalArgumentException("background can not be translucent: #" +
        java.lang.Integer.toHexString(background));
    }

    // First lets check that a fully opaque foreground has sufficient contrast
    int testForeground = setAlphaComponent(foreground, 255);
    // If full opacity fails, no alpha can succeed, so -1 is returned without searching.
    double testRatio = calculateContrast(testForeground, background);
    if (testRatio < minContrastRatio) {
      // Fully opaque foreground does not have sufficient contrast, return error
      return -1;
    }

    // Binary search to find minimum alpha to satisfy contrast ratio
    int numIterations = 0;
    int minAlpha = 0;
    int maxAlpha = 255;

    // The width 255 halves to 1 in eight steps, so the limit of ten iterations never cuts the
    // search short.
    while (numIterations <= 10 && (maxAlpha - minAlpha) > 1) {
      final int testAlpha = (minAlpha + maxAlpha) / 2;

      testForeground = setAlphaComponent(foreground, testAlpha);
      testRatio = calculateContrast(testForeground, background);

      // Invariant: maxAlpha always passes and minAlpha never has. Because 0 itself is never
      // tested, the result is at least 1.
      if (testRatio < minContrastRatio) {
        minAlpha = testAlpha;
      } else {
        maxAlpha = testAlpha;
      }

      numIterations++;
    }

    return maxAlpha;
  }

  public static int compositeColors(int foreground, int background) {
    int bgAlpha = android.graphics.Color.alpha(background);
    int fgAlpha = android.graphics.Color.alpha(foreground);
    // Combined alpha of the two layers. For example, 128 over 128 gives 255 - 127*127/255 = 192.
    // It is 0 only when both are 0.
    int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);

    int r = compositeComponent(android.graphics.Color.red(foreground), fgAlpha,
      android.graphics.Color.red(background), bgAlpha, a);
    int g = compositeComponent(android.graphics.Color.green(foreground), fgAlpha,
      android.graphics.Color.green(background), bgAlpha, a);
    int b = compositeComponent(android.graphics.Color.blue(foreground), fgAlpha,
      android.graphics.Color.blue(background), bgAlpha, a);

    return android.graphics.Color.argb(a, r, g, b);
  }

  public static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
    // Avoids dividing by zero when both layers are fully transparent.
    if (a == 0) {
      return 0;
    }
    // Integer division truncates toward zero, so channels can be one lower than exact rounding
    // would give.
    return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
  }

  public static int setAlphaComponent(int color, int alpha) {
    if (alpha < 0 || alpha > 255) {
      throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }

    // For example, 0xFF112233 with alpha 128 gives 0x80112233. Alphas of 128 and above make the
    // int negative, which is still valid ARGB.
    return (color & 0x00FFFFFF) | (alpha << 24);
  }
}

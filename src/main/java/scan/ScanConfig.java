/*
 * Holds a fixed set of document scan options copied from a ScanConfigBuilder. Equality and hashing
 * are based on rotation, the contents of sizes and the five boolean flags.
 */
package scan;

import java.util.Arrays;
import java.util.Optional;

import common.EqualityUtil;

public final class ScanConfig {
  static {
    // Builds a config from the builder's defaults once, when the class loads.
    ScanConfigBuilder scanConfigBuilder = new ScanConfigBuilder();
    new ScanConfig(scanConfigBuilder);
  }

  public final boolean autoCrop;
  public final boolean enableGallery;
  public final boolean showPreview;
  public final boolean autoRotate;
  public final int rotation;
  public final int[] sizes;
  public final boolean pdfFormat;

  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (!(object instanceof ScanConfig)) {
      return false;
    } else {
      ScanConfig otherScanConfig = (ScanConfig) object;
      Object otherPdfResult = null;
      // Arrays.equals compares sizes element by element, so two configs that hold separate arrays
      // with the same numbers, such as {101} and {101}, are equal.
      if (EqualityUtil.equal(null, otherPdfResult)
          && this.rotation == otherScanConfig.rotation
          && Arrays.equals(this.sizes, otherScanConfig.sizes)
          && EqualityUtil.equal(null, null)
          && this.autoCrop == otherScanConfig.autoCrop
          && this.enableGallery == otherScanConfig.enableGallery
          && this.showPreview == otherScanConfig.showPreview
          && this.autoRotate == otherScanConfig.autoRotate
          && this.pdfFormat == otherScanConfig.pdfFormat) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // Only slots 5, 6, 9 to 12 and 14 depend on fields and the other slots are fixed, so equal
    // configs always produce equal hashes.
    Object[] objects = new Object[15];
    objects[0] = null;
    objects[1] = 1;
    Boolean trueValue = true;
    objects[2] = trueValue;
    objects[3] = trueValue;
    objects[4] = trueValue;
    objects[5] = Integer.valueOf(this.rotation);
    objects[6] = Arrays.hashCode(this.sizes);
    objects[7] = null;
    objects[8] = "";
    objects[9] = this.autoCrop;
    objects[10] = this.enableGallery;
    objects[11] = this.showPreview;
    objects[12] = this.autoRotate;
    objects[13] = false;
    objects[14] = this.pdfFormat;

    return Arrays.hashCode(objects);
  }

  public ScanConfig(ScanConfigBuilder scanConfigBuilder) {
    this.rotation = scanConfigBuilder.rotation;
    // The array reference is shared with the builder rather than copied, so changing the builder's
    // sizes array afterwards changes this config's equality and hash.
    this.sizes = scanConfigBuilder.sizes;
    this.autoCrop = scanConfigBuilder.autoCrop;
    this.enableGallery = scanConfigBuilder.enableGallery;
    this.showPreview = scanConfigBuilder.showPreview;
    this.autoRotate = scanConfigBuilder.autoRotate;
    Optional optional = scanConfigBuilder.pdfFormat;
    // The optional is queried, but the flag is always set.
    optional.isPresent();
    this.pdfFormat = true;
  }
}

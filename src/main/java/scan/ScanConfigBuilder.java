/*
 * Supplies mutable defaults for ScanConfig: all four flags on, rotation -1, sizes {101} and a
 * pdfFormat optional that is always empty.
 */
package scan;

import java.util.Optional;

public final class ScanConfigBuilder {
  public boolean autoCrop = true;
  public boolean enableGallery = true;
  public boolean showPreview = true;
  public boolean autoRotate = true;
  public int rotation = -1;
  public int[] sizes = {101};
  public final Optional pdfFormat = Optional.empty();

  public ScanConfigBuilder() {}
}

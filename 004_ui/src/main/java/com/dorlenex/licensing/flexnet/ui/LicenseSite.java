package com.dorlenex.licensing.flexnet.ui;

import java.net.URI;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Defines parameters to adapt the licensing ui to your program needs.
 * <script>
 * disqus_identifier = 'LicenseSite';
 * </script>
 */
public class LicenseSite {

  /**
   * {@link LicenseSite} builder class.
   */
  public static class LicenseSiteBuilder {

    /**
     * The builder changes this single instance directly. build() returns that same object, so
     * calls made on the builder after build() still affect it.
     */
    private final LicenseSite site;

    /**
     * Builders are only created through forSettings, which rejects a null product name or null
     * settings.
     */
    private LicenseSiteBuilder(String productName, LicenseSettings settings) {
      site = new LicenseSite(productName, settings);
    }

    /**
     * Disable the server form
     */
    public LicenseSiteBuilder disableServerMode() {
      // When file mode stays enabled, the file form is shown alone, without mode radio buttons.
      site.serverModeDisabled = true;
      return this;
    }

    /**
     * Disable the file form
     */
    public LicenseSiteBuilder disableFileMode() {
      site.fileModeDisabled = true;
      return this;
    }

    /**
     * Set the link URI to acquire a new license request. If <code>null</code> then no link is displayed.
     */
    public LicenseSiteBuilder licenseRequestLocation(URI licenseRequestLocation) {
      // A null location hides the contact link, since the location part shows the link only when
      // this is set.
      site.licenseRequestLocation = licenseRequestLocation;
      return this;
    }

    /**
     * Set an optional {@link Consumer} to open the contact us link.<br>
     * The default implementation will use the {@link Program} mechanism.
     *
     * @see Program#launch(String)
     */
    public LicenseSiteBuilder licenseRequestOpener(Consumer<URI> licenseRequestOpener) {
      // When no opener is set, the link target is passed to Program.launch.
      site.licenseRequestOpener = licenseRequestOpener;
      return this;
    }

    /**
     * Build the {@link LicenseSite} instance.
     */
    public LicenseSite build() {
      return site;
    }
  }

  private final String productName;
  private final LicenseSettings settings;
  /**
   * Both flags start false, so both modes are offered unless the builder disables one.
   */
  private boolean serverModeDisabled;
  private boolean fileModeDisabled;
  private URI licenseRequestLocation;
  private Consumer<URI> licenseRequestOpener;

  /**
   * Static constructor to create a {@link LicenseSiteBuilder} instance.
   *
   * @param productName The name of the product that is displayed in licensing ui. Must not be <code>null</code>.
   * @param settings The {@link LicenseSettings} instance in which settings will be saved. Must not be <code>null</code>.
   * @return a {@link LicenseSiteBuilder} instance
   */
  public static LicenseSiteBuilder forSettings(String productName, LicenseSettings settings) {
    Objects.requireNonNull(productName, "Product name must not be null");
    Objects.requireNonNull(settings, "Settings must not be null");
    return new LicenseSiteBuilder(productName, settings);
  }

  /**
   * Instances are only created through the builder, so the null checks in forSettings always
   * apply.
   */
  private LicenseSite(String productName, LicenseSettings settings) {
    super();
    this.productName = productName;
    this.settings = settings;
  }

  /**
   * Returns the name of the product for which a license is requested
   */
  public String getProductName() {
    return productName;
  }

  public LicenseSettings getSettings() {
    return settings;
  }

  public boolean isServerModeDisabled() {
    return serverModeDisabled;
  }

  public boolean isFileModeDisabled() {
    return fileModeDisabled;
  }

  public URI getLicenseRequestLocation() {
    return licenseRequestLocation;
  }

  public Consumer<URI> getLicenseRequestOpener() {
    return licenseRequestOpener;
  }
}

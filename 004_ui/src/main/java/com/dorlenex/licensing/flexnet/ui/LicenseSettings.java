/*
 * Holds the chosen license mode, the server and file locations, and a restart flag as plain
 * mutable fields that the location part reads when filling its widgets and writes back on save.
 */
package com.dorlenex.licensing.flexnet.ui;

/**
 * Bean to hold FlexNet licensing settings.
 * <script>
 * disqus_identifier = 'LicenseSettings';
 * </script>
 */
public class LicenseSettings {

  /**
   * Starting true means a fresh instance restores in server mode.
   */
  private boolean serverModeSelected = true;
  private String serverLocation;
  private String fileLocation;
  /**
   * Set on save when the mode or the active location differs from what was stored.
   */
  private boolean requiresRestart;

  public boolean isServerModeSelected() {
    return serverModeSelected;
  }

  public void setServerModeSelected(boolean value) {
    this.serverModeSelected = value;
  }

  public String getServerLocation() {
    return serverLocation;
  }

  public void setServerLocation(String serverLocation) {
    this.serverLocation = serverLocation;
  }

  public String getFileLocation() {
    return fileLocation;
  }

  public void setFileLocation(String fileLocation) {
    this.fileLocation = fileLocation;
  }

  public boolean isRestartRequired() {
    return requiresRestart;
  }

  public void setRestartRequired(boolean value) {
    requiresRestart = value;
  }
}

/*
 * Supplies the preference defaults that LicensePart reads when nothing has been saved yet, so a
 * first start shows file mode with the defaults below.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license;

import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.DXLRCPActivator;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

public class RCPPreferenceInitializer extends AbstractPreferenceInitializer {

  @Override
  public void initializeDefaultPreferences() {
    Preferences preferences = DXLRCPActivator.getDefault().getPluginPreferences();
    preferences.setDefault("com.dorlenex.mdw.platform.doors.dxl.rcp.license.useServer", false); // use license file by default
    // The flag starts as true, and LicensePart.saveValues sets it to false once the user saves
    // license settings.
    preferences.setDefault("com.dorlenex.mdw.platform.doors.dxl.rcp.licenseDialog", true);
    preferences.setDefault("com.dorlenex.mdw.platform.doors.dxl.rcp.license.server", "@localhost"); // license server localhost by default
    preferences.setDefault("com.dorlenex.mdw.platform.doors.dxl.rcp.licenseSource", "dxl.lic"); // license file dxl.lic by default
  }

}

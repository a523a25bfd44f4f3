package com.dorlenex.mdw.internal.platform.ui.security;

import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.actions.OpenPreferencePageAction;

import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.window.SameShellProvider;
import org.eclipse.ui.PlatformUI;

public final class LicenseUtils {
  
  /**
   * A null lookup result is not cached and is retried on each call, so a page registered later is
   * still found. An empty id is cached and treated as absent.
   */
  private static String licensePageId;
  
  /**
   * Open the license page of MDW preference page
   */
  public static void openLicensePage() {
    String pageId = getLicensePageId();
    if (pageId != null) {
      new OpenPreferencePageAction(new SameShellProvider(WorkbenchUtils.getActiveShell()), pageId, new String[] {pageId}).run();
    }
  }
  
  /**
   * Identify whether the license page of MDW preference page is available
   */
  public static boolean canOpenLicensePage() {
    return getLicensePageId() != null;
  }
  
  private static String getLicensePageId() {
    if (licensePageId == null) {
      licensePageId = doGetLicensePageId();
    }
    // An empty id counts as no license page.
    return licensePageId == null || licensePageId.length() == 0 ? null: licensePageId;
  }
  
  private static String doGetLicensePageId() {
    // preference node where license page should be found
    IPreferenceNode mdwNode =
        PlatformUI.getWorkbench().getPreferenceManager().find("com.dorlenex.mdw.platform.ui.MDWPreferencePage/com.dorlenex.mdw.platform.ui.LicensePage"); //$NON-NLS-1$
    
    // license page exists?
    return mdwNode != null ? mdwNode.getId(): null;
  }
  
  private LicenseUtils() {
  }
  
}

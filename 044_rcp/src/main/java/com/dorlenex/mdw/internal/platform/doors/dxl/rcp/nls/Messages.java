/*
 * Holds the localized strings for the license UI as public static fields. The static initializer
 * has NLS load the bundle named by BUNDLE_NAME and assign each field the value whose key matches
 * the field's name.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  
  /**
   * Base name of the properties bundle that NLS reads, so it must match that file's package path
   * and name.
   */
  private static final String BUNDLE_NAME = "com.dorlenex.mdw.internal.platform.doors.dxl.rcp.nls.messages"; //$NON-NLS-1$
  
  // license
  // ---------------------------
  
  public static String LicenseErrorDialog_actionLabel;
  public static String LicensePart_buttonBrowse;
  public static String LicensePart_dialogFilterAll;
  public static String LicensePart_dialogFilterLic;
  public static String LicensePart_dialogText;
  public static String LicensePart_labelFile;
  public static String LicensePart_messageFileIsDirectory;
  public static String LicensePart_messageFileNotExists;
  public static String LicensePart_messageFileUnspecified;
  public static String LicensePart_messageFileHasInvalidCharacter;
  
  public static String LicensePreferencePage_dialogLabelLicenseRestart;
  public static String LicensePreferencePage_dialogTitleLicenseRestart;
  public static String LicensePreferencePage_labelExpiration;
  public static String LicensePreferencePage_message;
  public static String LicensePreferencePage_noteContents;
  public static String LicensePreferencePage_noteTitle;
  public static String LicensePreferencePage_tabLocation;
  public static String LicensePreferencePage_tabStatus;
  public static String LicensePreferencePage_title;
  
  
  // ---------------------------
  
  
  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * Private so the class is never instantiated; callers only read the static fields.
   */
  private Messages() {
  }
}

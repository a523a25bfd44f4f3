/*
 * Holds this bundle's user-visible strings as public static fields, filled by
 * NLS.initializeMessages in the static initializer when the class is first loaded, so every field
 * is set before any code can read it.
 */
package com.dorlenex.oslc.client.ui.internal.nls;

import com.dorlenex.solstice.core.util.NLS;

/**
 * Externalized strings for this bundle.
 */
public class Messages extends NLS {

  public static String ConfigurationPart_BUTTON_GLOBAL;
  public static String ConfigurationPart_BUTTON_LOCAL;
  public static String ConfigurationPart_LABEL_CHOOSE_TYPE;
  public static String ConfigurationPart_TOOLTIP_NOT_AVAILABLE;
  public static String DialogSelectionProviderPart_LABEL_ARTIFACT_TYPE;
  public static String OslcSafeRunnable_AUTHENTICATION_ERROR;
  public static String OslcSafeRunnable_CONNECTION_ERROR;
  /**
   * Used as a pattern bound to one argument, the HTTP status code.
   */
  public static String OslcSafeRunnable_HTTP_ERROR_STATUS;
  /**
   * Used as a pattern bound to one argument, the UnknownHostException's message.
   */
  public static String OslcSafeRunnable_UNKNOWN_HOST;
  public static String ServiceProvidersPart_LABEL_PROJECT;
  public static String ServiceProvidersPart_PROGRESS_PROJECT;
  public static String ServiceSelectionProviderPart_TYPE_CREATE;
  public static String ServiceSelectionProviderPart_TYPE_SELECT;

  static {
    // initialize resource bundle
    NLS.initializeMessages(Messages.class);
  }

  /**
   * Never instantiated; all access goes through the static fields.
   */
  private Messages() {
  }
}

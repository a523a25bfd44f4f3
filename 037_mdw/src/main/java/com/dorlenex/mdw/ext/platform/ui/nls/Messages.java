/*
 * Holds the localized UI strings of this plug-in: the static initializer has Eclipse NLS load the
 * bundle named by BUNDLE_NAME and assign to each public static String field the value whose key
 * matches the field name. The fields are non-final so that NLS can set them. Names carry a prefix
 * such as InternalPlatformUIPlugin_logJob, which that plug-in class uses as the name of its
 * activation job.
 */
package com.dorlenex.mdw.ext.platform.ui.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
   /**
    * Base name of the resource bundle: NLS reads messages.properties from this package, plus
    * locale-specific variants such as messages_de.properties when present.
    */
   private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.ui.nls.messages"; //$NON-NLS-1$

   /**
    * GeneralPreferencePage passes this to NLS.bind with the product name as argument {0}.
    */
   public static String GeneralPreferencePage_labelMain;

   public static String InitializationLogger_actionLabel;
   public static String InitializationLogger_consoleTitle;

   public static String InternalPlatformUIPlugin_logJob;

   public static String LicenseErrorDialog_actionLabel;

   public static String LicensePart_buttonBrowse;
   public static String LicensePart_dialogFilterAll;
   public static String LicensePart_dialogFilterLic;
   public static String LicensePart_dialogText;
   public static String LicensePart_labelFile;
   public static String LicensePart_labelServer;
   public static String LicensePart_messageFileIsDirectory;
   public static String LicensePart_messageFileHasInvalidCharacter;
   public static String LicensePart_messageFileNotExists;
   public static String LicensePart_messageFileUnspecified;
   public static String LicensePart_messageServerUnspecified;
   public static String LicensePart_radioUseFile;
   public static String LicensePart_radioUseServer;
   public static String LicensePart_tooltipServer;

   public static String LicensePreferencePage_dialogLabelLicenseRestart;
   public static String LicensePreferencePage_dialogTitleLicenseRestart;
   public static String LicensePreferencePage_labelExpiration;
   public static String LicensePreferencePage_message;
   public static String LicensePreferencePage_messageEvaluationRequest;
   public static String LicensePreferencePage_noteContents;
   public static String LicensePreferencePage_noteTitle;
   public static String LicensePreferencePage_tabLocation;
   public static String LicensePreferencePage_tabStatus;
   /**
    * LicenseDialog binds this once with the edition name for the shell text and once with the
    * product name for the title area.
    */
   public static String LicensePreferencePage_title;

   public static String LicenseStatusPart_columnExpiration;
   public static String LicenseStatusPart_columnFeature;
   public static String LicenseStatusPart_labelDetails;
   public static String LicenseStatusPart_messageExpired;
   public static String LicenseStatusPart_messagePermanent;
   public static String LicenseStatusPart_messageWillExpire;

   public static String OpenPreferencePageAction_text;

   public static String RemoveTypedConsolesAction_label;

   public static String SecurityCheckerImpl_dialogMessage;
   public static String SecurityCheckerImpl_dialogTitle;

   public static String FileExtensionDescriptorUtils_labelAllSupportedFiles;
   public static String FileExtensionDescriptorUtils_labelAllFiles;
   public static String FileExtensionDescriptorUtils_nameBMP;
   public static String FileExtensionDescriptorUtils_nameGIF;
   public static String FileExtensionDescriptorUtils_nameJPG;
   public static String FileExtensionDescriptorUtils_namePNG;

   static {
      // initialize resource bundle
      NLS.initializeMessages(BUNDLE_NAME, Messages.class);
   }

   /**
    * Not instantiable; callers only read the static fields.
    */
   private Messages() {
   }
}

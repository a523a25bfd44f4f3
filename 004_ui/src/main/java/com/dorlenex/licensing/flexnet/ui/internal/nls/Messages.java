/*
 * Holds the localized UI strings for the license location part, the preference page and the status
 * table. The static initializer has NLS fill each public static String field from the bundle named
 * by BUNDLE_NAME, matching field names to keys. A field and its key must therefore be renamed
 * together.
 */
package com.dorlenex.licensing.flexnet.ui.internal.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties bundle, resolved inside the nls package.
	 */
	private static final String BUNDLE_NAME = "com.dorlenex.licensing.flexnet.ui.internal.nls.messages"; //$NON-NLS-1$

	public static String LicensePart_labelServerMode;
	public static String LicensePart_labelFileMode;
	public static String LicensePart_buttonBrowse;
	public static String LicensePart_dialogFilterAll;
	public static String LicensePart_dialogFilterLic;
	public static String LicensePart_dialogText;
	public static String LicensePart_labelServer;
	public static String LicensePart_labelFile;

	public static String LicensePart_messageServerUnspecified;
	public static String LicensePart_messageFileIsDirectory;
	public static String LicensePart_messageFileNotExists;
	public static String LicensePart_messageFileUnspecified;
	public static String LicensePart_messageFileHasInvalidCharacter;
	public static String LicensePart_messageContactUs;

	public static String LicensePreferencePage_dialogLabelLicenseRestart;
	public static String LicensePreferencePage_dialogTitleLicenseRestart;
	public static String LicensePreferencePage_labelExpiration;
	public static String LicensePreferencePage_message;
	public static String LicensePreferencePage_noteContents;
	public static String LicensePreferencePage_noteTitle;
	public static String LicensePreferencePage_tabLocation;
	public static String LicensePreferencePage_tabStatus;
	public static String LicensePreferencePage_title;

	public static String LicenseStatusPart_columnExpirationDate;
	public static String LicenseStatusPart_columnFeature;
	public static String LicenseStatusPart_labelDetails;
	/**
	 * getDetails binds this message with NLS.bind and one argument, the remaining day count, so
	 * its text needs a single {0} placeholder.
	 */
	public static String LicenseStatusPart_messageShortlyExpirate;
	public static String LicenseStatusPart_valueExpired;
	public static String LicenseStatusPart_valuePermanent;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
		// private constructor
	}
}

/*
 * Loads every public static String field of Messages from the messages resource bundle in the
 * static initializer, matching field names to bundle keys by reflection. The bundle is resolved
 * once, when the class is first used, through this class's loader. Callers then pass the loaded
 * patterns to MessageUtils.format.
 */
package com.dorlenex.mdw.corext.nls;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Messages of the core bundle. Each public field gets the message of the same key in
 * com/dorlenex/mdw/corext/nls/messages.properties; the arguments of a message are filled with
 * {@link MessageUtils#format(String, Object...)}.
 * <p>Please note that this class is not public API and may be modified in incompatible ways, or disappear, in future versions.
 */
public class Messages {

	static {
		try {
			// Locale.getDefault() is read only once, so changing the default locale later does not
			// change the messages.
			ResourceBundle bundle = ResourceBundle.getBundle("com.dorlenex.mdw.corext.nls.messages", Locale.getDefault(), Messages.class.getClassLoader()); //$NON-NLS-1$
			// getFields returns only public fields, so adding a message means adding a public
			// static String field with a matching key. A key missing from the bundle makes
			// getString throw MissingResourceException, which is not caught and fails class
			// initialization.
			for (Field field : Messages.class.getFields()) {
				field.set(null, bundle.getString(field.getName()));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private Messages() {
		// prevents instantiation
	}

	public static String AbstractModel_modelPresentationName;

	public static String EclipseManagerFactory_errorsLoading;

	public static String EMFModelReader_messageFeatureNotChangeable;
	public static String EMFModelReader_messageFeatureNotFound;
	public static String EMFModelReader_messageIllegalValue;
	public static String EMFModelReader_messageIllegalValueWithIDSuffix;

	public static String MetamodelManagerFactory_messageErrorLoadFromPlugin;
	public static String MetamodelManagerFactory_messageErrorNoSuchFile;
	public static String MetamodelManagerFactory_messageErrorReadingMetamodel;
	public static String MetamodelManagerFactory_messageErrorReadingResource;

	public static String XMI1Reader_messageError;
	public static String XMI1Reader_messageErrorLocation;

	public static String XMILogger_messageDuplicateID;
	public static String XMILogger_messageIllegalHrefValue;
	public static String XMILogger_messageIllegalValueFromID;
	public static String XMILogger_messageTypeAbstract;
	public static String XMILogger_messageUnresolvedID;
	public static String XMILogger_messageUnresolvedType;

	public static String XMLMetamodelReader_skippingUnlicensedConnector;

	public static String XMLUtils_column;
	public static String XMLUtils_line;
}

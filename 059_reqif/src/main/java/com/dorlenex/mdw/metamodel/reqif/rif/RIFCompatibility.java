package com.dorlenex.mdw.metamodel.reqif.rif;

import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.rif.impl.RIFCompatibilityOperations;

import java.util.Collection;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;

/**
 * This API provides access to helper methods to manipulate information targeting RIF compatibility extensions.
 * 
 */
public class RIFCompatibility {

	// annotation source and detail keys

	public static final String	EANNOTATION_SOURCE			= "http://www.dorlenex.com/reqif/rif";

	/**
	 * All keys are details of one annotation per element, under EANNOTATION_SOURCE. Renaming a key
	 * string leaves values already stored under the old string unreadable through these methods.
	 */
	public static final String	KEY_APPLICATION				= "application";

	public static final String	KEY_AUTHOR					= "author";

	public static final String	KEY_BINARY_CONTENT			= "binaryContent";

	public static final String	KEY_COUNTRY_CODE			= "countryCode";

	public static final String	KEY_DIR						= "dir";

	public static final String	KEY_FILENAME_SUFFIX			= "filenameSuffix";

	public static final String	KEY_FORMAT					= "format";

	public static final String	KEY_FORMAT_NAME				= "formatName";

	public static final String	KEY_ECLASS					= "eClass";

	public static final String	KEY_EMBEDDED				= "embedded";

	public static final String	KEY_IDENTIFIER				= "identifier";

	public static final String	KEY_MIME_TYPE				= "mimeType";

	public static final String	KEY_NAMESPACE_URI			= "namespaceURI";

	public static final String	KEY_SCHEMA_LOCATION			= "schemaLocation";

	public static final String	KEY_VERSION					= "version";

	public static final String	KEY_XML_CONTENT				= "xmlContent";

	/**
	 * Get a value associated with a given key in a eModelElement.
	 */
	public static String getValue(EModelElement object, String key) {
		// The annotation may be missing, hence the null check; then every key reads as null, just
		// like a key that was never set.
		EAnnotation annotation = RIFCompatibilityOperations.getEAnnotation(object, false);
		return (annotation != null) ? annotation.getDetails().get(key) : null;
	}

	/**
	 * Get a boolean value associated with a given key in a eModelElement.
	 */
	public static boolean getValue(EModelElement object, String key, boolean defaultValue) {
		String value = getValue(object, key);
		// Boolean.valueOf gives true only for "true" in any letter case. A stored "yes" or "1"
		// therefore reads as false, not as defaultValue; the default applies only when the key is
		// absent or holds null.
		return (value != null) ? Boolean.valueOf(value) : defaultValue;
	}

	/**
	 * Set value associated with a given key in a eModelElement.
	 */
	public static void setValue(EModelElement object, String key, String value) {
		// A null value stores a null detail, which getValue reads back as null, the same as an
		// unset key. Nothing here removes the key or the annotation.
		RIFCompatibilityOperations.getEAnnotation(object, true).getDetails().put(key, value);
	}

	/**
	 * Set value associated with a given key in a eModelElement.
	 */
	public static void setValue(EModelElement object, String key, boolean value) {
		// The boolean is stored as "true" or "false", which the boolean getValue reads back
		// unchanged.
		RIFCompatibilityOperations.getEAnnotation(object, true).getDetails().put(key, String.valueOf(value));
	}

	/**
	 * Return the format associated with a Date data type.
	 * 
	 * @param type
	 * @return null if no format is associated, the format otherwise.
	 */
	public static String getFormat(DatatypeDefinitionDate type) {
		// The format text is stored and returned as given; nothing here checks it against a date
		// pattern.
		return getValue(type, KEY_FORMAT);
	}

	/**
	 * Set the format associated with a Date data type.
	 * 
	 * @param type
	 * @param value
	 *            can be null to reset the format, or any non null value.
	 */
	public static void setFormat(DatatypeDefinitionDate type, String value) {
		setValue(type, KEY_FORMAT, value);
	}

	/**
	 * Return the author properties in the header.
	 * 
	 * @param header
	 * @return null if no author is associated, the name of the author otherwise.
	 */
	public static String getAuthor(ReqIFHeader header) {
		// The author is kept on the header element, not on the ReqIF root.
		return getValue(header, KEY_AUTHOR);
	}

	/**
	 * Set the author properties in the header.
	 * 
	 * @param header
	 * @param value
	 *            can be null to reset the author, or any non null value.
	 */
	public static void setAuthor(ReqIFHeader header, String value) {
		setValue(header, KEY_AUTHOR, value);
	}

	/**
	 * Indicate whether an XHTML data type content has to be embedded in ReqIF or not.<br>
	 * A value shall be set to either embed an XHTML data type content in ReqIF, or to reference an external file that contains the content.<br>
	 * In case an external file has to be referenced, then {@link #getBinaryContent(AttributeValueXHTML)} shall be used to specify the filename.
	 * 
	 * @param type
	 * @return true if object's XHTML content shall be embedded, or false otherwise.
	 */
	public static boolean isEmbedded(DatatypeDefinitionXHTML type) {
		// With no stored value this returns false, so XHTML content counts as not embedded until
		// setEmbedded(type, true) is called.
		return getValue(type, KEY_EMBEDDED, false);
	}

	/**
	 * Set the embedded property for a given XHTML data type.
	 * 
	 * @param type
	 * @param value
	 *            true to embed the content, false otherwise.
	 */
	public static void setEmbedded(DatatypeDefinitionXHTML type, boolean value) {
		setValue(type, KEY_EMBEDDED, value);
	}

	/**
	 * Return the path of the file associated with a given {@link AttributeValueXHTML}.<br>
	 * This path shall be interpreted as relative to the directory that contains the ReqIF file. This is used when the XHTML data type is not
	 * embedded.
	 * 
	 * @param value
	 * @return null if no filename is associated, a filename otherwise.
	 */
	public static String getBinaryContent(AttributeValueXHTML value) {
		// The path is read from the value, while the embedded flag is read from the datatype
		// definition; this method does not check the flag.
		return getValue(value, KEY_BINARY_CONTENT);
	}

	/**
	 * Set the path of the file associated with a given {@link AttributeValueXHTML}.<br>
	 * This path shall be interpreted as relative to the directory that contains the ReqIF file.
	 * 
	 * @param value
	 * @param filePath
	 *            can be null to reset the filename, or any non null value.
	 */
	public static void setBinaryContent(AttributeValueXHTML value, String filePath) {
		// Passing null keeps the key but makes it read as null. The path is not checked for
		// existence or for being relative.
		setValue(value, KEY_BINARY_CONTENT, filePath);
	}

	/**
	 * Specify the concrete metamodel class name associated with a given {@link Identifiable} value. This should be used to support an
	 * extension that is not compatible with unambiguous XML representation. The XML element name may reference an abstract class. If the
	 * type extension is enabled, then the XML attribute MAY contain the name of a concrete class to use. Note that the class SHALL be a subtype
	 * of the class referenced in the XML element name.
	 * 
	 * @param object
	 * @return null if no concrete class is associated, the name of the associated concrete class otherwise.
	 */
	public static String getEClassName(Identifiable object) {
		return getValue(object, KEY_ECLASS);
	}

	/**
	 * Specify the concrete metamodel class name associated with a given {@link Identifiable} value. This should be used to support an
	 * extension that is not compatible with unambiguous XML representation. The XML element name may reference an abstract class. If the
	 * type extension is enabled, then the XML attribute MAY contain the name of a concrete class to use. Note that the class SHALL be a subtype
	 * of the class referenced in the XML element name.
	 * 
	 * @param object
	 * @param value
	 *            can be null to reset the class name, or any non null value.
	 */
	public static void setEClassName(Identifiable object, String value) {
		// The class name is stored unchecked; nothing verifies that it names a subtype of the
		// element's class.
		setValue(object, KEY_ECLASS, value);
	}

	/**
	 * In case an XHTML data type has to be embedded in the ReqIF file, then this can be used to access the contents of the XHTML data type.<br>
	 * In case such a content is defined:
	 * <ul>
	 * <li>{@link #isEmbedded(DatatypeDefinitionXHTML)} shall return <code>true</code>
	 * <li>{@link #setNamespaceURI(DatatypeDefinitionXHTML, String)} shall be called
	 * <li>{@link AttributeValueXHTML#setTheValue(Object)} shall be called with the content saved as a string.
	 * </ul>
	 * In case no such a content is defined, then the XHTML data type is not embedded and shall reference a file (relatively to the directory
	 * containing the ReqIF file).<br>
	 * 
	 * @param object
	 * @return null if no content is associated, the embedded content otherwise.
	 */
	public static String getXmlContent(AttributeValueXHTML object) {
		// Reads only the stored string; it does not consult isEmbedded, so content and flag can
		// disagree.
		return getValue(object, KEY_XML_CONTENT);
	}

	/**
	 * Specify the embedded contents of an XHTML data type.<br>
	 * In case a content is specified, then the following actions shall be performed:
	 * <ul>
	 * <li>{@link #setEmbedded(DatatypeDefinitionXHTML, boolean)} shall be called with <code>true</code>
	 * <li>{@link #setNamespaceURI(DatatypeDefinitionXHTML, String)} may need to be called to define namespace URI
	 * <li>{@link AttributeValueXHTML#setTheValue(Object)} shall be called with the content saved as a string.
	 * </ul>
	 * 
	 * @param object
	 * @param value
	 */
	public static void setXmlContent(AttributeValueXHTML object, String value) {
		// Only the string is stored. The steps listed above, setEmbedded, setNamespaceURI and
		// setTheValue, are not performed here and stay with the caller.
		setValue(object, KEY_XML_CONTENT, value);
	}

	/**
	 * Specify the suggested application to display XHTML contents.<br>
	 * As options, the id of an application can directly be used, or a <a
	 * href="http://www.freedesktop.org/standards/shared-mime-info/shared-mime-info-spec-0.20.html">MIME</a> type.<br>
	 * If no application is specified, it's up to the consumer to display the XHTML properly.
	 * 
	 * @param object
	 * @return null if no application is associated, the application otherwise.
	 */
	public static String getApplication(DatatypeDefinitionXHTML object) {
		return getValue(object, KEY_APPLICATION);
	}

	/**
	 * Specify the suggested application to display XHTML contents.<br>
	 * As options, the id of an application can directly be used, or a <a
	 * href="http://www.freedesktop.org/standards/shared-mime-info/shared-mime-info-spec-0.20.html">MIME</a> type.<br>
	 * If no application is specified, it's up to the consumer to display the XHTML properly.
	 * 
	 * @param object
	 * @param value
	 *            can be null to reset the application, or any non null value.
	 */
	public static void setApplication(DatatypeDefinitionXHTML object, String value) {
		// Stored as given; neither an application id nor a MIME type is recognised or checked.
		setValue(object, KEY_APPLICATION, value);
	}

	/**
	 * Specify the suggested filename extension of one of the embedded objects.
	 * 
	 * @param object
	 * @return null if no filename suffix is associated, the associated suffix string otherwise.
	 */
	public static String getFilenameSuffix(DatatypeDefinitionXHTML object) {
		return getValue(object, KEY_FILENAME_SUFFIX);
	}

	/**
	 * Specify the suggested filename extension of one of the embedded objects.
	 * 
	 * @param object
	 * @param value
	 *            can be null to reset the filename suffix, or any non null value.
	 */
	public static void setFilenameSuffix(DatatypeDefinitionXHTML object, String value) {
		// Stored as given, so whether the suffix carries a leading dot, as in ".png" versus "png",
		// is up to the caller.
		setValue(object, KEY_FILENAME_SUFFIX, value);
	}

	/**
	 * Specify a suggested string to identify a type of XML data embedded in a ReqIF file.<br>
	 * As an example : <i>"MyMathML"</i>
	 * 
	 * @param object
	 * @return null if no format name is associated, the associated format name otherwise.
	 */
	public static String getFormatName(DatatypeDefinitionXHTML object) {
		return getValue(object, KEY_FORMAT_NAME);
	}

	/**
	 * Specify a suggested string to identify a type of XML data embedded in a ReqIF file.<br>
	 * As an example : <i>"MyMathML"</i>
	 * 
	 * @param object
	 * @param value
	 *            can be null to reset the format name, or any non null value.
	 */
	public static void setFormatName(DatatypeDefinitionXHTML object, String value) {
		// The format name is free text; no list of known names is consulted.
		setValue(object, KEY_FORMAT_NAME, value);
	}

	/**
	 * Identify the <a href="http://www.freedesktop.org/standards/shared-mime-info/shared-mime-info-spec-0.20.html">MIME</a> type of the
	 * contents of the embedded XHTML.
	 * 
	 * @param object
	 * @return null if no MIME type is associated, the associated MIME type otherwise.
	 */
	public static String getMimeType(DatatypeDefinitionXHTML object) {
		return getValue(object, KEY_MIME_TYPE);
	}

	/**
	 * Identify the <a href="http://www.freedesktop.org/standards/shared-mime-info/shared-mime-info-spec-0.20.html">MIME</a> type of the
	 * contents of the embedded XHTML.
	 * 
	 * @param object
	 * @param value
	 *            can be null to reset the MIME type, or any non null value.
	 */
	public static void setMimeType(DatatypeDefinitionXHTML object, String value) {
		// No MIME syntax check is made; "text/html" and any other string are stored alike.
		setValue(object, KEY_MIME_TYPE, value);
	}

	/**
	 * Describe the namespace URI of the content of the element in the spec attribute.
	 * 
	 * @param object
	 * @return null if no namespace URI is associated, the associated URI otherwise.
	 */
	public static String getNamespaceURI(DatatypeDefinitionXHTML object) {
		return getValue(object, KEY_NAMESPACE_URI);
	}

	/**
	 * Describe the namespace URI of the content of the element in the spec attribute.
	 * 
	 * @param object
	 * @param value
	 *            can be null to reset the namespace URI, or any non null value.
	 */
	public static void setNamespaceURI(DatatypeDefinitionXHTML object, String value) {
		// The URI is stored as a plain string and is not parsed.
		setValue(object, KEY_NAMESPACE_URI, value);
	}

	/**
	 * Indicate the country code of this ReqIF file.<br>
	 * The country code SHALL be a ISO 3166 code like "US" or "FR".
	 * 
	 * @param object
	 * @return null if is not associated, the associated country code otherwise.
	 */
	public static String getCountryCode(ReqIF object) {
		return getValue(object, KEY_COUNTRY_CODE);
	}

	/**
	 * Indicate the country code of this ReqIF file.<br>
	 * The country code SHALL be a ISO 3166 code like "US" or "FR".
	 * 
	 * @param object
	 * @param value
	 *            can be null to reset the country code, or any non null value.
	 */
	public static void setCountryCode(ReqIF object, String value) {
		// Not checked against ISO 3166; "usa" or "fr" would be stored just as passed.
		setValue(object, KEY_COUNTRY_CODE, value);
	}

	/**
	 * The any string. Intended to store the version of the ReqIF file format.<br>
	 * There is currently a difference between this string and the mandatory {@link ReqIF#getThereqIFVersion()}. The
	 * {@link ReqIF#getThereqIFVersion()} property must be interpreted as application workaround based on the received metadata and on the
	 * consumer acceptance policy.
	 * 
	 * @param object
	 * @return null if is not associated, the associated version string otherwise.
	 */
	public static String getVersion(ReqIF object) {
		// This annotation value and getThereqIFVersion are independent; setting one never changes
		// the other.
		return getValue(object, KEY_VERSION);
	}

	/**
	 * The any string. Intended to store the version of the ReqIF file format.<br>
	 * There is currently a difference between this string and the mandatory {@link ReqIF#getThereqIFVersion()}. The
	 * {@link ReqIF#getThereqIFVersion()} property must be interpreted as application workaround based on the received metadata and on the
	 * consumer acceptance policy.
	 * 
	 * @param object
	 * @param value
	 *            can be null to reset the version string, or any non null value.
	 */
	public static void setVersion(ReqIF object, String value) {
		setValue(object, KEY_VERSION, value);
	}

	/**
	 * Indicate the direction of the text in the ReqIF file.<br>
	 * The only allowed values are <i>"LTR"</i> or <i>"RTL"</i> strings and the default value is <i>"LTR"</i>.
	 * 
	 * @param object
	 * @return null if is not associated, the associated direction otherwise.
	 */
	public static String getDir(ReqIF object) {
		// An unset direction reads as null, not as the documented default "LTR"; callers apply
		// that default themselves.
		return getValue(object, KEY_DIR);
	}

	/**
	 * Indicate the direction of the text in the ReqIF file.<br>
	 * The only allowed values are <i>"LTR"</i> or <i>"RTL"</i> strings and the default value is <i>"LTR"</i>.
	 * 
	 * @param object
	 * @param value
	 *            can be null to reset the direction, or any non null value.
	 */
	public static void setDir(ReqIF object, String value) {
		// Values other than "LTR" and "RTL" are not rejected here.
		setValue(object, KEY_DIR, value);
	}

	/**
	 * Access the {@link SpecGroupInfo} that can be optionally linked to a specification.
	 * 
	 * @param createOnDemand
	 *            specify whether the SpecGroupInfo shall be created when not yet defined.
	 * @return the {@link SpecGroupInfo} instance, if it was defined, or if createOnDemand is true.
	 */
	public static SpecGroupInfo getSpecGroup(Specification specification, boolean createOnDemand) {
		// With createOnDemand false and nothing defined, expect null and test for it.
		return RIFCompatibilityOperations.getSpecGroup(specification, createOnDemand);
	}

	/**
	 * Access the {@link SpecHierarchyRootInfo} that can be optionally linked to a specification.
	 * 
	 * @param createOnDemand
	 *            specify whether the SpecHierarchyRootInfo shall be created when not yet defined.
	 * @return the {@link SpecHierarchyRootInfo} instance, if it was defined, or if createOnDemand is true.
	 */
	public static SpecHierarchyRootInfo getSpecHierarchyRoot(Specification specification, boolean createOnDemand) {
		// Same null rule as getSpecGroup when createOnDemand is false.
		return RIFCompatibilityOperations.getSpecHierarchyRoot(specification, createOnDemand);
	}

	/**
	 * Return the list of access policies associated with a given ReqIF root element.<br>
	 * For updates, use {@link #createAccessPolicy} and {@link #removeAccessPolicy}.
	 * 
	 * @param rif
	 * @return the access policies associated with the ReqIF root element.
	 */
	public static Collection<AccessPolicyInfo> getAccessPolicies(ReqIF rif) {
		return RIFCompatibilityOperations.getAccessPolicies(rif);
	}

	/**
	 * Add an access policy element to a given ReqIF root element.
	 * 
	 * @param rif
	 * @param mode
	 * @return the created {@link AccessPolicyInfo} object.
	 */
	public static AccessPolicyInfo createAccessPolicy(ReqIF rif, AccessMode mode) {
		return RIFCompatibilityOperations.createAccessPolicy(rif, mode);
	}

	/**
	 * Remove a given access policy.
	 * 
	 * @param value
	 */
	public static void removeAccessPolicy(AccessPolicyInfo value) {
		RIFCompatibilityOperations.removeAccessPolicy(value);
	}

}

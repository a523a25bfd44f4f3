/*
 * Holds the string keys used when reading UML models. The PROPERTY_ constants are tag names passed
 * to getValue, as FeatureUtils does for the isTransient, isVolatile, isUnsettable,
 * isResolveProxies and isID flags.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml21;

public class UML21Strings {

	private UML21Strings() { 
		// strings only
	}
	
	public static final String DOCUMENTATION = "documentation";
	
	/**
	 * These kind names are all lower case.
	 */
	public static final String ENUMERATION = "enumeration";
	public static final String DATA_TYPE = "datatype";
	public static final String PRIMITIVE_TYPE = "primitive";
	
	/**
	 * This has the same text as PROPERTY_JAVA_CLASS below.
	 */
	public static final String JAVA_CLASS = "javaclass";
	
	/**
	 * Tag names are mixed case, such as nsURI, and must match the stereotype's property names
	 * exactly wherever lookups compare case.
	 */
	public static final String PROPERTY_PACKAGE_NAME = "packageName";
	public static final String PROPERTY_NS_PREFIX = "nsPrefix";
	public static final String PROPERTY_NS_URI = "nsURI";
	public static final String PROPERTY_BASE_PACKAGE = "basePackage";
	public static final String PROPERTY_PREFIX = "prefix";
	public static final String PROPERTY_CLASSIFIER_NAME = "classifierName";
	public static final String PROPERTY_CONSTRAINTS = "constraints";
	public static final String PROPERTY_XML_CONTENT_KIND = "xmlContentKind";
	
	public static final String PROPERTY_JAVA_CLASS = "javaclass";
	public static final String PROPERTY_XML_NAME = "xmlName";
	public static final String PROPERTY_IS_TRANSIENT = "isTransient";
	public static final String PROPERTY_IS_VOLATILE = "isVolatile";
	public static final String PROPERTY_IS_CHANGEABLE = "isChangeable";
	public static final String PROPERTY_IS_UNSETTABLE = "isUnsettable";
	public static final String PROPERTY_IS_UNIQUE = "isUnique";
	public static final String PROPERTY_IS_ID = "isID";
	public static final String PROPERTY_IS_RESOLVE_PROXIES = "isResolveProxies";

}

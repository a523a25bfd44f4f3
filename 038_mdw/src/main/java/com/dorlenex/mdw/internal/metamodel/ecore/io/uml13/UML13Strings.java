/*
 * Tag and stereotype names shared by the UML 1.3 to Ecore readers. Stereotype constants are
 * matched ignoring case by ModelElementUtils.isStereotyped, while tag names are matched exactly,
 * or with a metaclass prefix, by getPropertyValue.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml13;

public class UML13Strings {

    public static final String DOCUMENTATION = "documentation"; 

    public static final String ENUMERATION = "enumeration";

    public static final String DATA_TYPE = "datatype";
    public static final String PRIMITIVE_TYPE = "primitive";
    
    /**
     * Holds the same text as PROPERTY_JAVA_CLASS, so both constants select the same tag.
     */
    public static final String JAVA_CLASS = "javaclass";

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
    /**
     * Several of these match names that FeatureUtils passes as literal strings, so changing a
     * constant here does not change that lookup.
     */
    public static final String PROPERTY_IS_TRANSIENT = "isTransient";
    public static final String PROPERTY_IS_VOLATILE = "isVolatile";
    public static final String PROPERTY_IS_CHANGEABLE = "isChangeable";
    public static final String PROPERTY_IS_UNSETTABLE = "isUnsettable";
    public static final String PROPERTY_IS_UNIQUE = "isUnique";
    public static final String PROPERTY_IS_ID = "isID";
    public static final String PROPERTY_IS_RESOLVE_PROXIES = "isResolveProxies";
    
    private UML13Strings() {
     // nothing here, simple utility class
    }
}

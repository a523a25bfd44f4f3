/*
 * Holds the settings for a metamodel import as string key/value pairs under fixed keys. Typed
 * getters fill in a default when a key is missing, and boolean flags are stored as the text "true"
 * or "false". The XMI namespace prefix and URI defaults are derived from the metamodel ID. The
 * defaults for XMI 2.0 and 2.1 depend on a check, made once when the class loads, for
 * XMIResource.setXMIVersion(String). The prefix and URI setters drop the key when given the
 * derived default, so those values keep following the ID.
 */
package com.dorlenex.mdw.platform.model.importer;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.codegen.util.CodeGenUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;

public class MetamodelProperties extends Properties {
  
  private static final long serialVersionUID = 8330264718065162815L;

  private static final String METAMODEL_ID = "mdw.metamodel.metamodelID"; //$NON-NLS-1$
  
  private static final String METAMODEL_NAME = "mdw.metamodel.metamodelName"; //$NON-NLS-1$

  private static final String METAMODEL_VERSION = "mdw.metamodel.metamodelVersion"; //$NON-NLS-1$
  
  private static final String XMI_READER = "mdw.metamodel.isXMIReaderEnabled"; //$NON-NLS-1$

  private static final String XMI_WRITER = "mdw.metamodel.isXMIWriterEnabled"; //$NON-NLS-1$

  private static final String XMI10_SUPPORT = "mdw.metamodel.isXMI10Enabled"; //$NON-NLS-1$

  private static final String XMI11_SUPPORT = "mdw.metamodel.isXMI11Enabled"; //$NON-NLS-1$

  private static final String XMI12_SUPPORT = "mdw.metamodel.isXMI12Enabled"; //$NON-NLS-1$

  private static final String XMI20_SUPPORT = "mdw.metamodel.isXMI20Enabled"; //$NON-NLS-1$
  
  private static final String XMI21_SUPPORT = "mdw.metamodel.isXMI21Enabled"; //$NON-NLS-1$

  public static final String XMI_NSPREFIX = "mdw.metamodel.xmiNamespacePrefix"; //$NON-NLS-1$

  public static final String XMI_NSURI = "mdw.metamodel.xmiNamespaceURI"; //$NON-NLS-1$

  private static final String BASE_PACKAGE = "mdw.metamodel.basePackage"; //$NON-NLS-1$
  
  private static final String GENERICS = "mdw.metamodel.generics"; //$NON-NLS-1$

  private static final String OVERWRITE_GEN_MODEL = "mdw.metamodel.overwriteGenMmodel"; //$NON-NLS-1$

  /**
   * Written only by the static initializer below, then read by isXMI20Enabled and isXMI21Enabled
   * to pick their defaults.
   */
  private static boolean isEMF22Enabled = false;
  
  // EMF 2.2 is detected by the presence of XMIResource.setXMIVersion(String)
  static {
    // Any Throwable from the lookup, such as NoSuchMethodException or a linkage error, leaves the
    // flag false, so loading the class never fails here.
    try {
      XMIResource.class.getMethod("setXMIVersion", String.class); //$NON-NLS-1$
      isEMF22Enabled = true;
    }
    catch (Throwable ignore) {}
  }
  
  public static boolean isEMF22Enabled() {
    return isEMF22Enabled;
  }

  
  /**
   * Returned by getBasePackage whenever BASE_PACKAGE is unset or empty.
   */
  public static final String DEFAULT_BASE_PACKAGE = "com.dorlenex.mdw.metamodel"; //$NON-NLS-1$

  public MetamodelProperties() {
    super();
  }

  public String getMetamodelID() {
    // Yields "" when unset, unlike getNonEmptyMetamodelID, which callers use when they need a
    // value to build defaults from.
    return getPropertyValue(METAMODEL_ID, "");
  }
  
  public String getBasePackage() {
    String basePackage = getPropertyValue(BASE_PACKAGE, "");
    if (basePackage.length() > 0) {
      return basePackage;
    }

    return DEFAULT_BASE_PACKAGE;
  }
  
  public void setBasePackage(String basePackage) {
    setPropertyValue(BASE_PACKAGE, basePackage);
  }

  public String getMetamodelName() {
    return getPropertyValue(METAMODEL_NAME, "");
  }
  
  public void setMetamodelName(String metamodelName) {
    setPropertyValue(METAMODEL_NAME, metamodelName);
  }

  public String getMetamodelVersion() {
    return getPropertyValue(METAMODEL_VERSION, "");
  }
  
  public void setMetamodelVersion(String metamodelVersion) {
    setPropertyValue(METAMODEL_VERSION, metamodelVersion);
  }

  /**
   * Returns a fixed literal when no ID is stored, so the derived prefix and URI are never empty.
   */
  private String getNonEmptyMetamodelID() {
    return getPropertyValue(METAMODEL_ID, "<metamodelID>"); //$NON-NLS-1$
  }
  
  public String getDefaultXMINamespacePrefix() {
    return getNonEmptyMetamodelID();
  }
  
  public String getXMINamespacePrefix() {
    // With no key stored, the default tracks the current ID: for example, ID "shop" gives prefix
    // "shop".
    return getPropertyValue(XMI_NSPREFIX, getDefaultXMINamespacePrefix());
  }

  public void setXMINamespacePrefix(String xmiNamespacePrefix) {
    // Null, empty or default input removes the key instead of storing it, and this keeps null away
    // from setProperty, which rejects null values. Example: with ID "shop",
    // setXMINamespacePrefix("shop") removes the key, so a later setMetamodelID("store") makes the
    // getter return "store".
    if ((xmiNamespacePrefix == null) || (xmiNamespacePrefix.length() == 0) || getDefaultXMINamespacePrefix().equals(xmiNamespacePrefix)) {
      remove(XMI_NSPREFIX);
    }
    else {
      setPropertyValue(XMI_NSPREFIX, xmiNamespacePrefix);
    }
  }

  public String getDefaultXMINamespaceURI() {
    // The version is passed along, but the overload builds its result from a fixed prefix followed
    // by id alone.
    String id = getNonEmptyMetamodelID();
    String version = getMetamodelVersion();
    return getDefaultXMINamespaceURI(id, version);
  }  

  public String getDefaultXMINamespaceURI(String id, String version) {
    return "http://www.mdworkbench.com/" + id; //$NON-NLS-1$
  }

  public String getXMINamespaceURI() {
    return getPropertyValue(XMI_NSURI, getDefaultXMINamespaceURI());
  }

  public void setXMINamespaceURI(String xmiNamespaceURI) {
    // Same rule as setXMINamespacePrefix: a value equal to the derived URI is not stored, so the
    // URI keeps following later ID changes.
    if ((xmiNamespaceURI == null) || (xmiNamespaceURI.length() == 0) || getDefaultXMINamespaceURI().equals(xmiNamespaceURI)) {
      remove(XMI_NSURI);
    }
    else {
      setPropertyValue(XMI_NSURI, xmiNamespaceURI);
    }
  }

  public boolean isXMIReaderEnabled() {
    // The reader, the writer and overwriting the gen model all default to enabled when their key
    // is absent.
    return getPropertyValue(XMI_READER, true);
  }

  public void setXMIReaderEnabled(boolean xmiSupport) {
    setPropertyValue(XMI_READER, xmiSupport);
  }
  
  public boolean isXMIWriterEnabled() {
    return getPropertyValue(XMI_WRITER, true);
  }

  public void setXMIWriterEnabled(boolean xmiSupport) {
    setPropertyValue(XMI_WRITER, xmiSupport);
  }

  public boolean isOverwriteGenModel() {
    return getPropertyValue(OVERWRITE_GEN_MODEL, true);
  }

  public void setOverwriteGenModel(boolean value) {
    setPropertyValue(OVERWRITE_GEN_MODEL, value);    
  }

  /**
   * The default comes from the project's Java compliance level. Only "1.4" turns it off, and a
   * null or empty project name keeps it on. A stored GENERICS value overrides the default either
   * way.
   */
  public boolean isGenericsBased(String projectName) {
    boolean defaultValue = true;
    if ((projectName != null) && (projectName.length() != 0)) {
      IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
      String complianceLevel = CodeGenUtil.EclipseUtil.getJavaComplianceLevel(project);
      if ("1.4".equals(complianceLevel)) { //$NON-NLS-1$
        defaultValue = false;
      }
    }    
     
    return getPropertyValue(GENERICS, defaultValue);
  }
  
  public void setGenericsBased(boolean value) {
    setPropertyValue(GENERICS, value);
  }
 
  /**
   * Changing the ID also shifts the derived prefix and URI for whichever of those keys is not
   * stored.
   */
  public void setMetamodelID(String metamodelID) {
    setPropertyValue(METAMODEL_ID, metamodelID);
  }
  
  /**
   * Collects the versions in ascending order. When the writer is disabled the list is empty,
   * whatever the per-version flags say. With no keys set it yields ["2.1"] when the EMF 2.2 check
   * passed and ["2.0"] otherwise.
   */
  public List<String> getEnabledXMIWriterVersions() {
    List<String> xmiVersions = new ArrayList<String>();
    if (!isXMIWriterEnabled()) {
      return xmiVersions;
    }
      
    if (isXMI10Enabled()) {
      xmiVersions.add("1.0"); //$NON-NLS-1$
    }
    if (isXMI11Enabled()) {
      xmiVersions.add("1.1"); //$NON-NLS-1$
    }
    if (isXMI12Enabled()) {
      xmiVersions.add("1.2"); //$NON-NLS-1$
    }
    if (isXMI20Enabled()) {
      xmiVersions.add("2.0"); //$NON-NLS-1$
    }
    if (isXMI21Enabled()) {
      xmiVersions.add("2.1"); //$NON-NLS-1$
    }
    
    return xmiVersions;
  }

  public boolean isXMI10Enabled() {
    return getPropertyValue(XMI10_SUPPORT, false);
  }
  
  public void setXMI10Enabled(boolean isXMI10Enabled) {
    setPropertyValue(XMI10_SUPPORT, isXMI10Enabled);
  }
  
  public boolean isXMI11Enabled() {
    return getPropertyValue(XMI11_SUPPORT, false);
  }
  
  public void setXMI11Enabled(boolean isXMI11Enabled) {
    setPropertyValue(XMI11_SUPPORT, isXMI11Enabled);
  }

  public boolean isXMI12Enabled() {
    return getPropertyValue(XMI12_SUPPORT, false);
  }
  
  public void setXMI12Enabled(boolean isXMI12Enabled) {
    setPropertyValue(XMI12_SUPPORT, isXMI12Enabled);
  }

  public boolean isXMI20Enabled() {
    // Defaults to the opposite of isXMI21Enabled's default, so with neither key stored exactly one
    // of the two versions is on.
    return getPropertyValue(XMI20_SUPPORT, !isEMF22Enabled);
  }
  
  public void setXMI20Enabled(boolean isXMI20Enabled) {
    setPropertyValue(XMI20_SUPPORT, isXMI20Enabled);
  }
  
  public boolean isXMI21Enabled() {
    return getPropertyValue(XMI21_SUPPORT, isEMF22Enabled);
  }
  
  public void setXMI21Enabled(boolean isXMI21Enabled) {
    setPropertyValue(XMI21_SUPPORT, isXMI21Enabled);
  }
  
  private String getPropertyValue(String propertyName, String defaultValue) {
    String value = getProperty(propertyName);
    // A stored empty string counts as unset and gets the default.
    if ((value == null) || (value.length() == 0)) {
      return defaultValue;
    }
    return value;
  }
  
  private boolean getPropertyValue(String propertyName, boolean defaultValue) {
    String propertyValue = getProperty(propertyName);
    // Only a missing key yields the default. Any stored text other than a case-insensitive "true",
    // including "", reads as false.
    if (propertyValue == null) {
      return defaultValue;
    }
    return Boolean.valueOf(propertyValue).booleanValue();
  }

  private void setPropertyValue(String propertyName, String propertyValue) {
    setProperty(propertyName, propertyValue);
  }

  private void setPropertyValue(String propertyName, boolean propertyValue) {
    // Stores the flag as "true" or "false", which the boolean getter reads back through
    // Boolean.valueOf.
    setProperty(propertyName, "" + propertyValue); //$NON-NLS-1$
  }
 
}

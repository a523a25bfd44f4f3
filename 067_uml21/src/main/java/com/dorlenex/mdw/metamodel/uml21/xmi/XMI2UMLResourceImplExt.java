/*
 * XMI resource for UML that carries a version registry and passes it into the parsing and metadata
 * objects it creates. createXMLLoad pairs a new XMI2UMLHelperImplExt with XMI2UMLLoadImplExt.
 * basicSetResourceSet installs version-aware extended metadata into the default load and save
 * options each time the resource joins a resource set. The registry defaults to
 * DEFAULT_UML_VERSION.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.internal.resource.XMI2UMLResourceImpl;
import com.dorlenex.mdw.metamodel.uml21.resource.SysMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;

/**
 * Extension to manage the different UML versions directly from xmi files.<br>
 */
public class XMI2UMLResourceImplExt extends XMI2UMLResourceImpl implements MDWUMLResource {

  protected XMI2UMLVersionRegistry versionRegistry = XMI2UMLResource.DEFAULT_UML_VERSION;

  public XMI2UMLResourceImplExt(URI uri) {
    super(uri);
  }

  public XMI2UMLResourceImplExt(URI uri, XMI2UMLVersionRegistry versionRegistry) {
    super(uri);
    this.versionRegistry = versionRegistry;
  }

  /**
   * @deprecated the SysML version registry is ignored.
   */
  @Deprecated
  public XMI2UMLResourceImplExt(URI uri, SysMLVersionRegistry sysmlVersionRegistry) {
    super(uri);
  }

  /**
   * @deprecated the SysML version registry is ignored.
   */
  @Deprecated
  public XMI2UMLResourceImplExt(URI uri, XMI2UMLVersionRegistry versionRegistry, SysMLVersionRegistry sysmlVersionRegistry) {
    super(uri);
    this.versionRegistry = versionRegistry;
  }
  
  public XMI2UMLVersionRegistry getVersionRegistry() {
    return versionRegistry;
  }

  /**
   * Only objects built afterwards see the new registry; extended metadata already in the default
   * options keeps the earlier one until the resource set is set again.
   */
  void setVersionRegistry(XMI2UMLVersionRegistry versionRegistry) {
    this.versionRegistry = versionRegistry;
  }

  /**
   * @deprecated always returns <code>null</code>.
   */
  @Deprecated
  public SysMLVersionRegistry getSysMLVersionRegistry() {
    return null;
  }

  @Override
  protected XMLHelper createXMLHelper() {
    return new XMI2UMLHelperImplExt(this, this.versionRegistry);
  }

  @Override
  protected XMLLoad createXMLLoad() {
    ensureURIConverterIsSet();
    // A new helper is built for each load, so it takes the registry that is current at that
    // moment.
    return new XMI2UMLLoadImplExt(createXMLHelper());
  }

  @Override
  public NotificationChain basicSetResourceSet(ResourceSet resourceSet, NotificationChain notifications) {
    NotificationChain l = super.basicSetResourceSet(resourceSet, notifications);

    // Outside a resource set the option falls back to Boolean.TRUE, which uses EMF's default
    // extended metadata without version mapping.
    if (resourceSet != null) {
      // One instance serves both load and save.
      ExtendedMetaData extendedMetaData = new XMI2UMLExtendedMetaDataExt(resourceSet.getPackageRegistry(), versionRegistry);
      getDefaultLoadOptions().put(OPTION_EXTENDED_META_DATA, extendedMetaData);
      getDefaultSaveOptions().put(OPTION_EXTENDED_META_DATA, extendedMetaData);
    } else {
      getDefaultLoadOptions().put(OPTION_EXTENDED_META_DATA, Boolean.TRUE);
      getDefaultSaveOptions().put(OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    }
    getDefaultSaveOptions().put(OPTION_SAVE_TYPE_INFORMATION, Boolean.TRUE);

    return l;
  }

}

package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.model.io.xmi.XMIHeader;
import com.dorlenex.mdw.metamodel.uml21.internal.resource.XMI2UMLResourceFactoryImpl;
import com.dorlenex.mdw.metamodel.uml21.resource.OMGUMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.SysMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.xmi.ea.EAXMIResourceImpl;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMIResource;

/**
 * Extension of the <code>XMI2UMLResourceFactoryImpl</code> allowing to create a <code>XMI2UMLResource</code> with the right version of the metamodels when an Enterprise Architect file is required.
 */
public class XMI2UMLResourceFactoryImplExt extends XMI2UMLResourceFactoryImpl {

  /**
   * This registry is used when none is given. The deprecated SysML-only constructor leaves it at
   * the default.
   */
  private XMI2UMLVersionRegistry versionRegistry = XMI2UMLResource.DEFAULT_UML_VERSION;

  public XMI2UMLResourceFactoryImplExt(XMI2UMLVersionRegistry versionRegistry) {
    super();
    this.versionRegistry = versionRegistry;
  }

  @Deprecated
  public XMI2UMLResourceFactoryImplExt(SysMLVersionRegistry sysMLVersionRegistry) {
    super();
    // sysMLVersionRegistry parameter is ignored.
  }

  @Deprecated
  public XMI2UMLResourceFactoryImplExt(XMI2UMLVersionRegistry versionRegistry, SysMLVersionRegistry sysMLVersionRegistry) {
    super();
    this.versionRegistry = versionRegistry;
    // sysMLVersionRegistry parameter is ignored.
  }

  public XMI2UMLResourceFactoryImplExt() {
    super();
  }

  /**
   * @deprecated always returns <code>null</code>.
   */
  @Deprecated
  protected SysMLVersionRegistry getSysMLVersionRegistry() {
    return null;
  }

  protected XMI2UMLVersionRegistry getVersionRegistry() {
    return this.versionRegistry;
  }

  protected void setVersionRegistry(XMI2UMLVersionRegistry versionRegistry) {
    this.versionRegistry = versionRegistry;
  }

  /**
   * Returns the appropriate resource impl depending on the <code>docExporter</code> of the XMI header : 
   * <ul>
   * <li><i>'Enterprise Architect'</i> generating an {@link EAXMIResourceImpl}. </li>
   * <li>else, generating an {@link XMI2UMLResourceImplExt}</li>
   * </ul>
   */
  @Override
  public Resource createResourceGen(URI uri) {
    // Detects if we should use the EA XMI Resource
    try {
      // The header is read before any resource exists. A file that cannot be read or parsed ends
      // in the default resource instead of an error.
      XMIHeader header = XMIHeader.read(uri);
      // This is a hook for subclasses. Null means no specific resource applies.
      Resource resource = createResource(uri, header);
      if (resource != null) {
        return resource;
      }
    } catch (IOException ex) {
    } catch (CoreException e) {
      // No readable header: falls back to the default resource
    }

    // Default resource creation
    XMI2UMLResource result = new XMI2UMLResourceImplExt(uri, this.versionRegistry);
    // Only the default resource is set to UTF-8. A resource returned by createResource(URI,
    // XMIHeader) keeps its own encoding.
    result.setEncoding("UTF-8");
    return result;
  }

  protected Resource createResource(URI uri, XMIHeader header) {
    // The exporter name must match exactly, including case. Any other exporter gives null, so the
    // caller falls back to the default resource.
    if (header.getDocExporter().equals("Enterprise Architect")) {
      return new EAXMIResourceImpl(uri);
    } else {
      return null;
    }
  }

  @Override
  protected ExtendedMetaData createExtendedMetaData() {
    // This uses the global package registry. A resource attached to a resource set replaces it
    // with one built on that set's registry.
    return new XMI2UMLExtendedMetaDataExt(EPackage.Registry.INSTANCE, this.versionRegistry);
  }

  /**
   * Creates the resource and, for an {@link XMIResource}, sets the XMI namespace specific to the OMG equivalent UML version if any
   */
  @Override
  public Resource createResource(URI uri) {
    Resource r = super.createResource(uri);

    // A null registry skips the namespace override. An equivalent version with no specific
    // namespace keeps the resource's default.
    if (r instanceof XMIResource && this.versionRegistry != null) {
      OMGUMLVersionRegistry equivalentVersion = this.versionRegistry.getOmgEquivalentVersion();
      if (equivalentVersion.hasSpecificXMINamespace()) {
        ((XMIResource) r).setXMINamespace(equivalentVersion.getSpecificXMINamespace());
      }
    }

    return r;

  }


}

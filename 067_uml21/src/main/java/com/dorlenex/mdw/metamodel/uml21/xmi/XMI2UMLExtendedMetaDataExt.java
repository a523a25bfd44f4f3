package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation;
import com.dorlenex.mdw.metamodel.uml21.resource.SysMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLExtendedMetaData;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;

import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * ExtendedMetaData that allows to manage backward compatibility for UML versions.<br/>
 * When loading a model stored with the elements of a specific UML version, the current <code>UMLPackage</code> is used, and only
 * the features compliant with the given version are exposed.
 */
class XMI2UMLExtendedMetaDataExt extends XMI2UMLExtendedMetaData {
  
  /**
   * Stays at the default UML version unless a constructor or setVersionRegistry replaces it.
   */
  XMI2UMLVersionRegistry versionRegistry = XMI2UMLResource.DEFAULT_UML_VERSION;
  
  XMI2UMLExtendedMetaDataExt(EPackage.Registry packageRegistry) {
    super(packageRegistry);

    // Holds cached metadata in this instance's own map instead of on the shared model elements, so
    // results filtered by this instance's UML version stay separate from those of other instances.
    extendedMetaDataHolderCache = new HashMap<>();
  }
  
  XMI2UMLExtendedMetaDataExt(EPackage.Registry packageRegistry, XMI2UMLVersionRegistry umlVersionRegistry) {
    this(packageRegistry);
    versionRegistry = umlVersionRegistry;
  }
  
  /**
   * The SysML version registry is ignored.
   */
  @Deprecated
  XMI2UMLExtendedMetaDataExt(EPackage.Registry packageRegistry, SysMLVersionRegistry sysMLVersionRegistry) {
    // The SysML registry is dropped, so this instance keeps the default UML version.
    this(packageRegistry);
  }
  
  /**
   * The SysML version registry is ignored.
   */
  @Deprecated
  XMI2UMLExtendedMetaDataExt(EPackage.Registry packageRegistry, XMI2UMLVersionRegistry umlVersionRegistry,
      SysMLVersionRegistry sysMLVersionRegistry) {
    this(packageRegistry);
    versionRegistry = umlVersionRegistry;
  }
  
  /**
   * Extended only to ensure that the {@link UMLPackage} is always used.
   */
  @Override
  public EPackage getPackage(String namespace) {
    if ("http://www.mdworkbench.com/uml2/2.0.0/UML".equals(namespace)) {
      // Use the current UMLPackage for this legacy namespace
      return UMLPackage.eINSTANCE;
    } else {
      return super.getPackage(namespace);
    }
  }

  /**
   * Extended to ensure that the metamodel namespace used matches the version set in the model.
   */
  @Override
  public String getNamespace(EPackage ePackage) {
    if (UMLPackage.eINSTANCE == ePackage) {
      // Allow the use of the UMLPackage, with the namespace URI of the UML version set in the model currently
      return versionRegistry.UML_METAMODEL_NS_URI;
    }
    else {
      String namespace = super.getNamespace(ePackage);
      // The standard profile namespace is rewritten only for a non-default UML version; with the
      // default registry it is returned unchanged.
      if (XMI2UMLResource.DEFAULT_UML_VERSION != versionRegistry) {
        if (XMI2UMLResource.DEFAULT_UML_VERSION.STANDARD_PROFILE_NS_URI.equals(namespace)) {
          namespace = versionRegistry.STANDARD_PROFILE_NS_URI;
        }
      }
      return namespace;
    }
  }
  
  @Override
  public List<EStructuralFeature> getElements(EClass cls) {
    UniqueEList<EStructuralFeature> nonFilteredElements = new UniqueEList<>();

    // Get all the features not having a hardcoded implementation, filter them by the version of the registry,
    // and return them before the default elements
    NewVersionFeatureValuation[] featureMap = NewVersionFeatureValuation.values();
    // Walks the constants from last to first, so later-declared features come first in the result.
    for (int index = featureMap.length - 1; index >= 0; index--) {
      NewVersionFeatureValuation element = featureMap[index];
      if (!element.hasHardcodedImplementation() && element.isCompliant(versionRegistry.getOmgEquivalentVersion())) {
        if (element.getContainingEClass().equals(cls)) {
          nonFilteredElements.add(element.getFeature());
        }
      }
    }

    // UniqueEList skips features already added above, so a version feature that the superclass
    // also returns keeps its earlier position.
    nonFilteredElements.addAll(super.getElements(cls));
    return nonFilteredElements;
  }
  
  @Override
  public List<EStructuralFeature> getAttributes(EClass cls) {
    UniqueEList<EStructuralFeature> nonFilteredAttributes = new UniqueEList<>();

    // Get all the attribute features not having a hardcoded implementation, filter them by the version of the registry,
    // and return them before the default attributes
    NewVersionFeatureValuation[] featureMap = NewVersionFeatureValuation.values();
    // Same reverse order as getElements, so later-declared attributes come first.
    for (int index = featureMap.length - 1; index >= 0; index--) {
      NewVersionFeatureValuation element = featureMap[index];
      if (!element.hasHardcodedImplementation() && element.isAttribute() && element.isCompliant(versionRegistry.getOmgEquivalentVersion())) {
        if (element.getContainingEClass().equals(cls)) {
          nonFilteredAttributes.add(element.getFeature());
        }
      }
    }

    nonFilteredAttributes.addAll(super.getAttributes(cls));
    return nonFilteredAttributes;
  }
  
  /**
   * Must not be null, because getElements and getAttributes always dereference it. The new value
   * applies to later lookups.
   */
  void setVersionRegistry(XMI2UMLVersionRegistry versionRegistry) {
    this.versionRegistry = versionRegistry;
  }
  
}

/*
 * Module resource: a requirement collection whose name, namespace and resource shape all point to
 * the JazzRm Module type. It adds two resource links in the navigation namespace, a parent folder
 * and an asset folder. Both are plain fields with no checks, so they stay null until their setters
 * are called.
 */
package com.dorlenex.oslc.app.dng.model;

import com.dorlenex.oslc.domain.rm.model.RequirementCollection;

import java.net.URI;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.annotation.OslcValueType;
import org.eclipse.lyo.oslc4j.core.model.ValueType;

/**
 * RequirementCollection resource with some DNG-specific properties.
 */
@OslcNamespace(JazzRm.NAMESPACE_URI)
@OslcName("Module")
@OslcResourceShape(title = "Module Resource Shape", describes = JazzRm.TYPE_MODULE)
public class Module extends RequirementCollection {

  private URI parentFolder;
  private URI assetFolder;

  /**
   * This uses the same predicate and name as the parent folder in DngCollection and
   * DngRequirement, so code that reads the parent link handles all three types alike.
   */
  @OslcName("parent")
  @OslcPropertyDefinition(JazzRmNavigation.NAMESPACE_URI + "parent")
  @OslcValueType(ValueType.Resource)
  public URI getParentFolder() {
    return parentFolder;
  }

  public void setParentFolder(URI parentFolder) {
    this.parentFolder = parentFolder;
  }

  /**
   * Retrieves the vendor extended property "assetFolder" of the Module type.
   */
  @OslcPropertyDefinition(JazzRmNavigation.NAMESPACE_URI + "assetFolder")
  @OslcValueType(ValueType.Resource)
  public URI getAssetFolder() {
    return assetFolder;
  }

  public void setAssetFolder(URI assetFolder) {
    this.assetFolder = assetFolder;
  }
}

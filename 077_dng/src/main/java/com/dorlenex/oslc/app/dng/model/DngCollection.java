/*
 * Requirement collection with one extra link, its parent folder, written under the navigation
 * namespace's parent predicate as a resource reference. The class-level name and namespace point
 * to the rm RequirementCollection type, while the resource shape describes the JazzRm collection
 * type.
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
@OslcNamespace("http://open-services.net/ns/rm#")
@OslcName("RequirementCollection")
@OslcResourceShape(title = "Requirement Collection Resource Shape", describes = JazzRm.TYPE_COLLECTION)
public class DngCollection extends RequirementCollection {

  private URI parentFolder;

  /**
   * The explicit name makes the property "parent" rather than a name taken from the getter, the
   * same name DngRequirement and Module use.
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

}

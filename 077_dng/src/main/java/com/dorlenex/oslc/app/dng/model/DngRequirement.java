/*
 * Requirement that adds primary text, a parent folder link, and a wrapped resource with its
 * content type. Annotations spread these properties over three namespaces: JazzRm,
 * JazzRmNavigation and IbmPublicRm. The constructor adds the rm Requirement RDF type, and a static
 * helper builds image markup that points at a wrapped resource.
 */
package com.dorlenex.oslc.app.dng.model;

import com.dorlenex.oslc.domain.rm.model.Requirement;

import java.net.URI;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.annotation.OslcValueType;
import org.eclipse.lyo.oslc4j.core.model.ValueType;

@OslcName("Requirement")
@OslcNamespace("http://open-services.net/ns/rm#")
@OslcResourceShape(title = "Requirement Resource Shape", describes = "http://open-services.net/ns/rm#Requirement")
public class DngRequirement extends Requirement {

  private String primaryText;
  private URI parentFolder;
  private String wrappedResourceContentType;
  private URI wrappedResource;

  public DngRequirement() {
    // Gives each instance built through this constructor the rm Requirement type among its RDF
    // types, the same type the resource shape describes.
    addType(URI.create("http://open-services.net/ns/rm#Requirement"));
  }

  /**
   * Declared as an XML literal, so the string is carried as markup rather than as plain text.
   */
  @OslcPropertyDefinition(JazzRm.NAMESPACE_URI + "primaryText")
  @OslcValueType(ValueType.XMLLiteral)
  public String getPrimaryText() {
    return primaryText;
  }

  public void setPrimaryText(String primaryText) {
    this.primaryText = primaryText;
  }

  @OslcName("parent")
  @OslcPropertyDefinition(JazzRmNavigation.NAMESPACE_URI + "parent")
  @OslcValueType(ValueType.Resource)
  public URI getParentFolder() {
    return parentFolder;
  }

  public void setParentFolder(URI parentFolder) {
    this.parentFolder = parentFolder;
  }

  @OslcName("wrappedResourceContentType")
  @OslcPropertyDefinition(IbmPublicRm.NAMESPACE_URI + "wrappedResourceContentType")
  @OslcValueType(ValueType.XMLLiteral)
  public String getWrappedResourceContentType() {
    return wrappedResourceContentType;
  }

  public void setWrappedResourceContentType(String wrappedResourceContentType) {
    this.wrappedResourceContentType = wrappedResourceContentType;
  }

  /**
   * A resource value type makes this a link to another resource, not a literal.
   */
  @OslcName("wrappedResource")
  @OslcPropertyDefinition(IbmPublicRm.NAMESPACE_URI + "wrappedResource")
  @OslcValueType(ValueType.Resource)
  public URI getWrappedResource() {
    return wrappedResource;
  }

  public void setWrappedResource(URI wrappedResource) {
    this.wrappedResource = wrappedResource;
  }

  public static String getImageTagForWrappedResource(URI wrappedResource) {
    return new StringBuilder("<img alt=\"Embedded image\" src=\"")
        .append(wrappedResource)
        .append("\"></img>")
        .toString();
  }

}

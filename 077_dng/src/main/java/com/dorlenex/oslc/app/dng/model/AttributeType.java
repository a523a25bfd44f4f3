/*
 * Holds an attribute type resource: title, description, a value-type URI and an ordered set of
 * enum entries. Annotations on the getters map each property to an RDF predicate through OSLC4J.
 * Enum entries are kept in a private mutable list but are passed in and out as arrays.
 * setEnumEntries fills the list, getEnumEntries returns a fresh array snapshot, and getEnumEntry
 * finds one entry by its about URI.
 */
package com.dorlenex.oslc.app.dng.model;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.lyo.oslc4j.core.annotation.OslcDescription;
import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcOccurs;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcRdfCollectionType;
import org.eclipse.lyo.oslc4j.core.annotation.OslcRepresentation;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.annotation.OslcTitle;
import org.eclipse.lyo.oslc4j.core.annotation.OslcValueType;
import org.eclipse.lyo.oslc4j.core.model.AbstractResource;
import org.eclipse.lyo.oslc4j.core.model.Occurs;
import org.eclipse.lyo.oslc4j.core.model.Representation;
import org.eclipse.lyo.oslc4j.core.model.ValueType;

@OslcName("AttributeType")
@OslcNamespace(IbmRdm.NAMESPACE_URI)
@OslcResourceShape(title = "AttributeType Resource Shape", describes = IbmRdm.NAMESPACE_URI + "AttributeType")
public class AttributeType extends AbstractResource {
  private String title;
  private String description;
  private URI valueType;

  /**
   * Stays null until setEnumEntries receives a non-null array; the getters treat null the same as
   * an empty list.
   */
  private List<EnumEntry> enumEntries;

  @OslcDescription("Title (reference: Dublin Core) or often a single line summary of the resource represented as rich text in XHTML content.")
  @OslcOccurs(Occurs.ExactlyOne)
  @OslcPropertyDefinition("http://purl.org/dc/terms/title")
  @OslcTitle("Title")
  @OslcValueType(ValueType.XMLLiteral)
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @OslcDescription("Descriptive text (reference: Dublin Core) about resource represented as rich text in XHTML content.")
  @OslcPropertyDefinition("http://purl.org/dc/terms/description")
  @OslcTitle("Description")
  @OslcValueType(ValueType.XMLLiteral)
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @OslcPropertyDefinition(IbmRdm.NAMESPACE_URI + "valueType")
  public URI getValueType() {
    return valueType;
  }

  public void setValueType(URI valueType) {
    this.valueType = valueType;
  }

  // use SEQ collection to preserve order of enum entries
  @OslcPropertyDefinition(IbmRdm.NAMESPACE_URI + "enumEntries")
  @OslcRepresentation(Representation.Inline)
  @OslcRdfCollectionType(collectionType = "Seq")
  public EnumEntry[] getEnumEntries() {
    // Returns an empty array instead of null when no entries were ever set, so callers and the
    // serializer can always iterate. ArrayList.toArray fills a new array in list order, so an
    // array of length 2 comes back for two entries, and writing into it leaves the stored list
    // unchanged.
    return enumEntries == null ? new EnumEntry[0] : enumEntries.toArray(new EnumEntry[enumEntries.size()]);
  }

  /**
   * Scans the entries in list order and returns the first whose about URI equals literal, so with
   * duplicates the earliest one wins. Entries with a null about are skipped, and null is returned
   * when nothing matches, no list exists, or literal is null.
   */
  public EnumEntry getEnumEntry(URI literal) {
    if (enumEntries != null) {
      for (EnumEntry enumEntry : enumEntries) {
        if (enumEntry.getAbout() != null && enumEntry.getAbout().equals(literal)) {
          return enumEntry;
        }
      }
    }
    return null;
  }

  public void setEnumEntries(EnumEntry[] enumEntries) {
    // Clears the existing list instead of replacing it, so the same list instance is reused across
    // calls. Passing null therefore empties an earlier list but leaves it non-null.
    if (this.enumEntries != null) {
      this.enumEntries.clear();
    }
    if (enumEntries != null) {
      if (this.enumEntries == null) {
        this.enumEntries = new ArrayList<>();
      }
      // addAll copies the element references into the list in array order, so later reassigning
      // slots in the caller's array does not change the stored entries or their Seq order.
      this.enumEntries.addAll(Arrays.asList(enumEntries));
    }
  }

}

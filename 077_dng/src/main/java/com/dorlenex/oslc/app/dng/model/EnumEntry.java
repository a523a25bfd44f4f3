/*
 * OSLC4J-mapped resource for one enumeration entry: the inherited about URI names the entry, and
 * the integer value is read from and written to the RDF value property through the annotated
 * getter.
 */
package com.dorlenex.oslc.app.dng.model;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.model.AbstractResource;

/**
 * An entry of an enumerated {@link AttributeType}: its value, and its URI as about.
 */
@OslcName("EnumEntry")
@OslcNamespace(IbmRdm.NAMESPACE_URI)
@OslcResourceShape(title = "EnumEntry Resource Shape", describes = IbmRdm.NAMESPACE_URI + "EnumEntry")
public class EnumEntry extends AbstractResource {

  /**
   * Stays 0 until setValue is called, which looks the same as a real 0.
   */
  private int value;

  @OslcPropertyDefinition("http://www.w3.org/1999/02/22-rdf-syntax-ns#value")
  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
}

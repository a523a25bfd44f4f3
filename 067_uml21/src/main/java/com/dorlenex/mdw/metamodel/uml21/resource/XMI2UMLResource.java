/*
 * Marks the OMG XMI serialization by its file extension and its default version.
 */
package com.dorlenex.mdw.metamodel.uml21.resource;

/**
 * A resource holding a UML model in the OMG XMI serialization; it is read into (and written from)
 * the UML 2.1 metamodel.
 */
public interface XMI2UMLResource extends UMLResource {

  /**
   * Like DEFAULT_UML_VERSION, hides the constant of the same name in UMLResource, whose uml value
   * stays as it is there.
   */
  String FILE_EXTENSION = "xmi";

  /**
   * The OMG version written by default, and assumed when a file names none.
   */
  XMI2UMLVersionRegistry DEFAULT_UML_VERSION = XMI2UMLVersionRegistry.UML_2_1_1;
}

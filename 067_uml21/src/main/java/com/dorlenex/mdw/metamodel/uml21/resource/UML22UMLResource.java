/*
 * Declares the file extension and metamodel namespace that mark the UML2 1.x serialization.
 */
package com.dorlenex.mdw.metamodel.uml21.resource;

/**
 * A resource holding a UML model in the UML2 1.x serialization (.uml2 files); it is read into the
 * UML 2.1 metamodel.
 */
public interface UML22UMLResource extends UMLResource {

  /**
   * Hides UMLResource.FILE_EXTENSION, so the value depends on which interface names it.
   */
  String FILE_EXTENSION = "uml2";

  /**
   * The namespace of the UML2 1.x metamodel.
   */
  String UML2_METAMODEL_NS_URI = "http://www.eclipse.org/uml2/1.0.0/UML";
}

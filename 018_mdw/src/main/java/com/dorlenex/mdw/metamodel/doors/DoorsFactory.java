package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.metamodel.doors.impl.DoorsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the model. It provides a create method for each non-abstract class of the model.
 */
public interface DoorsFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
  DoorsFactory eINSTANCE = DoorsFactoryImpl.init();

  /**
   * Returns a new object of class 'Attribute'.
   */
  Attribute createAttribute();

  /**
   * Returns a new object of class 'Column'.
   */
  Column createColumn();

  /**
   * Returns a new object of class 'Enumeration Literal'.
   */
  EnumerationLiteral createEnumerationLiteral();

  /**
   * Returns a new object of class 'External Link'.
   */
  ExternalLink createExternalLink();

  /**
   * Returns a new object of class 'Folder'.
   */
  Folder createFolder();

  /**
   * Returns a new object of class 'Formal Module'.
   */
  FormalModule createFormalModule();

  /**
   * Returns a new object of class 'Instantiated Attribute'.
   */
  InstantiatedAttribute createInstantiatedAttribute();

  /**
   * Returns a new object of class 'Link'.
   */
  Link createLink();

  /**
   * Returns a new object of class 'Link Module'.
   */
  LinkModule createLinkModule();

  /**
   * Returns a new object of class 'Link Set'.
   */
  LinkSet createLinkSet();

  /**
   * Returns a new object of class 'Object'.
   */
  Object createObject();

  /**
   * Returns a new object of class 'Project'.
   */
  Project createProject();

  /**
   * Returns a new object of class 'Type'.
   */
  Type createType();

  /**
   * Returns a new object of class 'View'.
   */
  View createView();

  /**
   * Returns a new object of class 'Baseline'.
   */
  Baseline createBaseline();

  /**
   * Returns a new object of class 'Baseline Set Definition'.
   */
  BaselineSetDefinition createBaselineSetDefinition();

  /**
   * Returns a new object of class 'Baseline Set'.
   */
  BaselineSet createBaselineSet();

  /**
   * Returns a new object of class 'Discussion'.
   */
  Discussion createDiscussion();

  /**
   * Returns a new object of class 'Comment'.
   */
  Comment createComment();

  /**
   * Returns a new object of class 'Cell Style'.
   */
  CellStyle createCellStyle();

  /**
   * Returns the package supported by this factory.
   */
  DoorsPackage getDoorsPackage();
}

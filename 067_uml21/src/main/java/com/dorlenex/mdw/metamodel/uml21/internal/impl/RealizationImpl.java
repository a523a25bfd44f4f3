package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Realization;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Realization</b></em>'.
 * <!-- end-user-doc -->
 * @generated
 */
public class RealizationImpl extends AbstractionImpl implements Realization {
  protected RealizationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return UMLPackage.Literals.REALIZATION;
  }

} // RealizationImpl

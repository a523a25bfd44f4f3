package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.EcuSharedDataRef;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Ecu Shared Data Ref</b></em>'.
 */
public class EcuSharedDataRefImpl extends ParentRefImpl implements EcuSharedDataRef {
  protected EcuSharedDataRefImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Adds no features of its own; its behavior and feature IDs come entirely from ParentRefImpl.
    return OdxPackage.eINSTANCE.getEcuSharedDataRef();
  }

} //EcuSharedDataRefImpl

/*
 * Gives the positive-response model object its own class metadata and takes every feature and
 * behaviour from ResponseImpl without adding any.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PosResponse;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Pos Response</b></em>'.
 */
public class PosResponseImpl extends ResponseImpl implements PosResponse {
  protected PosResponseImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getPosResponse();
  }

} //PosResponseImpl

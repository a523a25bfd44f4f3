package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.EcuProxy;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Ecu Proxy</b></em>'.
 */
public class EcuProxyImpl extends InfoComponentImpl implements EcuProxy {
  protected EcuProxyImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Adds no features; all state and feature IDs come from InfoComponentImpl.
    return OdxPackage.eINSTANCE.getEcuProxy();
  }

} //EcuProxyImpl

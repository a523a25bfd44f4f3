/*
 * Long-name text element: adds nothing to TextImpl except reporting the LongName EClass as its
 * static type.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

public class LongNameImpl extends TextImpl implements LongName {
  protected LongNameImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getLongName();
  }

} // LongNameImpl

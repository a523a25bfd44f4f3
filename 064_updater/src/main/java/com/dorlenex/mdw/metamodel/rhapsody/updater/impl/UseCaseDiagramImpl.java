/*
 * Binds the use case diagram model class to its EClass and to the tool's IRPUseCaseDiagram COM
 * interface; all other behaviour comes from DiagramImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;
import com.telelogic.rhapsody.core.IRPUseCaseDiagram;

import org.eclipse.emf.ecore.EClass;

public class UseCaseDiagramImpl extends DiagramImpl implements UseCaseDiagram {

  protected UseCaseDiagramImpl() {
    super();

  }

  // Methods of the EObjectImpl
 
  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getUseCaseDiagram();
  }

  /**
   * Narrows the inherited COM accessor to the use case diagram interface.
   */
  @Override
  IRPUseCaseDiagram getTypedComAccessor() {
    return getComAccessor(IRPUseCaseDiagram.class);
  }

} //UseCaseDiagramImpl

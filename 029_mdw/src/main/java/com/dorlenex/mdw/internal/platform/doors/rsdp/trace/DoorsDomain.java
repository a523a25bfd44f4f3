/*
 * Tells the traceability framework that it handles an EObject only when that object is a DOORS
 * metamodel Object; everything else is rejected.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import com.ibm.xtools.traceability.internal.Domain;

import org.eclipse.emf.ecore.EObject;

/**
 * A <code>Domain</code> implementation supporting DOORS objects.
 */
public class DoorsDomain extends Domain {

  public DoorsDomain() {
  }

  @Override
  public boolean isSupported(EObject eObject) {
    return eObject instanceof com.dorlenex.mdw.metamodel.doors.Object;
  }

}

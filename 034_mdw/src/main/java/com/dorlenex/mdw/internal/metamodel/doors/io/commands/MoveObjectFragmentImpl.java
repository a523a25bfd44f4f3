/*
 * Abstract share-module fragment that moves one object to an insert location. It reports both the
 * location and the child to the shared-object requestor so they can be locked. It hands script
 * generation to the location's appendMove.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.InsertLocation;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import org.eclipse.core.runtime.CoreException;

/**
 * A {@link CommandFragment} able to move an object.
 */
public abstract class MoveObjectFragmentImpl extends ShareModuleFragmentImpl {

  private final ObjectRef childObject;
  private final InsertLocation insertLocation;

  protected MoveObjectFragmentImpl(ObjectRef childObject, InsertLocation insertLocation) {
    this.childObject = childObject;
    this.insertLocation = insertLocation;
  }

  @Override
  void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
    // Registering both lets the lock fragment cover the destination as well as the moved object.
    requestor.accept(insertLocation);
    requestor.accept(childObject);
  }

  @Override
  protected void append(DXLBuilderFragment buffer) {
    ((InsertLocationImpl) insertLocation).appendMove(buffer, childObject);
  }
}

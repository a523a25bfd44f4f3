/*
 * Delayed operation on a single DOORS object, persisted as its module full name and absolute
 * number. The reference is resolved to an ID when writing, on synchronize and through getObjectId.
 * Validation requires the object to be editable.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SynchronizeContext;
import com.dorlenex.mdw.platform.doors.model.SynchronizeParticipant;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsObjectReference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Common implementation of an operation to be executed later from an object reference.<br>
 * 
 */
public abstract class ObjectPersistentDelayedOperation extends DefaultPersistentDelayedOperation implements SynchronizeParticipant {

  private DoorsObjectReference objectReference;

  public ObjectPersistentDelayedOperation(DoorsObjectReference objectReference) {
    this.objectReference = objectReference;
  }

  public ObjectPersistentDelayedOperation(Attributes attributes) throws SAXException {
    super(attributes);

    String fullName = attributes.getValue("fullName");
    String number = attributes.getValue("number");
    // A missing or non-numeric number attribute makes Integer.parseInt throw
    // NumberFormatException.
    this.objectReference = DoorsObjectReference.create(new DoorsObjectID(fullName, Integer.parseInt(number)));
  }

  @Override
  protected void write(AttributesImpl attributes) throws SAXException {
    try {
      DoorsObjectID id = objectReference.resolveId(null);
      attributes.addAttribute(null, null, "fullName", null, id.getFullName());
      attributes.addAttribute(null, null, "number", null, String.valueOf(id.getAbsoluteNumber()));
    }
    catch (CoreException e) {
      // Wrapping lets a resolution failure abort the XML writing.
      throw new SAXException(e);
    }
  }

  protected final DoorsObjectReference getObjectReference() {
    return objectReference;
  }

  protected final DoorsObjectID getObjectId() throws CoreException {
    return objectReference.resolveId(null);
  }

  @Override
  public String getElementName() {
    return getElementName(objectReference);
  }

  @Override
  public String getElementPath() {
    return getElementPath(objectReference);
  }

  @Override
  public boolean isDirty(Object element) {
    return isDirty(objectReference, element);
  }
  
  @Override
  public void synchronize(SynchronizeContext context) throws CoreException {
    // Replaces the reference with one built from its resolved ID; if resolving fails, the old
    // reference stays.
    this.objectReference = DoorsObjectReference.create(getObjectId());
  }

  @Override
  public IStatus validate(IProgressMonitor monitor) {
    try {
      // A failure is returned as the status, which the stack's run turns into a CoreException
      // unless its severity is CANCEL.
      getObjectReference().resolveEditableObject(monitor);
      return Status.OK_STATUS;
    }
    catch (CoreException e) {
      return e.getStatus();
    }
  }
}

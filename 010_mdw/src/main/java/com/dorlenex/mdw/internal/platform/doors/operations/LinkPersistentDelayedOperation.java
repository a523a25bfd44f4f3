/*
 * Delayed operation on a link from a source DOORS object to a target object. It is persisted as
 * four XML attributes holding each end's module full name and absolute number. Restoring parses
 * them back into references, writing resolves both ends to IDs, and synchronize rebuilds the link
 * from freshly resolved IDs. Element name, path and dirty checks all go by the source object.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SynchronizeContext;
import com.dorlenex.mdw.platform.doors.model.SynchronizeParticipant;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsLinkReference;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsObjectReference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Common implementation of an operation to be executed later from an object reference to an object reference.<br>
 * 
 */
public abstract class LinkPersistentDelayedOperation extends DefaultPersistentDelayedOperation implements SynchronizeParticipant {

  private DoorsLinkReference link;

  public LinkPersistentDelayedOperation(DoorsLinkReference link) {
    this.link = link;
  }

  public LinkPersistentDelayedOperation(Attributes attributes) throws SAXException {
    super(attributes);

    String fullName = attributes.getValue("sourceFullName");
    String number = attributes.getValue("sourceNumber");
    // Integer.parseInt throws NumberFormatException when the number attribute is missing or not
    // numeric.
    DoorsObjectReference source = DoorsObjectReference.create(new DoorsObjectID(fullName, Integer.parseInt(number)));

    fullName = attributes.getValue("targetFullName");
    number = attributes.getValue("targetNumber");
    DoorsObjectReference target = DoorsObjectReference.create(new DoorsObjectID(fullName, Integer.parseInt(number)));

    this.link = DoorsLinkReference.create(source, target);
  }

  @Override
  protected void write(AttributesImpl attributes) throws SAXException {
    try {
      // Resolution failures become SAXException so they surface through the XML writer.
      DoorsObjectID source = link.getSource().resolveId(null);
      DoorsObjectID target = link.getTarget().resolveId(null);
      attributes.addAttribute(null, null, "sourceFullName", null, source.getFullName());
      attributes.addAttribute(null, null, "sourceNumber", null, String.valueOf(source.getAbsoluteNumber()));
      attributes.addAttribute(null, null, "targetFullName", null, target.getFullName());
      attributes.addAttribute(null, null, "targetNumber", null, String.valueOf(target.getAbsoluteNumber()));
    }
    catch (CoreException e) {
      throw new SAXException(e);
    }
  }

  protected DoorsLinkReference getLink() {
    return link;
  }

  @Override
  public String getElementName() {
    return super.getElementName(link.getSource());
  }

  @Override
  public String getElementPath() {
    return super.getElementPath(link.getSource());
  }

  @Override
  public boolean isDirty(Object element) {
    return isDirty(link.getSource(), element);
  }

  @Override
  public void synchronize(SynchronizeContext context) throws CoreException {
    // If either end fails to resolve, the exception is thrown before assignment and the old link
    // is kept.
    this.link = DoorsLinkReference.create(DoorsObjectReference.create(link.getSource().resolveId(null)), DoorsObjectReference.create(link.getTarget().resolveId(null)));
  }

  @Override
  public IStatus validate(IProgressMonitor monitor) {
    try {
      // The source must resolve to an editable object, while the target only needs an ID; a
      // failure is returned as the status rather than thrown.
      getLink().getSource().resolveEditableObject(monitor);
      getLink().getTarget().resolveId(monitor);
      return Status.OK_STATUS;
    }
    catch (CoreException e) {
      return e.getStatus();
    }
  }
}

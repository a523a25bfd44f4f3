/*
 * Keeps the ordered list of pending delayed operations, loading it from operationStack.xml on
 * construction and writing it back on dispose. run validates a new operation, applies it to the
 * model and merges it against existing entries before appending it. removeAll undoes operations in
 * the model when asked, drops them and notifies database listeners. isDirty reports whether any
 * pending operation touches an element or, for DOORS objects, any of its descendants.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.platform.doors.model.DoorsDatabaseManagerImpl;
import com.dorlenex.mdw.internal.platform.doors.model.XMLStorageUtils;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.operations.DelayedOperation;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;
import com.dorlenex.mdw.platform.doors.model.operations.PersistentDelayedOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Internal implementation of the operation stack.
 * 
 */
public class OperationStackImpl extends OperationStack {

  /** the operations to perform */
  private final List<DelayedOperation> operations;

  public OperationStackImpl() {
    operations = new ArrayList<DelayedOperation>();
    // Restoring here means persisted operations are in the list before any caller sees the stack.
    restore();
  }

  protected void run(DelayedOperation operation) throws CoreException {
    // validate the operation before running it
    IStatus status = operation.validate(new NullProgressMonitor());
    // A CANCEL status drops the operation silently, without touching the model; any other non-OK
    // status is thrown.
    if (status.getSeverity() == IStatus.CANCEL) {
      // the operation will not run
      return;
    }
    else if (!status.isOK()) {
      throw new CoreException(status);
    }

    // run operation in model
    ((InternalDelayedOperation) operation).runInModel(new NullProgressMonitor());

    // merge the operation in the operation list
    if (!operations.isEmpty()) {
      // Walks from the newest entry back to the oldest. MERGED removes the stack entry and keeps
      // going, so the new operation is appended in its place. OPPOSITES removes the entry and
      // returns, so the two cancel out and nothing is added. With [A, B], a new C merged with B
      // leaves [A, C].
      ListIterator<DelayedOperation> i = operations.listIterator(operations.size());
      while (i.hasPrevious()) {
        DelayedOperation stackOperation = i.previous();
        DelayedOperation.MergeKind merge = operation.mergeWith(stackOperation);
        if (merge == DelayedOperation.MergeKind.MERGED) {
          i.remove();
        }
        else if (merge == DelayedOperation.MergeKind.OPPOSITES) {
          i.remove();
          return;
        }
      }
    }
    operations.add(operation);
  }

  @Override
  public List<DelayedOperation> getOperations() {
    // Read-only view of the live list, so later changes show through it.
    return Collections.unmodifiableList(operations);
  }
  
  @Override
  public void removeAll(Collection<DelayedOperation> operations) {
    // Removal through the public interface always undoes the operations in the model first.
    removeAll(operations, true);
  }
  
  public void removeAll(Collection<DelayedOperation> operations, boolean undo) {
    // An empty collection returns before any undo or change event.
    if (operations.isEmpty()) {
      return;
    }
    if (undo) {
      // Undo failures are logged and do not stop the other undos or the removal.
      for (DelayedOperation operation : operations) {
        try {
          ((InternalDelayedOperation) operation).undoInModel(new NullProgressMonitor());
        }
        catch (CoreException e) {
          DoorsModelActivator.getDefault().getLog().log(e.getStatus());
        }
      }
    }
    this.operations.removeAll(operations);
    fireStackChangeEvent();
  }
  
  @Override
  public boolean isDirty(Object element) {
    for (DelayedOperation operation : operations) {
      if (operation.isDirty(element)) {
        return true;
      }
    }
    // for object, if one contents is dirty, we consider the object dirty
    if (element instanceof DoorsObject) {
      // Recurses into child objects to the depth of the object tree; a failure to list children
      // counts as not dirty.
      try {
        Collection<DoorsObject> children = ((DoorsObject) element).getObjects();
        for (DoorsObject child : children) {
          if (isDirty(child)) {
            return true;
          }
        }
      }
      catch (CoreException e) {
        // ignore, considered as not dirty
      }
    }
    return false; 
  }
  
  private void fireStackChangeEvent() {
    try {
      DoorsDatabaseManagerImpl manager = (DoorsDatabaseManagerImpl) DoorsModelActivator.getDefault().getDatabaseManager();
      // Announces the stack change as a change of the database element itself.
      manager.fireElementChanged(manager.getDatabase());
    }
    catch (CoreException e) {
      // error retrieving database: unexpected
    }
  }

  public void dispose() {
    // persist the operation stack
    store();
  }

  /**
   * Restores the operation stack from a persistent storage.
   */
  private void restore() {
    XMLStorageUtils.read("operationStack.xml", new DefaultHandler() {

      private String pluginId;
      private String className;
      private String executionStatus;

      @Override
      public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        // An operation element records plugin, class and status for the data element that follows
        // it, so each data element must come after its own operation element.
        if (name.equals("operation")) {
          pluginId = attributes.getValue("plugin");
          className = attributes.getValue("class");
          executionStatus = attributes.getValue("executionStatus");
        }
        else if (name.equals("data")) {
          // read the operation and add it to the operations list
          try {
            PersistentDelayedOperation operation = read(pluginId, className, attributes);
            operations.add(operation);
            // A non-empty stored status is restored as an ERROR with that text; otherwise none is
            // set here.
            if (executionStatus != null && executionStatus.length()!= 0) {
              operation.setExecutionStatus(new Status(IStatus.ERROR, pluginId,executionStatus));
            }
          }
          catch (CoreException e) {
            // An operation that cannot be read is logged and skipped, and reading continues.
            DoorsModelActivator.getDefault().getLog().log(e.getStatus());
          }
        }
      }
    });
  }
  
  /**
   * Stores the operation stack to a persistent storage.
   */
  private void store() {
    XMLStorageUtils.write("operationStack.xml", new XMLStorageUtils.WriterRunnable() {
      @Override
      public void run(XMLWriter writer) throws SAXException {
        writer.startElement("stack");
        Iterator<DelayedOperation> iterator = operations.iterator();
        while (iterator.hasNext()) {
          DelayedOperation operation = iterator.next();
          // Only persistent operations are written, so any other kind is not restored on the next
          // start.
          if (operation instanceof PersistentDelayedOperation) {
            OperationStackImpl.this.write((PersistentDelayedOperation) operation, writer);
          }
        }
        writer.endElement("stack");
      }
    });
  }
}

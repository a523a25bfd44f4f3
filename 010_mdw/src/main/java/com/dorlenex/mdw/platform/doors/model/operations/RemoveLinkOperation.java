/*
 * Removes a link between two DOORS objects as a delayed operation, either in the local model or in
 * DOORS itself. runInModel resolves both endpoint ids and asks the database updater adapter to
 * drop the link, while undoInModel adds it back. runInDoors sends a DXL script with both endpoints
 * bound as variables. mergeWith reports OPPOSITES against an AddLinkOperation whose source and
 * target resolve to the same ids.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.internal.platform.doors.operations.LinkPersistentDelayedOperation;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseUpdater;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLIdVariable;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A change operation to remove a Link between DOORS objects.
 */
public class RemoveLinkOperation extends LinkPersistentDelayedOperation {
 
  /**
   * Creates an operation to remove a link.
   * @param link The link to remove
   */
  public RemoveLinkOperation(DoorsLinkReference link) {
    super(link);
  }

  /**
   * Re-creates an operation from persistent data.
   * @param attributes data of the operations
   * @throws SAXException in case of invalid data
   */
  public RemoveLinkOperation(Attributes attributes) throws SAXException {
    super(attributes);
  }

  /**
   * Gets the link to delete.
   */
  @Override
  protected final DoorsLinkReference getLink() {
    return super.getLink();
  }
  
  @Override
  public String getLabel() {
    return "Remove Link";
  }

  @Override
  public String getDescription() {
    StringBuffer buffer = new StringBuffer();
    // The description spans four lines: "Remove Link:", the source name, "->", then the target
    // name.
    buffer.append("Remove Link:\n").append(getElementName(getLink().getSource()));
    buffer.append("\n->\n").append(getElementName(getLink().getTarget()));
    return buffer.toString();
  }

  @Override
  public MergeKind mergeWith(DelayedOperation stackOperation) {
    if (stackOperation instanceof AddLinkOperation) {
      AddLinkOperation addOperation = (AddLinkOperation) stackOperation;
      try {
        // Ids are resolved with no progress monitor. A CoreException from any of the four
        // resolutions is ignored, and the method then returns NONE.
        DoorsObjectID source = getLink().getSource().resolveId(null);
        DoorsObjectID otherSource = addOperation.getLink().getSource().resolveId(null);
        // The source ids are compared first, so the target ids are resolved only when the sources
        // match.
        if (source.equals(otherSource)) {
          DoorsObjectID target = getLink().getTarget().resolveId(null);
          DoorsObjectID otherTarget = addOperation.getLink().getTarget().resolveId(null);
          if (target.equals(otherTarget)) {
            // AddLink/RemoveLink are opposite actions
            return MergeKind.OPPOSITES;
          }
        }
      }
      catch (CoreException e) {
        // issue can be ignored here
      }
    }
    return MergeKind.NONE;
  }

  @Override
  protected void runInModel(IProgressMonitor monitor) throws CoreException {
    DoorsObjectID sourceId = getLink().getSource().resolveId(monitor);
    DoorsObjectID targetId = getLink().getTarget().resolveId(monitor);
    // The updater is fetched on each call as an adapter of the activator's database manager.
    DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
    updater.removeLink(sourceId, targetId);
  }

  @Override
  protected void undoInModel(IProgressMonitor monitor) throws CoreException {
    // cannot reset the attributes of a link, so resolve the objects 
    // that are supposed to exist to create the link again
    DoorsObject source = getLink().getSource().resolveEditableObject(monitor);
    // The link's old attributes cannot be restored. The source is resolved as an editable object
    // because addLink takes a DoorsObject, while the target only needs its id.
    DoorsObjectID targetId = getLink().getTarget().resolveId(monitor);
    DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
    updater.addLink(source, targetId);
  }
  
  @Override
  protected void runInDoors(IProgressMonitor monitor) throws CoreException {
    DoorsObject source = getLink().getSource().resolveEditableObject(monitor);
    DoorsObjectID targetId = getLink().getTarget().resolveId(monitor);
    
    // Each endpoint is bound as a pair of DXL variables, the module full name and the absno, taken
    // from its resolved id. The model-edit fragment and the RemoveLink.dxl resource, found next to
    // this class, follow in that order.
    execute(new DXLFragment[] { 
        DXLIdVariable.create("sourceModuleFullName", "sourceAbsno", source.getId()),
        DXLIdVariable.create("targetModuleFullName", "targetAbsno", targetId),
        DXLModelEditFrament.create(),
        DXLFileFragment.create(RemoveLinkOperation.class.getResource("RemoveLink.dxl")), 
    });
  }
}

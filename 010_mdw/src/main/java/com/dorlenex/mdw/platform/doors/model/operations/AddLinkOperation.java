/*
 * A delayed, persisted operation that creates a link from a source object to a target object, both
 * held as references resolved to IDs when needed. validate rejects self-links and links already
 * present, runInModel and undoInModel add and remove the link in the local database through
 * DoorsDatabaseUpdater, and runInDoors sends both IDs with the edit fragment and AddLink.dxl to
 * DOORS. mergeWith lets a pending removal of the same link pair up with this add as opposites, and
 * synchronize records the link on whichever end lies in the module being synchronized.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.internal.platform.doors.operations.LinkPersistentDelayedOperation;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseUpdater;
import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SynchronizeContext;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLIdVariable;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AddLinkOperation extends LinkPersistentDelayedOperation {

    public AddLinkOperation(DoorsLinkReference link) {
        super(link);
    }

    /**
     * Rebuilds a saved operation from its XML attributes; the superclass reads the link reference
     * from them.
     */
    public AddLinkOperation(Attributes attributes) throws SAXException {
        super(attributes);
    }

    @Override
    public String getLabel() {
        return "Add Link";
    }

    @Override
    public String getDescription() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Add Link:\n").append(getElementName(getLink().getSource()));
        buffer.append("\n->\n").append(getElementName(getLink().getTarget()));
        return buffer.toString();
    }

    /**
     * Made final so subclasses cannot substitute another link; the value still comes from the
     * superclass.
     */
    @Override
    protected final DoorsLinkReference getLink() {
        return super.getLink();
    }

    @Override
    public MergeKind mergeWith(DelayedOperation stackOperation) {
        // Only a pending RemoveLinkOperation can merge with an add; every other operation gets
        // NONE.
        if (stackOperation instanceof RemoveLinkOperation) {
            RemoveLinkOperation removeOperation = (RemoveLinkOperation) stackOperation;
            try {
                // Resolved without a progress monitor, as merging runs outside any monitored job.
                DoorsObjectID source = getLink().getSource().resolveId(null);
                DoorsObjectID otherSource = removeOperation.getLink().getSource().resolveId(null);
                if (source.equals(otherSource)) {
                    DoorsObjectID target = getLink().getTarget().resolveId(null);
                    DoorsObjectID otherTarget = removeOperation.getLink().getTarget().resolveId(null);
                    // Both ends must match. Add A->B against remove A->B gives OPPOSITES, while
                    // remove A->C or C->B gives NONE.
                    if (target.equals(otherTarget)) {
                        return MergeKind.OPPOSITES;
                    }
                }
            } catch (CoreException e) {
                // unresolved references are not merged
            }
        }
        return MergeKind.NONE;
    }

    @Override
    public void synchronize(SynchronizeContext context) throws CoreException {
        // Superclass synchronization runs first, before the link is recorded in the database.
        super.synchronize(context);
        DoorsObjectID source = getLink().getSource().resolveId(null);
        DoorsObjectID target = getLink().getTarget().resolveId(null);
        // The source end is tested first, so a link whose ends share the synchronized module is
        // recorded once, as OUT from the source.
        if (context.getModule().getFullName().equals(source.getFullName())) {
            DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
            updater.addLink(source, target, DoorsLinkDirection.OUT, false);
        } else if (context.getModule().getFullName().equals(target.getFullName())) {
            DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
            // Arguments are swapped so the target side records the same link as incoming from the
            // source.
            updater.addLink(target, source, DoorsLinkDirection.IN, false);
        }
    }

    @Override
    public IStatus validate(IProgressMonitor monitor) {
        try {
            // The source must resolve to an editable object; if resolution fails, its status is
            // returned rather than thrown.
            DoorsObject source = getLink().getSource().resolveEditableObject(monitor);
            DoorsObjectID target = getLink().getTarget().resolveId(monitor);
            // A link from an object to itself is refused with CANCEL_STATUS rather than an error
            // status.
            if (source.getId().equals(target)) {
                return Status.CANCEL_STATUS;
            }
            // A link whose target ID already appears among the source's outgoing links is also
            // cancelled, so duplicates are not created.
            for (Object item : source.getOutgoingLinks()) {
                DoorsLink link = (DoorsLink) item;
                if (link.getTargetId().equals(target)) {
                    return Status.CANCEL_STATUS;
                }
            }
            return Status.OK_STATUS;

        } catch (CoreException e) {
            return e.getStatus();
        }
    }

    @Override
    protected void runInModel(IProgressMonitor monitor) throws CoreException {
        DoorsObject source = getLink().getSource().resolveEditableObject(monitor);
        DoorsObjectID target = getLink().getTarget().resolveId(monitor);

        DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
        updater.addLink(source, target);
    }

    @Override
    protected void undoInModel(IProgressMonitor monitor) throws CoreException {
        DoorsObject source = getLink().getSource().resolveEditableObject(monitor);
        DoorsObjectID target = getLink().getTarget().resolveId(monitor);

        DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
        // Undo removes by source ID and target ID, the same pair the add used.
        updater.removeLink(source.getId(), target);
    }

    @Override
    protected void runInDoors(IProgressMonitor monitor) throws CoreException {
        DoorsObject source = getLink().getSource().resolveEditableObject(monitor);
        DoorsObjectID target = getLink().getTarget().resolveId(monitor);
        // Fragments are written in this order, so the ID variables are declared before the edit
        // fragment and AddLink.dxl, which is loaded from this class's package.
        execute(new DXLFragment[] {
                DXLIdVariable.create("sourceModuleFullName", "sourceAbsno", source.getId()),
                DXLIdVariable.create("targetModuleFullName", "targetAbsno", target),
                DXLModelEditFrament.create(),
                DXLFileFragment.create(AddLinkOperation.class.getResource("AddLink.dxl"))
        });
    }

}

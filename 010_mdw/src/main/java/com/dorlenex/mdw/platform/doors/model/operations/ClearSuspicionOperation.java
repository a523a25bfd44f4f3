/*
 * A delayed, persisted operation that clears the suspect flag on one link, seen from a stored
 * direction. runInModel sets suspicion to false in the local database and undoInModel sets it to
 * true, both through DoorsDatabaseUpdater, while runInDoors passes both IDs and the direction to
 * ClearSuspicion.dxl. The direction is saved among the operation's XML attributes and restored
 * when the operation is rebuilt. This operation never merges with another.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.internal.platform.doors.operations.LinkPersistentDelayedOperation;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseUpdater;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLIdVariable;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class ClearSuspicionOperation extends LinkPersistentDelayedOperation {
    /**
     * Not final because the attribute constructor assigns a default and may then replace it.
     */
    private DoorsLinkDirection direction;

    public ClearSuspicionOperation(DoorsLinkReference link, DoorsLinkDirection direction) {
        super(link);
        this.direction = direction;
    }

    public ClearSuspicionOperation(Attributes attributes) throws SAXException {
        super(attributes);
        // OUT is the default. Only a direction attribute equal to IN's string gives IN, so an
        // absent or unknown value yields OUT.
        this.direction = DoorsLinkDirection.OUT;
        if (DoorsLinkDirection.IN.toString().equals(attributes.getValue("direction"))) {
            direction = DoorsLinkDirection.IN;
        }
    }

    @Override
    protected void write(AttributesImpl attributes) throws SAXException {
        super.write(attributes);
        // Stored under "direction" using toString, the same form the attribute constructor
        // compares against, so IN and OUT round-trip.
        attributes.addAttribute(null, null, "direction", null, direction.toString());
    }

    @Override
    public String getLabel() {
        return "Clear Suspicion";
    }

    @Override
    public String getDescription() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Clear Suspicion:\n").append(getElementName(getLink().getSource()));
        buffer.append("\n->\n").append(getElementName(getLink().getTarget()));
        return buffer.toString();
    }

    @Override
    protected final DoorsLinkReference getLink() {
        return super.getLink();
    }

    protected final DoorsLinkDirection getDirection() {
        return direction;
    }

    @Override
    public MergeKind mergeWith(DelayedOperation stackOperation) {
        // Never merges, so each clear stays on the stack as a separate step.
        return MergeKind.NONE;
    }

    @Override
    protected void runInModel(IProgressMonitor monitor) throws CoreException {
        DoorsObject source = getLink().getSource().resolveEditableObject(monitor);
        DoorsObjectID target = getLink().getTarget().resolveId(monitor);

        DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
        // false clears the flag for the link pair in the stored direction.
        updater.setLinkSuspicion(source, target, direction, false);
    }

    @Override
    protected void undoInModel(IProgressMonitor monitor) throws CoreException {
        DoorsObject source = getLink().getSource().resolveEditableObject(monitor);
        DoorsObjectID target = getLink().getTarget().resolveId(monitor);

        DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
        // Undo passes true, the reverse of runInModel's false, marking the link suspect again.
        updater.setLinkSuspicion(source, target, direction, true);
    }

    @Override
    protected void runInDoors(IProgressMonitor monitor) throws CoreException {
        DoorsObject source = getLink().getSource().resolveEditableObject(monitor);
        DoorsObjectID target = getLink().getTarget().resolveId(monitor);
        // The direction reaches the script as a string variable, declared with both IDs before
        // ClearSuspicion.dxl is written.
        execute(new DXLFragment[] {
                DXLIdVariable.create("sourceModuleFullName", "sourceAbsno", source.getId()),
                DXLIdVariable.create("targetModuleFullName", "targetAbsno", target),
                DXLVariable.create("direction", direction.toString()),
                DXLModelEditFrament.create(),
                DXLFileFragment.create(ClearSuspicionOperation.class.getResource("ClearSuspicion.dxl"))
        });
    }

}

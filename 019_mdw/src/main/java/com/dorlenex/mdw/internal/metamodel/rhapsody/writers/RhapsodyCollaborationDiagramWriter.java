package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.telelogic.rhapsody.core.IRPCollaborationDiagram;

import java.util.Map;

/**
 * Writes an MDW CollaborationDiagram into Rhapsody. Elements and links are left entirely to the
 * generic diagram writer; only the logical collaboration GUID is specific to this class.
 */
public class RhapsodyCollaborationDiagramWriter extends RhapsodyDiagramWriter {

    public static RhapsodyCollaborationDiagramWriter instance = new RhapsodyCollaborationDiagramWriter();

    /** buildCollaborationDiagram : creates and fills a CollaborationDiagram in Rhapsody. */
    public void buildCollaborationDiagram(IRPCollaborationDiagram irpCollaborationDiagram, CollaborationDiagram mdwCollaborationDiagram,
            Map objects, ProgressMonitor mdwProgressMonitor) {
        // The diagram is registered in objects before attributes and elements are built, so it can
        // be looked up during those steps.
        try {
            // register the new CollaborationDiagram
            register(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);

            // add attributes of a CollaborationDiagram :
            addCollaborationDiagramAttributes(irpCollaborationDiagram, mdwCollaborationDiagram);

            // build elements in the CollaborationDiagram
            buildElementsInCollaborationDiagram(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);

        } catch (Exception e) {
            CoreException ce = new CoreException("Error building CollaborationDiagram.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildCollaborationDiagram", getTheApplication(), e);
        }

    }

    /**
     addCollaborationDiagramAttributes : sets the attributes of a CollaborationDiagram in Rhapsody
     Steps :
     1) attributes of the superclass Diagram
     2) GUID of the LogicalCollaboration
     */
    public void addCollaborationDiagramAttributes(IRPCollaborationDiagram irpCollaborationDiagram, CollaborationDiagram mdwCollaborationDiagram) {
        // The generic Diagram attributes are set first. Then the logical collaboration takes the
        // MDW GUID, so both sides carry the same identifier. If either side has no logical
        // collaboration, the resulting NullPointerException is only reported through printError.
        try {
            // set attributes in superclass : Diagram
            addDiagramAttributes(irpCollaborationDiagram, mdwCollaborationDiagram);

            // set the GUID of the LogicalCollaboration from mdwCollaborationDiagram
            irpCollaborationDiagram.getLogicalCollaboration()
                    .setGUID(mdwCollaborationDiagram.getLogicalCollaboration().getGUID());

        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding CollaborationDiagram attributes.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("addCollaborationDiagramAttributes", getTheApplication(), e);
        }
    }

    /** buildElementsInCollaborationDiagram : builds the elements of a Rhapsody CollaborationDiagram. */
    public void buildElementsInCollaborationDiagram(IRPCollaborationDiagram irpCollaborationDiagram, CollaborationDiagram mdwCollaborationDiagram,
            Map objects, ProgressMonitor mdwProgressMonitor) {
        // There are no collaboration-specific elements; this only adds its own error message
        // around the generic build.
        try {
            // CollaborationDiagram is built in buildElementsInDiagram
            buildElementsInDiagram(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error building elements in CollaborationDiagram.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildElementsInCollaborationDiagram", getTheApplication(), e);
        }
    }

    /** buildCollaborationDiagramLinks : builds the links of a Rhapsody CollaborationDiagram. */
    public void buildCollaborationDiagramLinks(IRPCollaborationDiagram irpCollaborationDiagram, CollaborationDiagram mdwCollaborationDiagram,
            Map objects, ProgressMonitor mdwProgressMonitor) {
        // Links have nothing collaboration-specific either; a failure is reported under this
        // method's name.
        try {
            // links are built in buildDiagramLinks
            buildDiagramLinks(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error building CollaborationDiagram links.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildCollaborationDiagramLinks", getTheApplication(), e);
        }
    }


}

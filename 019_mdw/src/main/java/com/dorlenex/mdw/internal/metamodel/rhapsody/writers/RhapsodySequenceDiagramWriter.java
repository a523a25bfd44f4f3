/*
 * Writes an mdw SequenceDiagram into a Rhapsody IRPSequenceDiagram by delegating each phase to the
 * diagram writer. Its only addition is copying the GUID of the logical collaboration.
 * buildSequenceDiagram calls register, copies the attributes and builds the elements, in that
 * order. buildSequenceDiagramLinks is a separate, later pass over the same objects map. Each
 * method reports failures through printError instead of rethrowing.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;

import java.util.Map;

public class RhapsodySequenceDiagramWriter extends RhapsodyDiagramWriter {
    /**
     * Shared instance through which callers reach this writer.
     */
    public static RhapsodySequenceDiagramWriter instance = new RhapsodySequenceDiagramWriter();

    public void buildSequenceDiagram(IRPSequenceDiagram irpSequenceDiagram, SequenceDiagram mdwSequenceDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            // register comes first, so the diagram is paired in objects before its attributes and
            // children are written.
            register(irpSequenceDiagram, mdwSequenceDiagram, objects, mdwProgressMonitor);
            addSequenceDiagramAttributes(irpSequenceDiagram, mdwSequenceDiagram);
            buildElementsInSequenceDiagram(irpSequenceDiagram, mdwSequenceDiagram, objects, mdwProgressMonitor);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error building SequenceDiagram.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildSequenceDiagram", getTheApplication(), e);
        }
    }

    public void addSequenceDiagramAttributes(IRPSequenceDiagram irpSequenceDiagram, SequenceDiagram mdwSequenceDiagram) {
        try {
            addDiagramAttributes(irpSequenceDiagram, mdwSequenceDiagram);
            // Both diagrams must return a logical collaboration. If either is null, the exception
            // is caught and reported, and the diagram attributes that were already copied stay in
            // place.
            irpSequenceDiagram.getLogicalCollaboration().setGUID(mdwSequenceDiagram.getLogicalCollaboration().getGUID());
        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding SequenceDiagram attributes.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("addSequenceDiagramAttributes", getTheApplication(), e);
        }
    }

    public void buildElementsInSequenceDiagram(IRPSequenceDiagram irpSequenceDiagram, SequenceDiagram mdwSequenceDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            // Builds only the contents common to all diagrams; a sequence diagram adds nothing of
            // its own.
            buildElementsInDiagram(irpSequenceDiagram, mdwSequenceDiagram, objects, mdwProgressMonitor);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding elements in SequenceDiagram.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildElementsInSequenceDiagram", getTheApplication(), e);
        }
    }

    public void buildSequenceDiagramLinks(IRPSequenceDiagram irpSequenceDiagram, SequenceDiagram mdwSequenceDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            // Only the general diagram links are set here.
            buildDiagramLinks(irpSequenceDiagram, mdwSequenceDiagram, objects, mdwProgressMonitor);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding SequenceDiagram Links.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildSequenceDiagramLinks", getTheApplication(), e);
        }
    }

}

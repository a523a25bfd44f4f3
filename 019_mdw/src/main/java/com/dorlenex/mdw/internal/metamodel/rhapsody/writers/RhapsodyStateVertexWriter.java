/*
 * Writes an mdw StateVertex into a Rhapsody IRPStateVertex and, during the link pass, creates its
 * outgoing transitions. buildStateVertex calls register, then copies the model-element attributes
 * and children. buildStateVertexLinks later walks the source's out-transitions and looks up each
 * transition's target vertex in the shared objects map. It then adds the transition from this
 * vertex, registers it, and hands it to RhapsodyTransitionWriter for both its build and link
 * phases. Failures are reported through printError and not rethrown.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.telelogic.rhapsody.core.IRPObjectNode;
import com.telelogic.rhapsody.core.IRPStateVertex;
import com.telelogic.rhapsody.core.IRPTransition;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RhapsodyStateVertexWriter extends RhapsodyModelElementWriter {

    /**
     * Shared instance through which the state machine writers reach this one.
     */
    public static RhapsodyStateVertexWriter instance = new RhapsodyStateVertexWriter();

    public void buildStateVertex(IRPStateVertex irpStateVertex, StateVertex mdwStateVertex, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            register(irpStateVertex, mdwStateVertex, objects, mdwProgressMonitor);
            addStateVertexAttributes(irpStateVertex, mdwStateVertex);
            buildElementsInStateVertex(irpStateVertex, mdwStateVertex, objects, mdwProgressMonitor);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error building StateVertex.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildStateVertex", getTheApplication(), e);
        }
    }

    public void addStateVertexAttributes(IRPStateVertex irpStateVertex, StateVertex mdwStateVertex) {
        try {
            addModelElementAttributes(irpStateVertex, mdwStateVertex);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding StateVertex attributes.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("addStateVertexAttributes", getTheApplication(), e);
        }
    }

    /**
     * Transitions are created in the link pass rather than the build pass, because both end
     * vertices have to be found in objects.
     */
    public void buildStateVertexLinks(IRPStateVertex irpStateVertex, StateVertex mdwStateVertex, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            buildModelElementLinks(irpStateVertex, mdwStateVertex, objects, mdwProgressMonitor);

            // Create transitions
            List internalTransitions = new ArrayList();
            if (mdwStateVertex instanceof State) {
                internalTransitions = ((State) mdwStateVertex).getStaticReactions();
            }
            List outTransitions = mdwStateVertex.getOutTransitions();
            Iterator o = outTransitions.iterator();
            while (o.hasNext()) {
                Transition mdwTransition = (Transition) o.next();
                // A transition is created only if it is not a static reaction, is not a default
                // transition, has no target in objects yet, and its target vertex is already
                // mapped. Every other transition is skipped without a message.
                if (!internalTransitions.contains(mdwTransition)) {
                    if (!mdwTransition.isDefaultTransition()) {
                        IRPTransition irpTransition = (IRPTransition) find(mdwTransition, objects);
                        if (irpTransition == null) {
                            StateVertex mdwTarget = mdwTransition.getTarget();
                            IRPStateVertex irpTarget = (IRPStateVertex) find(mdwTarget, objects);
                            if (irpTarget != null) {
                                try {
                                    // If either end is an object node, the target is replaced by
                                    // the source itself. A transition from vertex A to an object
                                    // node is therefore added as a self-loop A to A, and the
                                    // source transition is kept in postTargetTransition.
                                    if ((isObjectNode(irpStateVertex) == true)
                                            ||
                                            (isObjectNode(irpTarget) == true)
                                    ) {
                                        // Remember the bad transitions
                                        // and add it at the end.
                                        irpTarget = irpStateVertex;
                                        postTargetTransition.add(mdwTransition);
                                    }
                                    irpTransition = irpStateVertex.addTransition(irpTarget);
                                    register(irpTransition,
                                            mdwTransition,
                                            objects,
                                            mdwProgressMonitor);
                                } catch (RhapsodyRuntimeException mistake) {
                                    // Considered as a non-fatal error
                                    printError("addTransition", getTheApplication(), mistake);
                                }

                                // irpTransition is still null here when addTransition threw before
                                // returning, so no build is attempted for it.
                                if (irpTransition != null) {
                                    // The transition is built and then linked at once, because it
                                    // is created during the link pass of its source vertex.
                                    RhapsodyTransitionWriter.instance.buildTransition(irpTransition, mdwTransition, objects, mdwProgressMonitor);

                                    RhapsodyTransitionWriter.instance.buildTransitionLinks(irpTransition, mdwTransition, objects, mdwProgressMonitor);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding stateVertex links.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildStateVertexLinks", getTheApplication(), e);
        }

    }

    /**
     * Used for both the source and the target vertex, despite the parameter's name.
     */
    private boolean isObjectNode(IRPStateVertex irpTarget) {
        return irpTarget instanceof IRPObjectNode;
    }

    public void buildElementsInStateVertex(IRPStateVertex irpStateVertex, StateVertex mdwStateVertex, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            // A state vertex adds no children of its own, so this only delegates to the model
            // element writer.
            buildElementsInModelElement(irpStateVertex, mdwStateVertex, objects, mdwProgressMonitor);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding elements in StateVertex.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildElementsInStateVertex", getTheApplication(), e);
        }
    }

}

/*
 * Copies an mdw Operation into a Rhapsody IRPOperation in phases that share the objects map, which
 * pairs each source element with its target. buildOperation calls register, then copies the scalar
 * attributes, then creates the owned flowchart as an activity diagram. buildOperationLinks runs as
 * a separate later pass: it resolves the flowchart's links and the return type by looking the
 * source elements up with find in the same map. Each public method catches every exception and
 * reports it through printError without rethrowing, so the caller's traversal goes on after a
 * failed operation.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Map;

public class RhapsodyOperationWriter extends RhapsodyInterfaceItemWriter {

    /**
     * Shared instance through which the build and link passes reach this writer; it is the only
     * field declared in this class.
     */
    public static RhapsodyOperationWriter instance = new RhapsodyOperationWriter();

    /**
     * Each property is set in its own try block, so a RhapsodyRuntimeException from one setter
     * skips only that property and the later ones are still written. Any other exception,
     * including one from addInterfaceItemAttributes, jumps to the outer catch and skips every
     * property after it.
     */
    public void addOperationAttributes(IRPOperation irpOperation, Operation mdwOperation) {
        try {
            addInterfaceItemAttributes(irpOperation, mdwOperation);

            // Add Specific Properties
            try
            {
                String body = mdwOperation.getBody();
                irpOperation.setBody(body);
            } catch (RhapsodyRuntimeException mistake) {
            }

            try
            {
                String initializer = mdwOperation.getInitializer();
                // An empty initializer leaves the target's initializer as it was instead of
                // overwriting it with an empty string.
                if (initializer.length() > 0) {
                    irpOperation.setInitializer(initializer);
                }
                // else, no registered initializer
            } catch (RhapsodyRuntimeException mistake) {
            }

            try
            {
                // The IRP flag setters take ints, so each boolean becomes 1 or 0; for example,
                // isAbstract true gives setIsAbstract(1). The same mapping is used for const,
                // final, static and virtual.
                boolean isAbstract = mdwOperation.isAbstract();
                if (isAbstract) {
                    irpOperation.setIsAbstract(1);
                } else {
                    irpOperation.setIsAbstract(0);
                }
            } catch (RhapsodyRuntimeException mistake) {
            }

            try
            {
                boolean isConst = mdwOperation.isConst();
                if (isConst) {
                    irpOperation.setIsConst(1);
                } else {
                    irpOperation.setIsConst(0);
                }
            } catch (RhapsodyRuntimeException mistake) {
            }

            try
            {
                boolean isFinal = mdwOperation.isFinal();
                if (isFinal) {
                    irpOperation.setIsFinal(1);
                } else {
                    irpOperation.setIsFinal(0);
                }
            } catch (RhapsodyRuntimeException mistake) {
            }

            try
            {
                boolean isStatic = mdwOperation.isStatic();
                if (isStatic) {
                    irpOperation.setIsStatic(1);
                } else {
                    irpOperation.setIsStatic(0);
                }
            } catch (RhapsodyRuntimeException mistake) {
            }

            try
            {
                boolean isVirtual = mdwOperation.isVirtual();
                if (isVirtual) {
                    irpOperation.setIsVirtual(1);
                } else {
                    irpOperation.setIsVirtual(0);
                }
            } catch (RhapsodyRuntimeException mistake) {
            }

            try
            {
                // The visibility value's toString text is passed unchanged. If the setter rejects
                // that text, the RhapsodyRuntimeException is swallowed and the target keeps its
                // previous visibility.
                String visibility = mdwOperation.getVisibility().toString();
                irpOperation.setVisibility(visibility);
            } catch (RhapsodyRuntimeException mistake) {
            }
        } catch (Exception mistake) {
            CoreException ce = new CoreException("Error adding Operation attributes.\n" + mistake.getMessage());
            ce.setStackTrace(mistake.getStackTrace());
            printError("addOperationAttributes", getTheApplication(), mistake);
        }
    }

    /**
     * Builds the sub-elements in this pass, before any links are set; the operation's only direct
     * child handled here is its flowchart.
     */
    public void buildElementsInOperation(IRPOperation irpOperation, Operation mdwOperation, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            // build all sub-elements (i.e. Flowcharts)
            Flowchart mdwFlowChart = mdwOperation.getFlowchart();
            IRPFlowchart irpFlowChart;
            if (mdwFlowChart != null) {
                // The map is checked first, so a flowchart that already has a target is not
                // created a second time. A new ActivityDiagram aggregate is added under the
                // operation only when find returns null.
                irpFlowChart = (IRPFlowchart) find(mdwFlowChart, objects);
                if (irpFlowChart == null) {
                    String activityDiagramName = getName(mdwFlowChart);
                    String OldActivityDiagramName = activityDiagramName;
					irpFlowChart = createElement(activityDiagramName, OldActivityDiagramName, "ActivityDiagram", name -> (IRPFlowchart) irpOperation.addNewAggr("ActivityDiagram", name));
                    // Only the new diagram's contents are built here; its links are left to
                    // buildOperationLinks.
                    RhapsodyFlowchartWriter.instance.buildFlowchart(irpFlowChart, mdwFlowChart, objects, mdwProgressMonitor);
                } // else, already created, ignore it
            }

            buildElementsInInterfaceItem(irpOperation, mdwOperation, objects, mdwProgressMonitor);
        } catch (Exception mistake) {
            CoreException ce = new CoreException("Error building elements in Operation.\n" + mistake.getMessage());
            ce.setStackTrace(mistake.getStackTrace());
            printError("buildElementsInOperation", getTheApplication(), mistake);
        }
    }

    public void buildOperation(IRPOperation irpOperation, Operation mdwOperation, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            // register is called with the shared objects map before the attributes and children
            // are written.
            register(irpOperation, mdwOperation, objects, mdwProgressMonitor);
            addOperationAttributes(irpOperation, mdwOperation);
            buildElementsInOperation(irpOperation, mdwOperation, objects, mdwProgressMonitor);
        } catch (Exception mistake) {
            CoreException ce = new CoreException("Error building Operation.\n" + mistake.getMessage());
            ce.setStackTrace(mistake.getStackTrace());
            printError("buildOperation", getTheApplication(), mistake);
        }
    }

    /**
     * Link pass, run after the elements exist. The flowchart is linked only if find locates a
     * target for it; an unmapped flowchart is skipped without a message.
     */
    public void buildOperationLinks(IRPOperation irpOperation, Operation mdwOperation, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            buildInterfaceItemLinks(irpOperation, mdwOperation, objects, mdwProgressMonitor);
            Flowchart mdwFlowChart = mdwOperation.getFlowchart();
            IRPFlowchart irpFlowchart;
            if (mdwFlowChart != null) {
                irpFlowchart = (IRPFlowchart) find(mdwFlowChart, objects);
                if (irpFlowchart != null) {
                    RhapsodyFlowchartWriter.instance.buildFlowchartLinks(irpFlowchart, mdwFlowChart, objects, mdwProgressMonitor);
                }
            }

            Classifier mdwReturns = mdwOperation.getReturns();
            if (mdwReturns != null) {
                // A return classifier that has a target in the map is linked directly. Otherwise
                // the return type is written as declaration text.
                IRPClassifier irpReturns = (IRPClassifier) find(mdwReturns, objects);
                if (irpReturns != null) {
                    irpOperation.setReturns(irpReturns);
                } else {
                    // Type is not in the model, set the type declaration directly
                    String name = getRealName(mdwReturns);
                    String declaration = "";
                    if (mdwReturns instanceof Type)
                        declaration = ((Type) mdwReturns).getDeclaration();
                    // Choosing the text: for a Type whose real name is "" and whose declaration is
                    // "int*", "int*" is written. A classifier named "Foo" writes "Foo" even if it
                    // also has a declaration. A classifier that is not a Type and has an empty
                    // name writes "".
                    if (name.equals("")) {
                        irpOperation.setReturnTypeDeclaration(declaration);
                    } else {
                        irpOperation.setReturnTypeDeclaration(name);
                    }
                    // The classifier the operation now reports as its return type is read back. It
                    // receives the source GUID only when its owner is this same operation, so a
                    // classifier owned elsewhere is left untouched.
                    IRPClassifier returns = irpOperation.getReturns();
                    // Try to associate this type if it is located directly under its parent Operation
                    if (returns != null && irpOperation.equals(returns.getOwner())) {
                        setGUIDifPossible(returns, mdwReturns);
                    }
                }
            }

        } catch (Exception mistake) {
            CoreException ce = new CoreException("Error building Operation links.\n" + mistake.getMessage());
            ce.setStackTrace(mistake.getStackTrace());
            printError("buildOperationLinks", getTheApplication(), mistake);
        }
    }

}

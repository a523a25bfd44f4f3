/*
 * Copies an MDW Classifier into a Rhapsody classifier through the Rhapsody API, in two passes that
 * delegate each kind of child to a per-kind writer singleton. buildElementsInClassifier creates
 * the Rhapsody children that the mdwToRpm lookup (find) cannot resolve yet: attributes, behaviors,
 * flow items, flows, events, nested classifiers, operations, ports, the statechart, instance
 * relations and object model diagrams. buildClassifierLinks then revisits the children that find
 * does resolve and asks each writer to build its links; children find cannot resolve are skipped,
 * so it is meant to run after the element pass. Non-instance relations, links, sequence-diagram
 * owners and generalizations are parked in inherited collections for later processing. Failures
 * are printed and swallowed rather than thrown, so one bad child does not stop its siblings.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.telelogic.rhapsody.core.IRPActor;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPEvent;
import com.telelogic.rhapsody.core.IRPEventReception;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPFlowItem;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.IRPNode;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.IRPPort;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.IRPSysMLPort;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.IRPUseCase;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the unit writer and reuses its unit-level passes, the find lookup, the naming and
 * error-printing helpers, and the shared deferral collections relationsMap, unitLinksMap,
 * elementsWithSequenceDiagrams and generalizationSet.
 */
public class RhapsodyClassifierWriter extends RhapsodyUnitWriter {

    //singleton instance
    public static RhapsodyClassifierWriter instance = new RhapsodyClassifierWriter();

    /**
     * adds the MDW Classifier attributes on Rhapsody counterpart element
     *
     * @param irpClassifier
     * @param mdwClassifier
     */
    public void addClassifierAttributes(IRPClassifier irpClassifier, Classifier mdwClassifier) {
        // Only the unit-level attributes are copied here. Any exception is reported through
        // printError with this method's name and is not rethrown, so the caller carries on with
        // the next element.
        try {
            addUnitAttributes(irpClassifier, mdwClassifier);
        } catch (Exception e) {
            CoreException ce = new CoreException(
                    "Error adding Classifier attributes." + "\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("addClassifierAttributes", getTheApplication(), e);
        }
    }

    /**
     * @param mdwOperation
     * @return a writable comma separated list of parameters
     */
    private String computeArgumentData(Operation mdwOperation) {
        // Builds the argument text passed to IRPClass.addConstructor. Each argument contributes
        // its real name, a comma, then its type's real name (if it has a type) with the
        // declaration text appended directly after it. For arguments a of type int and b of type
        // char, the result has the shape a,int<decl a>,b,char<decl b>.
        StringBuilder buffer = new StringBuilder();
        MDWEList<Argument> args = mdwOperation.getArguments();
        for (Argument arg : args) {
            // The separating comma goes before every argument except the first, so the result
            // never starts with a comma. With no arguments the result is empty.
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            // The comma after the name is always written, so an argument without a type still
            // yields name followed by a comma and then only its declaration.
            buffer.append(getRealName(arg) + ",");
            if (arg.getType() != null) {
                buffer.append(getRealName(arg.getType()));
            }
            buffer.append(arg.getDeclaration());
        }
        return buffer.toString();
    }

    /**
     * add an operation to the given target, factorizing potential exception
     * management
     *
     * @param target
     * @param name
     * @param userDefinedMetaclass
     * @return created operation
     */
    public IRPOperation addOperation(IRPClassifier target, String name, String userDefinedMetaclass) {
        // Creates an operation, retrying once under a suffixed name when Rhapsody rejects the
        // first attempt. For example, "run" is tried first; if that throws, "run_" is tried; if
        // that also throws, the error is printed and null is returned. Callers in this class check
        // the result for null on the trigger and plain-operation paths.
        IRPOperation operation = null;
        boolean loop = false;
        do {
            try {
                // A user-defined metaclass is used only when it is non-empty and is not
                // "Operation". With getOperationUserDefinedMetaclass, this means constructors,
                // destructors and triggered operations go through addNewAggr, while plain
                // operations use addOperation.
                if ((userDefinedMetaclass != null) && (userDefinedMetaclass.length() != 0)
                        && !userDefinedMetaclass.equals("Operation")) {
                    operation = (IRPOperation) target.addNewAggr(userDefinedMetaclass, name);
                } else {
                    operation = target.addOperation(name);
                }
                // Clearing the flag on success ends the do-while loop, whether the call succeeded
                // on the first try or on the retry.
                loop = false;
            } catch (RhapsodyRuntimeException re) {
                // On the first failure the flag is still false, so it is set to true to force
                // exactly one more iteration with the underscore-suffixed name.
                if (!loop) {
                    loop = true;
                    name = name + "_";
                } else {
                    // This is the second failure: the flag is cleared to stop looping, the failure
                    // is reported under the suffixed name, and operation is returned unchanged,
                    // which is null if no call ever succeeded.
                    loop = false;
                    CoreException ce = new CoreException(
                            "Error adding Classifier Operation " + name + ".\n" + re.getMessage());
                    ce.setStackTrace(re.getStackTrace());
                    printError("addClassifierOperations", getTheApplication(), re);
                }
            }
        } while (loop);

        return operation;
    }

    /**
     * build Classifier links i.e. defined as property in Rhapsody
     *
     * @param irpClassifier
     * @param mdwClassifier
     * @param mdwToRpm
     * @param mdwProgressMonitor
     */
    public void buildClassifierLinks(IRPClassifier irpClassifier, Classifier mdwClassifier, Map mdwToRpm,
                                     ProgressMonitor mdwProgressMonitor) {
        // The unit-level links are built first. Each section below then works only on children
        // that find resolves through mdwToRpm. The whole method sits in one try, so an exception
        // that escapes a section skips every later section for this classifier.
        try {
            buildUnitLinks(irpClassifier, mdwClassifier, mdwToRpm, mdwProgressMonitor);

            // add attributes
            List attributes = mdwClassifier.getAttributes();
            Iterator it = attributes.iterator();
            while (it.hasNext()) {
                Attribute mdwAttribute = (Attribute) it.next();
                // An attribute with no Rhapsody counterpart is skipped here. It is created only in
                // buildElementsInClassifier.
                IRPAttribute irpAttribute = (IRPAttribute) find(mdwAttribute, mdwToRpm);
                if (irpAttribute != null) {
                    RhapsodyAttributeWriter.instance.buildAttributeLinks(irpAttribute, mdwAttribute, mdwToRpm,
                            mdwProgressMonitor);
                }
            }

            // add flow items elements
            List flowItems = mdwClassifier.getFlowItems();
            it = flowItems.iterator();
            while (it.hasNext()) {
                FlowItem mdwFlowItem = (FlowItem) it.next();
                IRPFlowItem irpFlowItem = (IRPFlowItem) find(mdwFlowItem, mdwToRpm);
                if (irpFlowItem != null) {
                    RhapsodyFlowItemWriter.instance.buildFlowItemLinks(irpFlowItem, mdwFlowItem, mdwToRpm,
                            mdwProgressMonitor);
                }
            }

            // add interface items
            List interfaceItems = mdwClassifier.getInterfaceItems();
            it = interfaceItems.iterator();
            while (it.hasNext()) {
                InterfaceItem mdwInterfaceItem = (InterfaceItem) it.next();
                IRPInterfaceItem irpInterfaceItem = (IRPInterfaceItem) find(mdwInterfaceItem, mdwToRpm);
                // The two branches treat interface items differently. Events that already exist
                // get their links built. Event receptions that do not exist yet are created here,
                // in the link pass, because the element pass creates only events.
                if (irpInterfaceItem != null && (mdwInterfaceItem instanceof Event)) {
                    // add event
                    Event mdwEvent = (Event) mdwInterfaceItem;
                    RhapsodyEventWriter.instance.buildEventLinks((IRPEvent) irpInterfaceItem, mdwEvent, mdwToRpm,
                            mdwProgressMonitor);
                } else if (irpInterfaceItem == null && (mdwInterfaceItem instanceof EventReception)) {
                    try {
                        String name = getName(mdwInterfaceItem);
                        irpInterfaceItem = (IRPInterfaceItem) find(mdwInterfaceItem, mdwToRpm);
                        if (irpInterfaceItem == null) {
                            // add event reception
                            EventReception mdwEventReception = (EventReception) mdwInterfaceItem;
                            // Only IRPClass offers addEventReception. Every other classifier kind
                            // gets the reception through the generic addNewAggr call with the
                            // "EventReception" metaclass.
                            if (irpClassifier instanceof IRPClass) {
                                irpInterfaceItem = ((IRPClass) irpClassifier)
                                        .addEventReception(name);
                            } else {
                                // non-class classifiers (e.g. Actor) have no addEventReception method
                                irpInterfaceItem = (IRPEventReception) irpClassifier.addNewAggr("EventReception",
                                        name);
                            }
                            // Because the reception is created during the link pass, both its body
                            // and its links are built right away. No later link pass would reach
                            // it.
                            if (irpInterfaceItem != null) {
                                RhapsodyEventReceptionWriter.instance.buildEventReception(
                                        (IRPEventReception) irpInterfaceItem, mdwEventReception, mdwToRpm,
                                        mdwProgressMonitor);
                                RhapsodyEventReceptionWriter.instance.buildEventReceptionLinks(
                                        (IRPEventReception) irpInterfaceItem, mdwEventReception, mdwToRpm,
                                        mdwProgressMonitor);
                            }
                        }
                    } catch (RhapsodyRuntimeException ex) {
                        // A creation failure for one reception is printed, and the loop moves on
                        // to the remaining interface items.
                        printCreationError(irpClassifier, mdwInterfaceItem, ex, getTheApplication());
                    }
                }
            }

            // add nested classifiers
            List nestedClassifiers = mdwClassifier.getNestedClassifiers();
            // Each nested classifier is cast to Classifier and dispatched by kind to the matching
            // writer's link builder. Kinds that buildNestedClassifierLinks does not list are
            // ignored.
            nestedClassifiers.forEach(mdwNestedClassifier -> buildNestedClassifierLinks(mdwToRpm, mdwProgressMonitor, (Classifier) mdwNestedClassifier));

            // add operations
            List operations = mdwClassifier.getOperations();
            it = operations.iterator();
            while (it.hasNext()) {
                Operation mdwOperation = (Operation) it.next();
                // For every operation with a counterpart, both buildOperation and
                // buildOperationLinks run here. Operations created in the element pass already had
                // buildOperation called once there.
                IRPOperation irpOperation = (IRPOperation) find(mdwOperation, mdwToRpm);
                if (irpOperation != null) {
                    RhapsodyOperationWriter.instance.buildOperation(irpOperation, mdwOperation, mdwToRpm,
                            mdwProgressMonitor);
                    RhapsodyOperationWriter.instance.buildOperationLinks(irpOperation, mdwOperation, mdwToRpm,
                            mdwProgressMonitor);
                }
            }

            // port
            List ports = mdwClassifier.getPorts();
            it = ports.iterator();
            while (it.hasNext()) {
                Instance mdwPort = (Instance) it.next();
                // The ports list holds Instance objects. A Port goes to the port writer, and any
                // other element is cast to SysMLPort. A failed cast would escape to the outer
                // catch and end this pass.
                if (mdwPort instanceof Port) {
                    IRPPort irpPort = (IRPPort) find(mdwPort, mdwToRpm);
                    if (irpPort != null) {
                        RhapsodyPortWriter.instance.buildPortLinks(irpPort, (Port) mdwPort, mdwToRpm,
                                mdwProgressMonitor);
                    }
                } else {
                    IRPSysMLPort irpPort = (IRPSysMLPort) find(mdwPort, mdwToRpm);
                    if (irpPort != null) {
                        RhapsodySysMLPortWriter.instance.buildSysMLPortLinks(irpPort, (SysMLPort) mdwPort, mdwToRpm,
                                mdwProgressMonitor);
                    }
                }
            }
            // relations other than instances are stored in the relationsMap
            // to be processed later
            boolean nested = false;
            // The flag becomes true as soon as one relation is not an Instance. The whole list,
            // instances included, is then stored under this classifier in relationsMap for
            // deferred processing.
            List relations = mdwClassifier.getRelations();
            if (!relations.isEmpty()) {
                it = relations.iterator();
                while (it.hasNext()) {
                    Relation mdwRelation = (Relation) it.next();
                    if (!(mdwRelation instanceof Instance)) {
                        nested = true;
                    }
                }
            }
            if (nested) {
                relationsMap.put(mdwClassifier, relations);
            }
            // relation : instance
            if (!relations.isEmpty()) {
                it = relations.iterator();
                while (it.hasNext()) {
                    Relation mdwRelation = (Relation) it.next();
                    // Instances are recognised by their metatype name being exactly "Instance",
                    // not by instanceof. They get both their body and their links built in this
                    // pass.
                    if (mdwRelation.eMetaTypeName().equals("Instance")) {
                        IRPInstance irpInstance = (IRPInstance) find(mdwRelation, mdwToRpm);
                        if (irpInstance != null) {
                            RhapsodyInstanceWriter.instance.buildInstance(irpInstance, (Instance) mdwRelation,
                                    mdwToRpm, mdwProgressMonitor);
                            RhapsodyInstanceWriter.instance.buildInstanceLinks(irpInstance, (Instance) mdwRelation,
                                    mdwToRpm, mdwProgressMonitor);
                        }
                    }
                }
            }

            // behavioral diagram : statechart / activity diagram
            List listBehavioralDiagrams = mdwClassifier.getBehavioralDiagrams();
            it = listBehavioralDiagrams.iterator();
            while (it.hasNext()) {
                // Every behavioral diagram is treated as a Statechart. The choice between the
                // flowchart and statechart writers depends on the Rhapsody object's type, and the
                // MDW element is then cast to Flowchart to match.
                Statechart mdwStatechart = (Statechart) it.next();
                IRPStatechart irpStatechart = (IRPStatechart) find(mdwStatechart, mdwToRpm);
                if (irpStatechart != null) {
                    if (irpStatechart instanceof IRPFlowchart) {
                        // special processing for flowchart
                        RhapsodyFlowchartWriter.instance.buildFlowchartLinks((IRPFlowchart) irpStatechart,
                                (Flowchart) mdwStatechart, mdwToRpm, mdwProgressMonitor);
                    } else {
                        RhapsodyStatechartWriter.instance.buildStatechartLinks(irpStatechart, mdwStatechart,
                                mdwToRpm, mdwProgressMonitor);
                    }
                }
            }

            // sequence diagrams are not built here; the owning classifier
            // is recorded so that they are processed later
            if (!mdwClassifier.getSequenceDiagrams().isEmpty()) {
                // Sequence diagrams are not handled here. The classifier is recorded once, if it
                // owns at least one, and elementsWithSequenceDiagrams is read later.
                elementsWithSequenceDiagrams.add(mdwClassifier);
            }

            // generalization
            generalizationSet.addAll(mdwClassifier.getGeneralizations());

            // object model diagrams
            // reconstruct link to element they represent
            List objectModelDiagrams = mdwClassifier.getObjectModelDiagrams();
            Iterator objectModelDiagramIterator = objectModelDiagrams.iterator();
            while (objectModelDiagramIterator.hasNext()) {
                Object mdwObjectDiagram = objectModelDiagramIterator.next();
                // The instanceof check skips any entry in the list that is not an
                // ObjectModelDiagram, instead of failing on a cast.
                if (mdwObjectDiagram instanceof ObjectModelDiagram) {
                    ObjectModelDiagram mdwObjectModelDiagram = (ObjectModelDiagram) mdwObjectDiagram;
                    IRPObjectModelDiagram irpObjectModelDiagram = (IRPObjectModelDiagram) find(
                            mdwObjectModelDiagram, mdwToRpm);
                    if (irpObjectModelDiagram != null) {
                        RhapsodyObjectModelDiagramWriter.instance.buildObjectModelDiagramLinks(
                                irpObjectModelDiagram, mdwObjectModelDiagram, mdwToRpm, mdwProgressMonitor);
                    }
                }
            }
        } catch (Exception e) {
            // The catch covers the whole link pass. The error is printed with this method's name
            // and nothing is rethrown.
            CoreException ce = new CoreException("Error addind Classifier links." + "\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildClassifierLinks", getTheApplication(), e);
        }
    }

    /**
     * build nested classifier links
     *
     * @param mdwToRpm
     * @param mdwProgressMonitor
     * @param mdwNestedClassifier
     */
    protected void buildNestedClassifierLinks(Map mdwToRpm, ProgressMonitor mdwProgressMonitor, Classifier mdwNestedClassifier) {
        // Finds the Rhapsody counterpart and dispatches on the MDW kind in a fixed order: Actor,
        // Class, FlowItem, Node, Type, UseCase. The first match wins. An unmapped classifier, or a
        // kind not in this list, is left untouched.
        IRPClassifier irpNestedClassifier = (IRPClassifier) find(mdwNestedClassifier, mdwToRpm);
        if (irpNestedClassifier != null) {
            if (mdwNestedClassifier instanceof Actor) {
                RhapsodyActorWriter.instance.buildActorLinks((IRPActor) irpNestedClassifier, (Actor) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
            } else if (mdwNestedClassifier instanceof com.dorlenex.mdw.metamodel.rhapsody.Class) {
                RhapsodyClassWriter.instance.buildClassLinks((IRPClass) irpNestedClassifier , (com.dorlenex.mdw.metamodel.rhapsody.Class) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
            } else if (mdwNestedClassifier instanceof FlowItem) {
                RhapsodyFlowItemWriter.instance.buildFlowItemLinks((IRPFlowItem) irpNestedClassifier, (FlowItem) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
            } else if (mdwNestedClassifier instanceof Node) {
                RhapsodyNodeWriter.instance.buildNodeLinks((IRPNode) irpNestedClassifier, (Node) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
            } else if (mdwNestedClassifier instanceof Type) {
                RhapsodyTypeWriter.instance.buildTypeLinks((IRPType) irpNestedClassifier, (Type) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
            } else if (mdwNestedClassifier instanceof UseCase) {
                RhapsodyUseCaseWriter.instance.buildUseCaseLinks((IRPUseCase) irpNestedClassifier, (UseCase) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
            }
        }
    }

    /**
     * build elements in an MDW Classifier i.e. items that are not used as link
     *
     * @param irpClassifier
     * @param mdwClassifier
     * @param mdwToRpm
     * @param mdwProgressMonitor
     */
    public void buildElementsInClassifier(IRPClassifier irpClassifier, Classifier mdwClassifier, Map mdwToRpm,
                                          ProgressMonitor mdwProgressMonitor) {
        // The unit-level elements are built first. The steps below then create, in order: the
        // activity diagram, attributes, behavioral diagrams, flow items, flows, events, nested
        // classifiers, operations, ports, the statechart, instances and object model diagrams.
        // Links are deferred.
        try {
            buildElementsInUnit(irpClassifier, mdwClassifier, mdwToRpm, mdwProgressMonitor);

            // special synchronization for the activity diagram
            Flowchart mdwFlowChart = mdwClassifier.getActivityDiagram();
            // The activity diagram returned by getActivityDiagram is created only when it has no
            // counterpart. It is created with the classifier's own addActivityDiagram and then
            // filled in by the flowchart writer.
            if (mdwFlowChart != null) {
                IRPFlowchart irpFlowChart = (IRPFlowchart) find(mdwFlowChart, mdwToRpm);
                if (irpFlowChart == null) {
                    try {
                        // Create the activity diagram
                        irpFlowChart = irpClassifier.addActivityDiagram();
                        RhapsodyFlowchartWriter.instance.buildFlowchart(irpFlowChart, mdwFlowChart, mdwToRpm,
                                mdwProgressMonitor);
                    } catch (RhapsodyRuntimeException e) {
                        printCreationError(irpClassifier, mdwFlowChart, e, getTheApplication());
                    }
                }
            }

            // attributes
            List attributes = mdwClassifier.getAttributes();
            Iterator it = attributes.iterator();
            while (it.hasNext()) {
                Attribute mdwAttribute = (Attribute) it.next();
                IRPAttribute irpAttribute = (IRPAttribute) find(mdwAttribute, mdwToRpm);
                String attname = getName(mdwAttribute);
                // If adding an attribute throws, a second name comes from getDuplicateName. When
                // that helper returns the same name, an underscore is appended and a warning
                // printed. For example, a rejected "size" becomes "size_". A second failure is
                // reported and the loop continues.
                if (irpAttribute == null) {
                    try {
                        irpAttribute = irpClassifier.addAttribute(attname);
                        RhapsodyAttributeWriter.instance.buildAttribute(irpAttribute, mdwAttribute, mdwToRpm,
                                mdwProgressMonitor);
                    } catch (RhapsodyRuntimeException ex) {
                        String newname = getDuplicateName(irpClassifier, attname, "Attribute");
                        if (newname.equals(attname)) {
                            printWarningMessage(
                                    "[FORBIDDEN NAME] Attribute " + getDescription(mdwAttribute) + " has been suffixed with '" + attname + "'");
                            attname = attname + "_";
                        } else {
                            attname = newname;
                        }
                        try {
                            irpAttribute = irpClassifier.addAttribute(attname);
                            RhapsodyAttributeWriter.instance.buildAttribute(irpAttribute, mdwAttribute, mdwToRpm,
                                    mdwProgressMonitor);
                        } catch (RhapsodyRuntimeException e) {
                            printCreationError(irpClassifier, mdwAttribute, e, getTheApplication());
                        }
                    }
                }
            }

            // behavioral diagrams: statecharts and activity diagrams
            List behavioralDiagrams = mdwClassifier.getBehavioralDiagrams();
            // find the main behavior
            Statechart mainStatechart = null;
            // The scan stops at the first diagram flagged as main behavior, so when several are
            // flagged, the earliest in list order wins.
            it = behavioralDiagrams.iterator();
            while (it.hasNext() && mainStatechart == null) {
                Statechart statechart = (Statechart) it.next();
                if (statechart.isMainBehavior()) {
                    mainStatechart = statechart;
                }
            }
            // if no behavior is marked "main", get the first statechart
            if ((mainStatechart == null) && (behavioralDiagrams.size() > 0)) {
                // Without any flagged diagram, the first behavioral diagram becomes the main one.
                // The size check above keeps an empty list from reaching first().
                mainStatechart = (Statechart) mdwClassifier.getBehavioralDiagrams().first();
            }
            // create behaviors
            it = behavioralDiagrams.iterator();
            while (it.hasNext()) {
                Statechart mdwStatechart = (Statechart) it.next();
                IRPStatechart irpStatechart = (IRPStatechart) find(mdwStatechart, mdwToRpm);
                if (irpStatechart == null) {
                    // get the name of the behavior if possible
                    String statechartName = getName(mdwStatechart);
                    String oldStatechartName = statechartName;

                    try {
                        // Flowchart is tested before the Statechart branch, so activity diagrams
                        // take the flowchart path. The Statechart branch catches everything else
                        // in the list.
                        if (mdwStatechart instanceof Flowchart) {
                            // The main behavior is attached with the classifier's own
                            // addActivityDiagram or addStatechart. Every other diagram is created
                            // through createElement, which gets the name, a copy of it, the
                            // metaclass, and a lambda that creates the element under a given name.
                            if (mdwStatechart == mainStatechart) {
                                // the main behavior is the classifier's own activity diagram
                                irpStatechart = irpClassifier.addActivityDiagram();
                            } else {
                                irpStatechart = createElement(statechartName, oldStatechartName, "ActivityDiagram",
                                        (theName) -> (IRPFlowchart) irpClassifier.addNewAggr("ActivityDiagram",
                                                theName));
                            }
                            RhapsodyFlowchartWriter.instance.buildFlowchart((IRPFlowchart) irpStatechart,
                                    (Flowchart) mdwStatechart, mdwToRpm, mdwProgressMonitor);
                        } else if (mdwStatechart instanceof Statechart) {
                            // statechart
                            if (mdwStatechart == mainStatechart) {
                                // the main behavior is the classifier's own statechart
                                irpStatechart = irpClassifier.addStatechart();

                            } else {
                                irpStatechart = createElement(statechartName, oldStatechartName, "Statechart",
                                        (theName) -> (IRPStatechart) irpClassifier.addNewAggr("Statechart", theName));
                            }
                            RhapsodyStatechartWriter.instance.buildStatechart(irpStatechart, mdwStatechart, mdwToRpm,
                                    mdwProgressMonitor);
                        }
                    } catch (RhapsodyRuntimeException e) {
                        printCreationError(irpClassifier, mdwStatechart, e, getTheApplication());
                    }
                }
            }
            // create flow items elements
            List flowItems = mdwClassifier.getFlowItems();
            it = flowItems.iterator();
            while (it.hasNext()) {
                FlowItem mdwFlowItem = (FlowItem) it.next();
                IRPFlowItem irpFlowItem = (IRPFlowItem) find(mdwFlowItem, mdwToRpm);
                // The flow item's real name is read whether or not a counterpart exists, because
                // addFlowItems is called with it in both branches.
                String name = getRealName(mdwFlowItem);
                try {
                    // Only a newly created flow item is passed to buildFlowItem. When a
                    // counterpart already exists, addFlowItems is still called with the name, but
                    // no build follows.
                    if (irpFlowItem == null) {
                        irpFlowItem = irpClassifier.addFlowItems(name);
                        RhapsodyFlowItemWriter.instance.buildFlowItem(irpFlowItem, mdwFlowItem, mdwToRpm,
                                mdwProgressMonitor);
                    } else {
                        irpClassifier.addFlowItems(name);
                    }
                } catch (RhapsodyRuntimeException e) {
                    printCreationError(irpClassifier, mdwFlowItem, e, getTheApplication());
                }
            }
            // create flows : no need to test existence of source or target
            // elements since we don't use it for finding existing flows
            List flows = mdwClassifier.getFlows();

            it = flows.iterator();
            while (it.hasNext()) {
                Flow mdwFlow = (Flow) it.next();
                IRPFlow irpFlow = (IRPFlow) find(mdwFlow, mdwToRpm);
                // Flows are matched through find alone, so a flow is created by name whenever it
                // has no counterpart. It is built only if addFlows returned an object.
                if (irpFlow == null) {
                    try {
                        String name = getName(mdwFlow);
                        irpFlow = irpClassifier.addFlows(name);
                        if (irpFlow != null) {
                            RhapsodyFlowWriter.instance.buildFlow(irpFlow, mdwFlow, mdwToRpm, mdwProgressMonitor);
                        }
                    } catch (RhapsodyRuntimeException e) {
                        printCreationError(irpClassifier, mdwFlow, e, getTheApplication());
                    }
                }
            }

            // interfaces items
            List interfaceItems = mdwClassifier.getInterfaceItems();
            it = interfaceItems.iterator();
            while (it.hasNext()) {
                InterfaceItem mdwInterfaceItem = (InterfaceItem) it.next();
                String name = getName(mdwInterfaceItem);
                IRPInterfaceItem irpInterfaceItem = (IRPInterfaceItem) find(mdwInterfaceItem, mdwToRpm);

                if (irpInterfaceItem == null) {
                    // Only events are created in this pass. Event receptions without a counterpart
                    // are created later in buildClassifierLinks.
                    if ((mdwInterfaceItem instanceof Event)) {
                        try {
                            irpInterfaceItem = (IRPEvent) irpClassifier.addNewAggr("Event", name);
                            if (irpInterfaceItem != null) {
                                RhapsodyEventWriter.instance.buildEvent((IRPEvent) irpInterfaceItem,
                                        (Event) mdwInterfaceItem, mdwToRpm, mdwProgressMonitor);
                            }
                        } catch (RhapsodyRuntimeException e) {
                            printCreationError(irpClassifier, mdwInterfaceItem, e, getTheApplication());
                        }
                    }
                }
            }

            // links must not be synchronized here since they may point to
            // elements that have not been created yet

            List links = mdwClassifier.getLinks();
            // The links are stored under this classifier in unitLinksMap and processed after all
            // elements exist. Nothing is stored when the list is empty.
            if (!links.isEmpty()) {
                // put links in map, so that they are processed later
                unitLinksMap.put(mdwClassifier, links);
            }

            // add nested classifiers
            List nestedClassifiers = mdwClassifier.getNestedClassifiers();
            // Nested classifiers are created after events and flows but before operations. Each
            // goes to buildNestedClassifier with this classifier as its parent.
            nestedClassifiers.forEach(mdwNestedClassifier -> buildNestedClassifier(irpClassifier, mdwToRpm, mdwProgressMonitor, (Classifier) mdwNestedClassifier));

            // Operations are processed unless the classifier is a Type that has operations, which
            // only triggers a warning. A Type without operations passes the test, and the loop
            // simply has nothing to do.
            if (!(mdwClassifier instanceof Type) || mdwClassifier.getOperations().isEmpty()) {
                // create operations
                List operations = mdwClassifier.getOperations();
                it = operations.iterator();
                // The counter is shared by all operations of this classifier, so suffixes keep
                // rising. If "go" and then "stop" both clash with existing triggers, they become
                // "go1" and "stop2".
                int cpt = 0;

                while (it.hasNext()) {
                    Operation mdwOperation = (Operation) it.next();
                    String name = getName(mdwOperation);
                    String metaClassOp = getOperationUserDefinedMetaclass(mdwOperation);

                    IRPOperation irpOperation = (IRPOperation) find(mdwOperation, mdwToRpm);
                    if (irpOperation == null) {
                        // because Rhapsody accepts to have a trigger operation
                        // and another operation with the same name !
                        try {
                            // Constructors and destructors are kept out of this branch and handled
                            // below through their dedicated Rhapsody calls.
                            if (!(mdwOperation.isCtor()) && !(mdwOperation.isDtor())) {
                                if (mdwOperation.isTrigger()) {

                                    // On an IRPClass a triggered operation gets its own creation
                                    // call. Any other classifier goes through addOperation with
                                    // the "TriggeredOperation" metaclass, which can return null
                                    // after two failed attempts.
                                    if (irpClassifier instanceof IRPClass) {
                                        // but we can make the difference here using the
                                        // specialized method of IRPClass
                                        irpOperation = ((IRPClass) irpClassifier).addTriggeredOperation(name);
                                        RhapsodyOperationWriter.instance.buildOperation(irpOperation,
                                                mdwOperation, mdwToRpm, mdwProgressMonitor);
                                    } else {
                                        // can be an Actor!
                                        irpOperation = addOperation(irpClassifier, name, metaClassOp);
                                        if (irpOperation != null) {
                                            RhapsodyOperationWriter.instance.buildOperation(irpOperation,
                                                    mdwOperation, mdwToRpm, mdwProgressMonitor);
                                        }
                                    }
                                } else {
                                    // a trigger with the same name already exists:
                                    // suffix the name with a counter
                                    if (!(mdwClassifier instanceof Type) && irpClassifier.findTrigger(name) != null) {
                                        // The suffix is added only when a trigger with the same
                                        // name already exists on a non-Type classifier. For
                                        // example, a plain "go" next to a trigger "go" becomes
                                        // "go1" on the first clash.
                                        cpt++;
                                        name = name + cpt;
                                    }

                                    irpOperation = addOperation(irpClassifier, name, metaClassOp);
                                    if (irpOperation != null) {
                                        RhapsodyOperationWriter.instance.buildOperation(irpOperation, mdwOperation,
                                                mdwToRpm, mdwProgressMonitor);
                                    }
                                }
                            } else if (mdwOperation.isCtor()) {
                                if (irpClassifier instanceof IRPClass) {
                                    // Constructors are created from the argument text produced by
                                    // computeArgumentData, not from the operation name.
                                    irpOperation = ((IRPClass) irpClassifier)
                                            .addConstructor(computeArgumentData(mdwOperation));
                                    RhapsodyOperationWriter.instance.buildOperation(irpOperation, mdwOperation,
                                            mdwToRpm, mdwProgressMonitor);
                                } else {
                                    // Non-class classifiers fall back to addOperation, which uses
                                    // addNewAggr with the "Constructor" metaclass.
                                    irpOperation = addOperation(irpClassifier, name, metaClassOp);
                                    RhapsodyOperationWriter.instance.buildOperation(irpOperation, mdwOperation,
                                            mdwToRpm, mdwProgressMonitor);
                                }
                            } else if (mdwOperation.isDtor()) {
                                if (irpClassifier instanceof IRPClass) {
                                    // Destructors on a class are created with no name or arguments
                                    // through addDestructor.
                                    irpOperation = ((IRPClass) irpClassifier).addDestructor();
                                    RhapsodyOperationWriter.instance.buildOperation(irpOperation, mdwOperation,
                                            mdwToRpm, mdwProgressMonitor);
                                } else {
                                    // The fallback for non-class classifiers passes the
                                    // "Destructor" metaclass to addOperation.
                                    irpOperation = addOperation(irpClassifier, name, metaClassOp);
                                    RhapsodyOperationWriter.instance.buildOperation(irpOperation, mdwOperation,
                                            mdwToRpm, mdwProgressMonitor);
                                }
                            }
                        } catch (RhapsodyRuntimeException e) {
                            // A failure while creating one operation is printed, and the remaining
                            // operations are still processed.
                            printCreationError(irpClassifier, mdwOperation, e, getTheApplication());
                        }
                    }
                }
            } else {
                // error type with operation
                printWarningMessage(
                        "[ERROR] A Type cannot have operations (detected on " + getDescription(mdwClassifier) + ")");
            }

            // port
            List ports = mdwClassifier.getPorts();
            it = ports.iterator();
            while (it.hasNext()) {
                Instance mdwPort = (Instance) it.next();
                String namePort = getName(mdwPort);
                // Plain ports follow the same rename-once scheme as attributes: the name from
                // getDuplicateName, or the original name plus an underscore when that helper
                // returns it unchanged.
                if (mdwPort instanceof Port) {
                    IRPPort irpPort = (IRPPort) find(mdwPort, mdwToRpm);
                    if (irpPort == null) {
                        try {
                            irpPort = (IRPPort) irpClassifier.addNewAggr("Port", namePort);
                        } catch (RhapsodyRuntimeException e) {
                            try {
                                String newnamePort = getDuplicateName(irpClassifier, namePort, "Port");
                                if (newnamePort.equals(namePort)) {
                                    printWarningMessage(
                                            "[FORBIDDEN NAME] Port \"" + getDescription(mdwPort) + " has been suffixed with '_'");
                                    namePort = namePort + "_";
                                } else {
                                    namePort = newnamePort;
                                }
                                irpPort = (IRPPort) irpClassifier.addNewAggr("Port", namePort);
                            } catch (RhapsodyRuntimeException e2) {
                                printCreationError(irpClassifier, mdwPort, e, getTheApplication());
                            }
                        }

                        // The port writer runs only when one of the two creation attempts produced
                        // a port.
                        if (irpPort != null) {
                            RhapsodyPortWriter.instance.buildPort(irpPort, (Port) mdwPort, mdwToRpm, mdwProgressMonitor);
                        }

                    }
                } else {
                    IRPSysMLPort irpPort = (IRPSysMLPort) find(mdwPort, mdwToRpm);
                    if (irpPort == null) {
                        String oldSysMLPortName = namePort;
                        try {
                            // SysML ports are created through createElement with the "SysMLPort"
                            // metaclass, then filled in by the SysML port writer.
                            irpPort = createElement(namePort, oldSysMLPortName, "SysMLPort",
                                    (theName) -> (IRPSysMLPort) irpClassifier.addNewAggr("SysMLPort", theName));

                            RhapsodySysMLPortWriter.instance.buildSysMLPort(irpPort, (SysMLPort) mdwPort, mdwToRpm,
                                    mdwProgressMonitor);
                        } catch (RhapsodyRuntimeException e) {
                            printCreationError(irpClassifier, mdwPort, e, getTheApplication());
                        }
                    }
                }
            }

            // statechart
            Statechart statechart = mdwClassifier.getStatechart();
            // The classifier's own statechart from getStatechart is handled apart from the
            // behavioral-diagram list. It is created with addStatechart only when find finds no
            // counterpart.
            if (statechart != null) {
                IRPStatechart irpStatechart = (IRPStatechart) find(statechart, mdwToRpm);
                if (irpStatechart == null) {
                    try {
                        irpStatechart = irpClassifier.addStatechart();
                        RhapsodyStatechartWriter.instance.buildStatechart(irpStatechart, statechart, mdwToRpm,
                                mdwProgressMonitor);
                    } catch (RhapsodyRuntimeException e) {
                        printCreationError(irpClassifier, statechart, e, getTheApplication());
                    }
                }
            }

            // relation : instance
            List relations = mdwClassifier.getRelations();
            if (!relations.isEmpty()) {
                it = relations.iterator();
                while (it.hasNext()) {
                    Relation mdwRelation = (Relation) it.next();
                    // As in the link pass, instances are recognised by the metatype name
                    // "Instance". Other relations are left for the deferred relationsMap
                    // processing.
                    if (mdwRelation.eMetaTypeName().equals("Instance")) {
                        IRPInstance irpInstance = (IRPInstance) find(mdwRelation, mdwToRpm);
                        if (irpInstance == null) {
                            try {
                                // Instances are created with the "Object" metaclass under a name
                                // chosen by renameIfNeeded, which avoids names already used by
                                // nested objects of this classifier.
                                irpInstance = (IRPInstance) irpClassifier.addNewAggr("Object", renameIfNeeded(irpInstance, irpClassifier, mdwRelation));
                                RhapsodyInstanceWriter.instance.buildInstance(irpInstance, (Instance) mdwRelation,
                                        mdwToRpm, mdwProgressMonitor);
                            } catch (RhapsodyRuntimeException e) {
                                printCreationError(irpClassifier, mdwRelation, e, getTheApplication());
                            }
                        }
                    }
                }
            }

            // object model diagrams
            List objectModelDiagrams = mdwClassifier.getObjectModelDiagrams();
            Iterator objectModelDiagramIterator = objectModelDiagrams.iterator();
            while (objectModelDiagramIterator.hasNext()) {
                Object mdwObjectDiagram = objectModelDiagramIterator.next();
                if (mdwObjectDiagram instanceof ObjectModelDiagram) {
                    ObjectModelDiagram mdwObjectModelDiagram = (ObjectModelDiagram) mdwObjectDiagram;
                    IRPObjectModelDiagram irpObjectModelDiagram = (IRPObjectModelDiagram) find(mdwObjectModelDiagram,
                            mdwToRpm);
                    // An object model diagram with no counterpart is created through createElement
                    // and then built by its writer.
                    if (irpObjectModelDiagram == null) {
                        try {
                            String objectModelDiagramName = getName(mdwObjectModelDiagram);
                            String oldObjectModelDiagramName = objectModelDiagramName;
                            irpObjectModelDiagram = createElement(objectModelDiagramName,
                                    oldObjectModelDiagramName, "ObjectModelDiagram",
                                    (theName) -> (IRPObjectModelDiagram) irpClassifier.addNewAggr("ObjectModelDiagram",
                                            theName));

                            RhapsodyObjectModelDiagramWriter.instance.buildObjectModelDiagram(irpObjectModelDiagram,
                                    mdwObjectModelDiagram, mdwToRpm, mdwProgressMonitor);
                        } catch (RhapsodyRuntimeException e) {
                            printCreationError(irpClassifier, mdwObjectModelDiagram, e, getTheApplication());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception that escapes a step ends the rest of this pass for the classifier. It
            // is printed with this method's name and is not rethrown.
            CoreException ce = new CoreException("Error adding Classifier attributes." + "\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildElementsInClassifier", getTheApplication(), e);
        }
    }

    /**
     * build nested classifier elements
     *
     * @param irpClassifier
     * @param mdwToRpm
     * @param mdwProgressMonitor
     * @param mdwNestedClassifier
     */
    protected void buildNestedClassifier(IRPClassifier irpClassifier, Map mdwToRpm, ProgressMonitor mdwProgressMonitor, Classifier mdwNestedClassifier) {
        // Creates a missing nested classifier under the given parent, using the Rhapsody metaclass
        // that matches its MDW kind (Actor, Class, FlowItem, Node, Type or UseCase). The matching
        // writer then builds it. Kinds outside this list, and classifiers already mapped, are left
        // alone.
        String name = getName(mdwNestedClassifier);
        IRPClassifier irpNestedClassifier = (IRPClassifier) find(mdwNestedClassifier, mdwToRpm);
        if (irpNestedClassifier == null) {
            try {
                if (mdwNestedClassifier instanceof Actor) {
                    irpNestedClassifier = (IRPActor) irpClassifier.addNewAggr("Actor", name);
                    if (irpNestedClassifier != null) {
                        RhapsodyActorWriter.instance.buildActor((IRPActor) irpNestedClassifier, (Actor) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
                    }
                } else if (mdwNestedClassifier instanceof com.dorlenex.mdw.metamodel.rhapsody.Class) {
                    irpNestedClassifier = (IRPClass) irpClassifier.addNewAggr("Class", name);
                    if (irpNestedClassifier != null) {
                        RhapsodyClassWriter.instance.buildClass((IRPClass) irpNestedClassifier, (com.dorlenex.mdw.metamodel.rhapsody.Class) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
                    }
                } else if (mdwNestedClassifier instanceof FlowItem) {
                    irpNestedClassifier = (IRPFlowItem) irpClassifier.addNewAggr("FlowItem", name);
                    if (irpNestedClassifier != null) {
                        RhapsodyFlowItemWriter.instance.buildFlowItem((IRPFlowItem) irpNestedClassifier, (FlowItem) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
                    }
                } else if (mdwNestedClassifier instanceof Node) {
                    irpNestedClassifier = (IRPNode) irpClassifier.addNewAggr("Node", name);
                    if (irpNestedClassifier != null) {
                        RhapsodyNodeWriter.instance.buildNode((IRPNode) irpNestedClassifier, (Node) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
                    }
                } else if (mdwNestedClassifier instanceof Type) {
                    irpNestedClassifier = (IRPType) irpClassifier.addNewAggr("Type", name);
                    if (irpNestedClassifier != null) {
                        RhapsodyTypeWriter.instance.buildType((IRPType) irpNestedClassifier, (Type) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
                    }
                } else if (mdwNestedClassifier instanceof UseCase) {
                    irpNestedClassifier = (IRPUseCase) irpClassifier.addNewAggr("UseCase", name);
                    if (irpNestedClassifier != null) {
                        RhapsodyUseCaseWriter.instance.buildUseCase((IRPUseCase) irpNestedClassifier, (UseCase) mdwNestedClassifier, mdwToRpm, mdwProgressMonitor);
                    }
                }
            } catch (RhapsodyRuntimeException e) {
                // A creation failure is printed against the parent classifier, and control returns
                // to the caller's loop over nested classifiers.
                printCreationError(irpClassifier, mdwNestedClassifier, e, getTheApplication());
            }
        }
    }

    /**
     * Picks a name for a new Object under irpClassifier. The incoming irpInstance value is
     * overwritten at once, so the caller's argument has no effect.
     */
    public String renameIfNeeded(IRPInstance irpInstance, IRPClassifier irpClassifier, final Relation mdwRelation) {
        String candidate = getName(mdwRelation);
        irpInstance = (IRPInstance) irpClassifier.findNestedElement(candidate, "Object");
        int number = 0;
        // Suffixes _0 through _9 are tried in turn while the current candidate is taken. For
        // example, if "motor" and "motor_0" exist, "motor_1" is returned. After ten taken names
        // the loop stops and returns "motor_9", even if that name is taken too.
        while (irpInstance != null && number < 10) {
            candidate = getName(mdwRelation) + "_" + number;
            irpInstance = (IRPInstance) irpClassifier.findNestedElement(candidate, "Object");
            number++;
        }
        return candidate;
    }

    /**
     * Maps the operation's flags to the metaclass name that addOperation uses. The constructor
     * flag is checked first, then destructor, then trigger, so an operation with several flags
     * gets the earliest one. An operation with none maps to "Operation".
     */
    public String getOperationUserDefinedMetaclass(Operation mdwOperation) {
        if (mdwOperation.isCtor())
            return "Constructor";
        else if (mdwOperation.isDtor())
            return "Destructor";
        else if (mdwOperation.isTrigger())
            return "TriggeredOperation";
        return "Operation";
    }

}

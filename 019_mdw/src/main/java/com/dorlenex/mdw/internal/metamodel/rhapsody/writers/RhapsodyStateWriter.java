/*
 * Copies mdw State elements onto IRP states in two passes. buildState registers a state, sets its
 * attributes and creates its child vertices, calling itself and the other writers for nested
 * content. buildStateLinks runs later and resolves references between elements: static reactions,
 * reference activities, default transitions, swimlanes and nested statechart links. For an AND
 * state that is drawn in a diagram, drawMainRegions merges the sub-state rectangles into a binary
 * SplitTree and cuts the IRP node along each shared edge, so the regions come from AND lines
 * rather than from a state type. The objects map is passed through every call and is queried with
 * find to tell created elements from missing ones.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent;
import com.dorlenex.mdw.metamodel.rhapsody.CallOperation;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectNode;
import com.dorlenex.mdw.metamodel.rhapsody.Pin;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.telelogic.rhapsody.core.IRPAcceptEventAction;
import com.telelogic.rhapsody.core.IRPAcceptTimeEvent;
import com.telelogic.rhapsody.core.IRPAction;
import com.telelogic.rhapsody.core.IRPCallOperation;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPConnector;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphNode;
import com.telelogic.rhapsody.core.IRPGuard;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPObjectNode;
import com.telelogic.rhapsody.core.IRPPin;
import com.telelogic.rhapsody.core.IRPSendAction;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStateVertex;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.IRPStatechartDiagram;
import com.telelogic.rhapsody.core.IRPSwimlane;
import com.telelogic.rhapsody.core.IRPTransition;
import com.telelogic.rhapsody.core.IRPTrigger;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.AbstractTreeIterator;
import org.eclipse.emf.common.util.TreeIterator;

/**
 * Writer for State elements. The static instance field is what the recursive calls on sub-states
 * and sub-regions go through.
 */
public class RhapsodyStateWriter extends RhapsodyStateVertexWriter {
    /**
     * Node of a binary tree of rectangles used to rebuild the regions of a drawn AND state. Each
     * node keeps its diagram rectangle and, once the parent branch has been cut, the IRP graph
     * node that stands for that region.
     */
    private static abstract class SplitTree {
        protected final Rectangle rectangle = new Rectangle();
        /**
         * Stays null until a parent branch's cut assigns it. Leaves still holding null are skipped
         * when regions are built.
         */
        protected IRPGraphNode irpGraphNode;

        /**
         * The two trees become the children of a new branch whose rectangle covers both.
         */
        public SplitBranch mergeWith(SplitTree other) {
            return new SplitBranch(this, other);
        }

        /**
         * Returns true only when the two rectangles together form a larger rectangle. That means
         * the same width and left edge with one's bottom on the other's top, or the same height
         * and top edge with one's right on the other's left. Example: (0,0,100,50) and
         * (0,50,100,30) have width 100 and minX 0, and maxY 50 equals minY 50, so the result is
         * true. Edges of different lengths or overlapping rectangles give false.
         */
        public boolean shareBorderWith(SplitTree other) {
            if (rectangle.getWidth() == other.rectangle.getWidth() && rectangle.getMinX() == other.rectangle.getMinX()) {
                if (rectangle.getMaxY() == other.rectangle.getMinY() || rectangle.getMinY() == other.rectangle.getMaxY()) {
                    return true;
                }
            } else if (rectangle.getHeight() == other.rectangle.getHeight() && rectangle.getMinY() == other.rectangle.getMinY()) {
                if (rectangle.getMaxX() == other.rectangle.getMinX() || rectangle.getMinX() == other.rectangle.getMaxX()) {
                    return true;
                }
            }
            return false;
        }

        protected void setIRPGraphNode(IRPGraphNode irpGraphNode) {
            this.irpGraphNode = irpGraphNode;
        }

        public IRPGraphNode getIRPGraphNode() {
            return irpGraphNode;
        }

        /**
         * AbstractTreeIterator built with a root object includes that root and walks in pre-order.
         * A branch is therefore visited before its children, which drawMainRegions relies on when
         * cutting.
         */
        public TreeIterator<SplitTree> iterator() {
            return new AbstractTreeIterator<SplitTree>(this) {
                @Override
                protected Iterator<? extends SplitTree> getChildren(Object object) {
                    if (object instanceof SplitBranch) {
                        return Arrays.asList(((SplitBranch) object).getChildren()).iterator();
                    }
                    // Leaves have no children.
                    return Collections.EMPTY_LIST.iterator();
                }
            };
        }
    }

    /**
     * Inner node joining two adjacent regions. Its children are stored left before right, or top
     * before bottom when the left edges are equal.
     */
    private static class SplitBranch extends SplitTree {
        private final SplitTree[] children;

        SplitBranch(SplitTree child1, SplitTree child2) {
            // The union of two adjacent rectangles is exactly the merged region.
            rectangle.setRect(child1.rectangle.union(child2.rectangle));
            // Order by minX, then by minY on a tie. children[0] is therefore the left or upper
            // part, which cut relies on when it hands out the new nodes by index.
            if (child1.rectangle.getMinX() < child2.rectangle.getMinX()) {
                children = new SplitTree[] { child1, child2 };
            } else if (child1.rectangle.getMinX() > child2.rectangle.getMinX()) {
                children = new SplitTree[] { child2, child1 };
            } else if (child1.rectangle.getMinY() < child2.rectangle.getMinY()) {
                children = new SplitTree[] { child1, child2 };
            } else {
                children = new SplitTree[] { child2, child1 };
            }
        }

        /**
         * Adjacent rectangles intersect in a degenerate rectangle lying on their shared edge. For
         * (0,0,100,50) and (0,50,100,30) the intersection is (0,50,100,0). Its width is greater
         * than its height, so the line is horizontal, from (0,50) to (100,50). For a side-by-side
         * pair the width is 0 and the line is vertical.
         */
        private Line2D getCutLine() {
            Rectangle2D intersection = children[0].rectangle.intersection(children[1].rectangle);
            if (intersection.getWidth() > intersection.getHeight()) {
                return new Line2D.Double(intersection.getMinX(), intersection.getCenterY(), intersection.getMaxX(), intersection.getCenterY());
            } else {
                return new Line2D.Double(intersection.getCenterX(), intersection.getMinY(), intersection.getCenterX(), intersection.getMaxY());
            }
        }

        /**
         * drawMainRegions passes the AND state's own node for every branch. How the returned nodes
         * are assigned depends on their count. With two or more, the first goes to the left or
         * upper child and the second to the other child. With exactly one, the left or upper child
         * inherits this branch's node and the new node goes to the second child. With none, a
         * warning is logged and both children keep null, so their leaves are later skipped.
         */
        public void cut(IRPStatechartDiagram diagram, IRPGraphNode andStateNode) {
            Line2D cutLine = getCutLine();
            List newNodes = diagram.addAndLine(andStateNode, (int) cutLine.getX1(), (int) cutLine.getY1(), (int) cutLine.getX2(), (int) cutLine.getY2()).toList();
            if (newNodes.size() > 1) {
                children[0].setIRPGraphNode((IRPGraphNode) newNodes.get(0));
                children[1].setIRPGraphNode((IRPGraphNode) newNodes.get(1));
            } else if (!newNodes.isEmpty()) {
                children[0].setIRPGraphNode(irpGraphNode);
                children[1].setIRPGraphNode((IRPGraphNode) newNodes.get(0));
            } else {
                getLogger().info("[WARNING] Cutting And State failed");
            }
        }

        public SplitTree[] getChildren() {
            return children;
        }
    }

    /**
     * Region of a single sub-state, taken from its mdw graph node.
     */
    private static class SplitLeaf extends SplitTree {
        private final GraphNode mdwGraphNode;

        public SplitLeaf(GraphNode mdwGraphNode) {
            this.mdwGraphNode = mdwGraphNode;
            Rectangle rectangle = createRectangle(mdwGraphNode);
            // The rectangle is clipped to its graphical parent's rectangle. Edges are then
            // compared on the part that lies inside the container, so a sub-state drawn past the
            // AND state's border is cut back to that border.
            if (mdwGraphNode.getGraphicalParent() instanceof GraphNode) {
                Rectangle parentRectangle = createRectangle((GraphNode) mdwGraphNode.getGraphicalParent());
                rectangle = rectangle.intersection(parentRectangle);
            }
            this.rectangle.setRect(rectangle);
        }

        /**
         * getXY returns x then y from the "Position" property, and getSize returns width then
         * height.
         */
        private Rectangle createRectangle(GraphNode mdwGraphNode) {
            int[] size = RhapsodyDiagramWriter.getSize(mdwGraphNode);
            int[] xy = RhapsodyDiagramWriter.getXY(mdwGraphNode, "Position");
            return new Rectangle(xy[0], xy[1], size[0], size[1]);
        }

        public GraphNode getMdwGraphNode() {
            return mdwGraphNode;
        }
    }

    /**
     * Shared writer instance. Recursive building of sub-states and regions goes through this
     * field.
     */
    public static RhapsodyStateWriter instance = new RhapsodyStateWriter();

    public RhapsodyStateWriter() {
    }

    /*
     * build state
     */
    public void buildState(IRPState irpState, State mdwState, Map objects, ProgressMonitor mdwProgressMonitor) {
        // The steps run in a fixed order: registration, then attributes, then child elements. Any
        // exception is reported through printError and the method returns normally, so a failing
        // state does not stop its siblings from being built by the caller's loop.
        try {
            register(irpState, mdwState, objects, mdwProgressMonitor);
            addStateAttributes(irpState, mdwState);
            buildElementsInState(irpState, mdwState, objects, mdwProgressMonitor);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error building State.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildState", getTheApplication(), e);
        }
    }

    /*
     * add state attributes
     */
    public void addStateAttributes(IRPState irpState, State mdwState) {
        try {
            // Generic vertex attributes are written first, and the state-specific ones follow.
            addStateVertexAttributes(irpState, mdwState);

            // write state properties here
            String entryAction = mdwState.getEntryAction();
            // An empty entry action leaves the IRP value as it is and does not clear it.
            if (!entryAction.equals(""))
                irpState.setEntryAction(entryAction);

            String exitAction = mdwState.getExitAction();
            // Same rule for the exit action: an empty string writes nothing.
            if (!exitAction.equals(""))
                irpState.setExitAction(exitAction);

            // A drawn AND state gets no state type here. Its regions are made by drawMainRegions
            // adding AND lines, and if that split cannot be done the state keeps whatever type it
            // already has.
            if (mdwState.getStateType() != StateKind.AND_LITERAL || !this.isDrawnInDiagram(mdwState)) {
                String correctStateType = getCorrectStateType(mdwState);
                // An empty result means the kind has no mapping, and the IRP type is left
                // untouched.
                if (correctStateType.length() > 0) {
                    String currentStateType = irpState.getStateType();
                    // The type is written only when it differs from the current one.
                    if (!correctStateType.equals(currentStateType))
                        irpState.setStateType(correctStateType);
                }
            }

        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding State attributes.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("addStateAttributes", getTheApplication(), e);
        }
    }

    /*
     * getCorrectStateType
     */
    protected String getCorrectStateType(State mdwState) {
        // Maps the literal of the StateKind to the IRP state type name. For example,
        // "sub_activity" gives "SubActivity". Both "gen_event" and "event_state" map to
        // "EventState", call operations are matched by enum identity, and any other kind yields an
        // empty string.
        String res = "";
        if (mdwState.getStateType().toString().equals("object_flow")) {
            res = "ObjectFlow";
        } else if (mdwState.getStateType().toString().equals("sub_activity")) {
            res = "SubActivity";
        } else if (mdwState.getStateType().toString().equals("gen_event")) {
            res = "EventState";
        } else if (mdwState.getStateType().toString().equals("reference_activity")) {
            res = "ReferenceActivity";
        } else if (mdwState.getStateType().toString().equals("and")) {
            res = "And";
        } else if (mdwState.getStateType().toString().equals("or")) {
            res = "Or";
        } else if (mdwState.getStateType().toString().equals("action")) {
            res = "Action";
        } else if (mdwState.getStateType().toString().equals("block")) {
            res = "Block";
        } else if (mdwState.getStateType().toString().equals("local_termination")) {
            res = "LocalTermination";
        } else if (mdwState.getStateType().toString().equals("event_state")) {
            res = "EventState";
        } else if (mdwState.getStateType().toString().equals("accept_event_action")) {
            res = "AcceptEventAction";
        } else if (mdwState.getStateType().toString().equals("flow_final")) {
            res = "FlowFinal";
        } else if (mdwState.getStateType() == StateKind.CALL_OPERATION_LITERAL) {
            res = "CallOperation";
        }

        return res;
    }

    /*
     * getCorrectConnectorType
     */
    protected String getCorrectConnectorType(String connectorType) {
        // Maps the connector kind literal to the IRP connector type, for example "inOutPin" to
        // "InOutPin". Unmatched kinds give an empty string, which buildElementsInState still
        // passes to addConnector.
        if (connectorType.equals("condition")) {
            return "Condition";
        } else if (connectorType.equals("fork")) {
            return "Fork";
        } else if (connectorType.equals("history")) {
            return "History";
        } else if (connectorType.equals("join")) {
            return "Join";
        } else if (connectorType.equals("termination")) {
            return "Termination";
        } else if (connectorType.equals("junction")) {
            return "Junction";
        } else if (connectorType.equals("inPin")) {
            return "InPin";
        } else if (connectorType.equals("outPin")) {
            return "OutPin";
        } else if (connectorType.equals("inOutPin")) {
            return "InOutPin";
        } else if (connectorType.equals("diagram")) {
            return "Diagram";
        } else if (connectorType.equals("unknown")) {
            return "Unknown";
        } else if (connectorType.equals("stub")) {
            return "Stub";
        } else {
            return "";
        }
    }

    /*
     * findNotExistingName
     */
    public String findNotExistingName(IRPState stateOwner, String name) {
        // Only the names of IRP states in getSubStates are checked; other vertex kinds are not.
        List stateVertex = stateOwner.getSubStates().toList();
        boolean found = true;
        // After each appended underscore the scan starts again from the first sub-state, because
        // the new name may clash with one already passed. Example: with sub-states "A" and "A_",
        // the name "A" becomes "A_" and then "A__". The loop ends because the list is finite and
        // the name grows on every clash.
        while (found) {
            found = false;
            Iterator subStateIterator = stateVertex.iterator();
            while (subStateIterator.hasNext() && !found) {
                IRPState subState = (IRPState) subStateIterator.next();
                if (subState.getName().equals(name)) {
                    name = name + "_";
                    found = true;
                }
            }
        }
        return name;
    }

    /*
     * isDrawnInDiagram
     */
    private boolean isDrawnInDiagram(State mdwState) {
        // Returns true only when the enclosing statechart has a diagram, that diagram holds at
        // least one graphical element, and diagram import is enabled.
        StatechartDiagram diagram = getItsDiagram(mdwState);
        if (diagram != null && diagram.getGraphicalElements().size() > 0 && shouldImportDiagrams()) {
            return true;
        }
        return false;
    }

    /*
     * getItsDiagram
     */
    private StatechartDiagram getItsDiagram(State mdwState) {
        // Walks up the owner chain to the nearest Statechart. The result is null when there is no
        // such owner or it has no diagram.
        ModelElement owner = mdwState.getOwner();
        while (owner != null && !(owner instanceof Statechart)) {
            owner = owner.getOwner();
        }

        if (owner instanceof Statechart) {
            Statechart mdwStatechart = (Statechart) owner;
            if (mdwStatechart.getStatechartDiagram() != null) {
                return mdwStatechart.getStatechartDiagram();
            }
        }

        return null;
    }

    /*
     * build elements in state
     */
    public void buildElementsInState(IRPState irpState, State mdwState, Map objects, ProgressMonitor mdwProgressMonitor) {
        // Steps run in this order: generic vertex content, send action, nested statechart,
        // AND-region drawing, and finally any sub-vertex that find does not yet resolve.
        try {
            buildElementsInStateVertex(irpState, mdwState, objects, mdwProgressMonitor);

            SendAction mdwSendAction = mdwState.getSendAction();
            if (mdwSendAction != null) {
                // A send action forces the EventState type, overriding whatever addStateAttributes
                // wrote.
                irpState.setStateType("EventState");
                IRPSendAction irpSendAction = (IRPSendAction) find(mdwSendAction, objects);
                // When find does not resolve the send action, the one the IRP state now holds is
                // used and receives the mdw GUID where possible.
                if (irpSendAction == null) {
                    irpSendAction = irpState.getSendAction();
                    setGUIDifPossible(irpSendAction, mdwSendAction);
                }
                if (irpSendAction != null) {
                    RhapsodySendActionWriter.instance.buildSendAction(irpSendAction, mdwSendAction, objects, mdwProgressMonitor);
                }
            }

            Statechart mdwNestedStatechart = mdwState.getNestedStatechart();
            if (mdwNestedStatechart != null) {
                String mdwStatechartName = getName(mdwNestedStatechart);
                IRPStatechart irpNestedStatechart = (IRPStatechart) find(mdwNestedStatechart, objects);

                // A nested chart is created only when find does not resolve it. A Flowchart
                // becomes a "Flowchart" aggregate named after the mdw chart; any other chart
                // becomes a nested statechart. Each is then filled by its own writer.
                if (irpNestedStatechart == null) {
                    if (mdwNestedStatechart instanceof Flowchart) {
                        irpNestedStatechart = (IRPFlowchart) irpState.addNewAggr("Flowchart", mdwStatechartName);
                        if (irpNestedStatechart != null) {
                            RhapsodyFlowchartWriter.instance.buildFlowchart((IRPFlowchart) irpNestedStatechart, (Flowchart) mdwNestedStatechart, objects, mdwProgressMonitor);
                        }
                    } else {
                        irpNestedStatechart = irpState.createNestedStatechart();
                        if (irpNestedStatechart != null) {
                            RhapsodyStatechartWriter.instance.buildStatechart(irpNestedStatechart, mdwNestedStatechart, objects, mdwProgressMonitor);
                        }
                    }
                }
            }

            List subStates = null;

            // If the state is an AND state represented within a statechart
            // diagram as several parts
            if (mdwState.getStateType() == StateKind.AND_LITERAL && this.isDrawnInDiagram(mdwState)) {
                drawMainRegions(irpState, mdwState, objects, mdwProgressMonitor);
            }

            subStates = mdwState.getSubStateVertices();

            Iterator stateVertexIterator = subStates.iterator();
            while (stateVertexIterator.hasNext()) {
                StateVertex theMdwState = (StateVertex) stateVertexIterator.next();
                // A null result means the vertex still has to be created; vertices already
                // resolved are left alone here.
                IRPStateVertex theIrpState = (IRPStateVertex) find(theMdwState, objects);
                String nameState = getName(theMdwState);
                int step = 0;
                // A State gets at most three creation attempts. loop is set back to true only by a
                // RhapsodyRuntimeException caught below.
                boolean loop = true;

                if (theIrpState == null) {
                    if (theMdwState instanceof State) {
                        // retry with another name when Rhapsody rejects the creation
                        while (step < 3 && loop) {
                            loop = false;
                            step++;
                            try {
                                State mdwStateOfVertex = (State) theMdwState;
                                // Local terminations are compared by their literal and are created
                                // with addTerminationState instead of addState.
                                if (mdwStateOfVertex.getStateType().toString().equals(StateKind.LOCAL_TERMINATION_LITERAL.toString())) {
                                    theIrpState = irpState.addTerminationState();
                                    if (theIrpState != null) {
                                        instance.buildState((IRPState) theIrpState, (State) theMdwState, objects,mdwProgressMonitor);
                                    }
                                } else if (theMdwState instanceof CallOperation && irpState.getItsStatechart() instanceof IRPFlowchart) {
                                    theIrpState = ((IRPFlowchart) irpState.getItsStatechart()).addCallOperation(nameState,irpState);
                                    if (theIrpState != null) {
                                        RhapsodyCallOperationWriter.instance.buildCallOperation((IRPCallOperation) theIrpState,(CallOperation) theMdwState, objects, mdwProgressMonitor);
                                    }
                                } else if (theMdwState instanceof ObjectNode && irpState.getItsStatechart() instanceof IRPFlowchart) {
                                    theIrpState = ((IRPFlowchart) irpState.getItsStatechart()).addObjectNode(nameState,irpState);
                                    if (theIrpState != null) {
                                        RhapsodyObjectNodeWriter.instance.buildObjectNode((IRPObjectNode) theIrpState,(ObjectNode) theMdwState, objects, mdwProgressMonitor);
                                    }
                                } else if (theMdwState instanceof AcceptEventAction && irpState.getItsStatechart() instanceof IRPFlowchart) {
                                    theIrpState = ((IRPFlowchart) irpState.getItsStatechart()).addAcceptEventAction(nameState,irpState);
                                    if (theIrpState != null) {
                                        RhapsodyAcceptEventActionWriter.instance.buildAcceptEventAction((IRPAcceptEventAction) theIrpState,(AcceptEventAction) theMdwState, objects,mdwProgressMonitor);
                                    }
                                } else if (theMdwState instanceof AcceptTimeEvent && irpState.getItsStatechart() instanceof IRPFlowchart) {
                                    theIrpState = ((IRPFlowchart) irpState.getItsStatechart()).addAcceptTimeEvent(nameState, irpState);
                                    if (theIrpState != null) {
                                        RhapsodyAcceptTimeEventWriter.instance.buildAcceptTimeEvent((IRPAcceptTimeEvent) theIrpState, (AcceptTimeEvent) theMdwState,objects, mdwProgressMonitor);
                                    }
                                } else {

                                    IRPStatechart itsStatechart = irpState.getItsStatechart();
                                    // A reference activity inside a flowchart is created through
                                    // the flowchart and then named and moved under irpState. Its
                                    // display name is the mdw display name, or the mdw name when
                                    // that is empty. It is then built by buildState like any other
                                    // state.
                                    if (((State) theMdwState).getStateType() == StateKind.REFERENCE_ACTIVITY_LITERAL && (itsStatechart instanceof IRPFlowchart)) {
                                        theIrpState = ((IRPFlowchart) itsStatechart).addReferenceActivity(itsStatechart);
                                        if (theIrpState != null) {
                                            theIrpState.setName(nameState);
                                            String displayName = theMdwState.getDisplayName();
                                            if (!StringUtils.isEmpty(displayName)) {
                                                theIrpState.setDisplayName(displayName);
                                            } else {
                                                theIrpState.setDisplayName(theMdwState.getName());
                                            }
                                            theIrpState.setParent(irpState);
                                        }
                                    } else {

                                        try {
                                            // This handles a root IRP state that already holds
                                            // exactly one vertex, which is a state, while the mdw
                                            // state also has exactly one sub-state and one vertex.
                                            // In that case the existing IRP sub-state is reused
                                            // instead of adding a second one. IRP collections are
                                            // indexed from 1.
                                            if (irpState.isRoot() == 1 && irpState.getSubStateVertices().getCount() == 1 && irpState.getSubStates().getCount() == 1
                                                    && mdwState.getSubStates().size() == 1 && mdwState.getSubStateVertices().size() == 1) {
                                                theIrpState = (IRPState) irpState.getSubStates().getItem(1);

                                            } else {
                                                theIrpState = irpState.addState(nameState);
                                            }
                                        } catch (RhapsodyRuntimeException ex) {
                                            // If addState is rejected, one retry is made with a
                                            // name unused among the direct sub-states, starting
                                            // from nameState plus "_". If this retry also throws,
                                            // the outer catch handles it.
                                            theIrpState = irpState.addState(findNotExistingName(irpState,nameState + "_"));
                                        }

                                    }

                                    if (theIrpState != null) {
                                        instance.buildState((IRPState) theIrpState, (State) theMdwState,objects, mdwProgressMonitor);
                                    }

                                }

                            } catch (RhapsodyRuntimeException ex) {
                                // On the first failure the name is replaced through
                                // getDuplicateName, and on the second it is cleared to "" for the
                                // last try. Trace: step 1 throws and gives a duplicate-free name,
                                // step 2 throws and gives "", step 3 throws and the loop ends
                                // because step reached 3, leaving theIrpState null.
                                loop = true;
                                if (step == 1) {
                                    nameState = getDuplicateName(irpState, nameState, "State");
                                } else {
                                    nameState = "";
                                }
                            }

                        }

                    } else if (theMdwState instanceof Connector) {
                        // Connectors are created by their mapped type. When the created vertex is
                        // an IRP pin, the mdw vertex is handed to the pin writer as a Pin;
                        // otherwise the connector writer builds it. Vertices that are neither
                        // State nor Connector are not created here.
                        String connectorType = ((Connector) theMdwState).getConnectorType().toString();
                        String correctConnectorType = getCorrectConnectorType(connectorType);
                        theIrpState = irpState.addConnector(correctConnectorType);
                        if (theIrpState != null) {
                            if (theIrpState instanceof IRPPin) {
                                RhapsodyPinWriter.instance.buildPin((IRPPin) theIrpState,(Pin) theMdwState, objects, mdwProgressMonitor);
                            } else {
                                RhapsodyConnectorWriter.instance.buildConnector((IRPConnector) theIrpState, (Connector) theMdwState, objects,mdwProgressMonitor);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding elements in State.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildElementsInState", getTheApplication(), e);
        }
    }

    /**
     * Rebuilds the graphical split of an AND state. It places the state's node, makes a leaf for
     * each sub-state that has a graph node, and merges adjacent leaves pairwise. If everything
     * merges into a single tree, it cuts the IRP node along each shared edge and builds each
     * resulting region.
     */
    private void drawMainRegions(IRPState irpState, State mdwState, Map objects, ProgressMonitor mdwProgressMonitor) {
        StatechartDiagram mdwDiagram = getItsDiagram(mdwState);

        // List all graphic elements inside the diagram
        Map<ModelElement, GraphNode> graphNodeMap = new HashMap<ModelElement, GraphNode>();
        // When several graph nodes show the same model element, the last one put into the map
        // wins.
        for (GraphNode node : (List<GraphNode>) mdwDiagram.getGraphicalElements().getInstances(RhapsodyPackage.eINSTANCE.getGraphNode())) {
            if (node.getModelObject() != null) {
                graphNodeMap.put(node.getModelObject(), node);
            }
        }

        // Get this state's graphic element
        GraphNode mdwStateGN = graphNodeMap.get(mdwState);
        // If no graphic element for this state, return
        if (mdwStateGN == null) {
            // With no node for the AND state nothing is drawn, and its sub-states are then created
            // by the loop in buildElementsInState.
            return;
        }
        int[] size = RhapsodyDiagramWriter.getSize(mdwStateGN);
        int[] position = RhapsodyDiagramWriter.getXY(mdwStateGN, "Position");

        IRPStatechartDiagram irpDiagram = irpState.getItsStatechart().getStatechartDiagram();

        // probably a previous import. To avoid replication, we look at the first
        // element
        IRPCollection existingElements = irpDiagram.getGraphicalElements();
        IRPGraphNode irpStateGN = null;
        // The first diagram element is reused only when it is a node for this very state; it is
        // then moved and resized to the mdw geometry. Otherwise a new node is added at that
        // geometry and its graphics are built from the mdw node.
        if (existingElements.getCount() > 0) {
            IRPGraphElement first = (IRPGraphElement) existingElements.getItem(1);
            if (first instanceof IRPGraphNode && irpState.equals(first.getModelObject())) {
                irpStateGN = (IRPGraphNode) first;
                irpStateGN.setGraphicalProperty("Position", position[0] + "," + position[1]);
                irpStateGN.setGraphicalProperty("Width", size[0] + "");
                irpStateGN.setGraphicalProperty("Height", size[1] + "");
            }
        }
        if (irpStateGN == null) {
            irpStateGN = irpDiagram.addNewNodeForElement(irpState, position[0], position[1], size[0], size[1]);
            RhapsodyGraphNodeWriter.instance.buildGraphNode(irpStateGN, mdwStateGN, objects, mdwProgressMonitor);
        }

        List<State> subStates = mdwState.getSubStates();

        // Sub-states with no graph node get no leaf and take no part in the split.
        List<SplitTree> trees = new ArrayList<SplitTree>();
        for (State subState : subStates) {
            GraphNode subStateGN = graphNodeMap.get(subState);
            if (subStateGN != null) {
                trees.add(new SplitLeaf(subStateGN));
            }
        }

        // Each pair sharing a border is replaced by their merged branch, which is appended to the
        // end of the list. The higher index is removed first so the lower index stays valid, and i
        // is moved back so scanning resumes at the tree that slid into place. Example with stacked
        // A(y 0–50), B(50–80), C(80–100), all of the same width: [A,B,C] becomes [C,AB], and then
        // [ABC].
        for (int i = 0; i < trees.size(); i++) {
            SplitTree tree = trees.get(i);
            for (int otherIndex = 0; otherIndex < trees.size(); otherIndex++) {
                if (otherIndex != i) {
                    SplitTree other = trees.get(otherIndex);
                    if (tree.shareBorderWith(other)) {
                        SplitBranch branch = tree.mergeWith(other);
                        trees.add(branch);
                        if (otherIndex < i) {
                            trees.remove(i);
                            trees.remove(otherIndex);
                            i--;
                        } else {
                            trees.remove(otherIndex);
                            trees.remove(i);
                        }
                        i--;
                        break;
                    }
                }
            }
        }

        // Cutting happens only when all leaves merged into one tree. Several trees left over means
        // the layout is not a nested split of rectangles, so a warning is printed and no region is
        // made. An empty list does nothing.
        if (trees.size() <= 1) {
            if (!trees.isEmpty()) {
                // In pre-order, each branch is cut before its children are visited, so every leaf
                // reaches this loop already holding the node its parent's cut gave it. A lone leaf
                // that was never cut, or a leaf under a failed cut, still holds null and is
                // skipped.
                TreeIterator<SplitTree> iterator = trees.get(0).iterator();
                while (iterator.hasNext()) {
                    SplitTree tree = iterator.next();
                    if (tree instanceof SplitBranch) {
                        ((SplitBranch) tree).cut(irpDiagram, irpStateGN);
                    } else if (tree instanceof SplitLeaf && tree.getIRPGraphNode() != null) {
                        IRPGraphNode irpGraphNode = tree.getIRPGraphNode();
                        GraphNode mdwGraphNode = ((SplitLeaf) tree).getMdwGraphNode();
                        // The node returned by the cut shows a region state. That IRP state is
                        // built from the leaf's mdw sub-state, and then its graphics are copied
                        // from the mdw node.
                        instance.buildState((IRPState) irpGraphNode.getModelObject(), (State) mdwGraphNode.getModelObject(), objects, mdwProgressMonitor);
                        RhapsodyGraphNodeWriter.instance.buildGraphNode(irpGraphNode, mdwGraphNode, objects, mdwProgressMonitor);
                    }
                }
            }
        } else {
            printWarningMessage(
                    "[WARNING] Unmanaged graphical split of an And State, will be translated to a regular Or State, at " + getDescription(irpState));
        }

    }

    /*
     * build state links
     */
    public void buildStateLinks(IRPState irpState, State mdwState, Map objects, ProgressMonitor mdwProgressMonitor) {
        // Second pass, run once elements exist, so that references between elements can be
        // resolved with find.
        try {
            buildStateVertexLinks(irpState, mdwState, objects, mdwProgressMonitor);

            // A null mdw reference clears the IRP reference. Otherwise the reference is set to
            // whatever find resolves.
            if (mdwState.getStateType() == StateKind.REFERENCE_ACTIVITY_LITERAL) {
                if (mdwState.getReferenceToActivity() == null) {
                    irpState.setReferenceToActivity(null);
                } else {
                    IRPModelElement activity = (IRPModelElement) find(mdwState.getReferenceToActivity(), objects);
                    irpState.setReferenceToActivity(activity);
                }
            }

            // Each static reaction is written as trigger, guard and action text, with an empty
            // string for any missing part.
            List transitions = mdwState.getStaticReactions();
            Iterator transitionIterator = transitions.iterator();
            while (transitionIterator.hasNext()) {
                Transition mdwTransition = (Transition) transitionIterator.next();
                String trigger = "";
                String guard = "";
                String action = "";

                if (mdwTransition.getTrigger() != null)
                    trigger = mdwTransition.getTrigger().getBody();

                if (mdwTransition.getGuard() != null)
                    guard = mdwTransition.getGuard().getBody();

                if (mdwTransition.getAction() != null)
                    action = mdwTransition.getAction().getBody();

                IRPCollection staticReactions = Compatibility.State.getStaticReactions(irpState);
                int countStaticReactionsBefore = staticReactions.getCount();
                Compatibility.State.setStaticReaction(irpState, trigger, guard, action);
                staticReactions = Compatibility.State.getStaticReactions(irpState);
                int countStaticReactionsAfter = staticReactions.getCount();
                // A rise in the count shows a new reaction was added. The last item, whose 1-based
                // index equals the new count, is taken as that reaction, and it and its trigger,
                // action and guard receive the mdw GUIDs where possible.
                if (countStaticReactionsBefore < countStaticReactionsAfter) {
                    IRPTransition iprTransition = (IRPTransition) staticReactions.getItem(countStaticReactionsAfter);
                    IRPTrigger itsTrigger = iprTransition.getItsTrigger();
                    IRPAction itsAction = iprTransition.getItsAction();
                    IRPGuard itsGuard = iprTransition.getItsGuard();
                    setGUIDifPossible(iprTransition, mdwTransition);
                    setGUIDifPossible(itsTrigger, mdwTransition.getTrigger());
                    setGUIDifPossible(itsAction, mdwTransition.getAction());
                    setGUIDifPossible(itsGuard, mdwTransition.getGuard());

                }
            }

            SendAction mdwSendAction = mdwState.getSendAction();
            if (mdwSendAction != null) {
                // The send action is only collected into the inherited sendActionSet here and is
                // not linked in this method.
                sendActionSet.add(mdwSendAction);
            }

            Transition mdwDefaultTransition = mdwState.getDefaultTransition();
            if (mdwDefaultTransition != null) {
                StateVertex target = mdwDefaultTransition.getTarget();
                if (target != null) {
                    IRPStateVertex irpTarget = (IRPStateVertex) find(target, objects);
                    if (irpTarget != null) {
                        IRPTransition irpTransition = (IRPTransition) find(mdwDefaultTransition, objects);
                        // The default transition is created only when its target resolves and find
                        // knows no transition for it yet. It is created from the target's side
                        // with irpState as the source, and both its content and its links are
                        // written right away.
                        if (irpTransition == null) {
                            if (irpTarget instanceof IRPState) {
                                irpTransition = ((IRPState) irpTarget).createDefaultTransition(irpState);
                            } else if (irpTarget instanceof IRPConnector) {
                                irpTransition = ((IRPConnector) irpTarget).createDefaultTransition(irpState);
                            }
                            RhapsodyTransitionWriter.instance.buildTransition(irpTransition, mdwDefaultTransition, objects, mdwProgressMonitor);
                            RhapsodyTransitionWriter.instance.buildTransitionLinks(irpTransition, mdwDefaultTransition, objects, mdwProgressMonitor);
                        }
                    }
                }
            }

            List subStatesVertices = mdwState.getSubStateVertices();

            // Each sub-vertex already created gets its links from the writer matching its IRP
            // type. The specific kinds are tested before IRPState, and IRPPin before IRPConnector,
            // so a vertex matching more than one type goes to the more specific writer.
            Iterator stateVertexIterator = subStatesVertices.iterator();
            while (stateVertexIterator.hasNext()) {
                StateVertex theMdwStateVertex = (StateVertex) stateVertexIterator.next();
                IRPStateVertex theIrpStateVertex = (IRPStateVertex) find(theMdwStateVertex, objects);

                if (theIrpStateVertex != null) {
                    if (theIrpStateVertex instanceof IRPObjectNode) {
                        RhapsodyObjectNodeWriter.instance.buildObjectNodeLinks((IRPObjectNode) theIrpStateVertex,(ObjectNode) theMdwStateVertex, objects, mdwProgressMonitor);
                    } else if (theIrpStateVertex instanceof IRPCallOperation) {
                        RhapsodyCallOperationWriter.instance.buildCallOperationLinks((IRPCallOperation) theIrpStateVertex,(CallOperation) theMdwStateVertex, objects, mdwProgressMonitor);
                    } else if (theIrpStateVertex instanceof IRPAcceptEventAction) {
                        RhapsodyAcceptEventActionWriter.instance.buildAcceptEventActionLinks((IRPAcceptEventAction) theIrpStateVertex,(AcceptEventAction) theMdwStateVertex, objects,mdwProgressMonitor);
                    } else if (theIrpStateVertex instanceof IRPAcceptTimeEvent) {
                        RhapsodyAcceptTimeEventWriter.instance.buildAcceptTimeEventLinks((IRPAcceptTimeEvent) theIrpStateVertex,(AcceptTimeEvent) theMdwStateVertex, objects,mdwProgressMonitor);
                    } else if (theIrpStateVertex instanceof IRPState) {
                        instance.buildStateLinks((IRPState) theIrpStateVertex, (State) theMdwStateVertex, objects,mdwProgressMonitor);
                    } else if (theIrpStateVertex instanceof IRPPin) {
                        RhapsodyPinWriter.instance.buildPinLinks((IRPPin) theIrpStateVertex, (Pin) theMdwStateVertex, objects,mdwProgressMonitor);
                    } else if (theIrpStateVertex instanceof IRPConnector) {
                        RhapsodyConnectorWriter.instance.buildConnectorLinks((IRPConnector) theIrpStateVertex,(Connector) theMdwStateVertex, objects, mdwProgressMonitor);
                    } else {
                        RhapsodyStateVertexWriter.instance.buildStateVertexLinks(theIrpStateVertex, theMdwStateVertex,objects, mdwProgressMonitor);
                    }
                }
            }

            Swimlane mdwSwimlane = mdwState.getSwimlane();
            if (mdwSwimlane != null) {
                IRPSwimlane irpSwimlane = (IRPSwimlane) find(mdwSwimlane, objects);
                // The swimlane is linked only when find resolves it.
                if (irpSwimlane != null)
                    irpState.setItsSwimlane(irpSwimlane);
            }

            Statechart mdwNestedStatechart = mdwState.getNestedStatechart();
            // Links of the nested chart are written by the flowchart writer or the statechart
            // writer, according to its IRP type.
            if (mdwNestedStatechart != null) {
                IRPStatechart irpNestedStatechart = (IRPStatechart) find(mdwNestedStatechart, objects);
                if (irpNestedStatechart != null) {
                    if (irpNestedStatechart instanceof IRPFlowchart) {
                        RhapsodyFlowchartWriter.instance.buildFlowchartLinks((IRPFlowchart) irpNestedStatechart,(Flowchart) mdwNestedStatechart, objects, mdwProgressMonitor);
                    } else {
                        RhapsodyStatechartWriter.instance.buildStatechartLinks(irpNestedStatechart, mdwNestedStatechart,objects, mdwProgressMonitor);
                    }
                }
            }
        } catch (Exception e) {
            // Once an exception is caught, the remaining link steps for this state are skipped,
            // and the caller carries on with its next element.
            CoreException ce = new CoreException("Error adding State links.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildStateLinks", getTheApplication(), e);
        }
    }

}

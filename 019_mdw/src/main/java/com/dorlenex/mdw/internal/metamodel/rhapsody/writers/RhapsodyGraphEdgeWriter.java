/*
 * Draws MDW graph edges onto a Rhapsody diagram and then copies their graphical data onto the new
 * Rhapsody edges. drawGraphEdge resolves the edge's model object, source and target through find
 * and the objects map. For sequence-diagram messages it may first create a timing constraint or
 * observation. It then clamps both end points into their node boxes, rewrites the Polygon property
 * to match, and adds the edge either for its model element or by type name. buildGraphEdge then
 * registers the new edge and copies its properties. Transitions listed in the inherited
 * postTargetTransition set get their target built here once, the first time one of their edges is
 * drawn.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.telelogic.rhapsody.core.IRPCollaboration;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPGraphEdge;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphNode;
import com.telelogic.rhapsody.core.IRPMessage;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPin;
import com.telelogic.rhapsody.core.IRPPort;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPSysMLPort;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RhapsodyGraphEdgeWriter extends RhapsodyGraphElementWriter {

  /**
   * Shared instance; drawGraphEdge calls buildGraphEdge through it rather than through this.
   */
  public static RhapsodyGraphEdgeWriter instance = new RhapsodyGraphEdgeWriter();
  
  
  private static final String TIMING_TYPE_DURATION_CONSTRAINT = "DurationConstraint";
  private static final String TIMING_TYPE_TIME_CONSTRAINT = "TimeConstraint";

  /**
   * Problematic stereotypes that could prevent drawing an edge in Rhapsody.
   */
  private static final Set<String> PROBLEMATIC_STEREOTYPE = new HashSet<>(Arrays.asList("deriveReqt"));

  /**
   * Registers the new Rhapsody edge against the MDW edge, then copies properties and images
   * through the inherited buildElementsInGraphElement. Any exception is reported through
   * printError and not rethrown, so the caller carries on.
   */
  public void buildGraphEdge(IRPGraphEdge irpGraphEdge, GraphEdge mdwGraphEdge, Map objects,
      ProgressMonitor mdwProgressMonitor) {
    try {
      register( irpGraphEdge, mdwGraphEdge, objects, mdwProgressMonitor);
      buildElementsInGraphElement(irpGraphEdge, mdwGraphEdge, objects, mdwProgressMonitor);
    } catch (Exception e) {
      CoreException ce = new CoreException("Error building GraphEdge.\n" + e.getMessage());
      ce.setStackTrace(e.getStackTrace());
      printError("buildGraphEdge", getTheApplication(), e);
    }
  }

  /**
   * Item 0 of the comma-separated Polygon value is left alone. Items 1 and 2 take the source
   * point, and the last two items take the target point. Example: "3,10,20,30,40,50,60" with
   * source (11,21) and target (55,65) becomes "3,11,21,30,40,55,65". Values with four items or
   * fewer are rejoined unchanged.
   */
  private void changePolygon(GraphEdge mdwGraphEdge, int xySource[], int xyTarget[]) {
    // The first two coordinates and the last two coordinates should be the end points
    GraphicalProperty polygonProperty = getGraphicalProperty(mdwGraphEdge, "Polygon");
    if (polygonProperty != null) {
      String polygon = polygonProperty.getValue();
      String points[] = polygon.split(",");
      if (points.length > 4) {
        points[1] = xySource[0] + "";
        points[2] = xySource[1] + "";
        points[points.length - 2] = xyTarget[0] + "";
        points[points.length - 1] = xyTarget[1] + "";
      }
      // Rejoins the items with commas, so the item count stays the same.
      String newPolygon = "";
      for (int i = 0; i < points.length; i++) {
        newPolygon += points[i];
        if (i < points.length - 1) {
          newPolygon += ",";
        }
      }
      polygonProperty.setValue(newPolygon);
    }

  }

  /**
   * Clamps a point into the node's box, x..x+width-1 by y..y+height-1, read from the "x,y"
   * Position and from Width and Height. Example: a node at 100,50 of size 40x20 and the point
   * (150,40) give (139,50). Edges and null elements, such as the missing source of a transition,
   * return the point unchanged.
   */
  private int[] getGoodEndLine(IRPGraphElement graphElement, int xy[]) {

    if (graphElement instanceof IRPGraphNode) {
      IRPGraphNode graphNode = (IRPGraphNode) graphElement;
      // Get Box
      String position = graphNode.getGraphicalProperty("Position").getValue();
      String sWidth = graphNode.getGraphicalProperty("Width").getValue();
      String sHeight = graphNode.getGraphicalProperty("Height").getValue();
      int x = Integer.parseInt(position.substring(0, position.indexOf(',')));
      int y = Integer.parseInt(position.substring(position.indexOf(',') + 1));
      int width = Integer.parseInt(sWidth);
      int height = Integer.parseInt(sHeight);

      // With a 1x1 box, every point collapses onto the Position corner of the port or pin.
      if (graphNode.getModelObject() instanceof IRPPort ||
          graphNode.getModelObject() instanceof IRPSysMLPort ||
          graphNode.getModelObject() instanceof IRPPin) {
        width = 1;
        height = 1;
      }


      int newX = xy[0];
      int newY = xy[1];

      if (xy[0] < x) {
        newX = x;
      }
      if (xy[1] < y) {
        newY = y;
      }
      if (xy[0] >= x + width) {
        newX = x + width - 1;
      }
      if (xy[1] >= y + height) {
        newY = y + height - 1;
      }
      return new int[] {
          newX, newY
      };
    }
    else {
      return xy;
    }
  }

  

  public void drawGraphEdge(IRPDiagram irpDiagram, GraphEdge mdwGraphEdge, Map objects,
      ProgressMonitor mdwProgressMonitor) {
    IRPModelElement irpModelObject = null;
    String typeName = "";
    GraphicalProperty typeProperty = getGraphicalProperty(mdwGraphEdge, "Type");

    if (mdwGraphEdge.getModelObject() != null) {
      // Some transitions target a node that did not exist yet or is not in the same package,
      // so their target is built now.
      if (postTargetTransition.contains(mdwGraphEdge.getModelObject())) {
        // Builds the target, then removes the transition from the set so later edges for the same
        // transition do not build it again.
        RhapsodyTransitionWriter.instance.buildTarget((Transition) mdwGraphEdge.getModelObject(), objects);
        postTargetTransition.remove(mdwGraphEdge.getModelObject());
      }

      // If the model object cannot be resolved, a warning is printed and nothing is drawn.
      irpModelObject = (IRPModelElement) find( mdwGraphEdge.getModelObject(), objects,
          getRpCurrentProject());
      if (irpModelObject == null) { // model object was not resolved
        printWarningMessage("It is not possible to draw element " + getDescription(mdwGraphEdge.getModelObject()) + ".");
        return;
      }
    }
    if (typeProperty != null) {
      typeName = typeProperty.getValue();
    }
    printDebugMessage( "Starting drawing GraphEdge " + getDescription(mdwGraphEdge));
    GraphElement mdwGraphSource = mdwGraphEdge.getSource();
    IRPGraphElement irpGraphSource = null;
    if (mdwGraphSource != null) {
      irpGraphSource = ((IRPGraphElement) find( mdwGraphSource, objects,
          getRpCurrentProject()));
    }
    GraphElement mdwGraphTarget = mdwGraphEdge.getTarget();
    IRPGraphElement irpGraphTarget = null;

    if (mdwGraphTarget != null) {
      irpGraphTarget = ((IRPGraphElement) find(mdwGraphTarget, objects,
          getRpCurrentProject()));
    }


    // A Message edge whose target is a Rhapsody message stands for a timing annotation. The
    // Rhapsody element is created here from the FreeText property and replaces the element
    // resolved above. If the creator returns null, irpModelObject becomes null. If the kind
    // matches none of the four cases, the resolved element is kept.
    if (irpGraphTarget != null && mdwGraphEdge.getModelObject() instanceof Message &&
        irpGraphTarget.getModelObject() instanceof IRPMessage) {
      MessageKind messageKind = ((Message) mdwGraphEdge.getModelObject()).getMessageType();
      if (irpGraphSource != null && irpGraphSource.getModelObject() instanceof IRPMessage) {
        // Both ends are messages
        if (MessageKind.DURATION_CONSTRAINT_LITERAL.equals(messageKind)) {
          irpModelObject = createDurationConstraint(mdwGraphEdge, (IRPMessage) irpGraphSource.getModelObject(),
              (IRPMessage) irpGraphTarget.getModelObject());
        }
        else if (MessageKind.DURATION_OBSERVATION_LITERAL.equals(messageKind)) {
          irpModelObject = createDurationObservation(mdwGraphEdge, (IRPMessage) irpGraphSource.getModelObject(),
              (IRPMessage) irpGraphTarget.getModelObject());
        }
      }
      else {
        // Only the target is a message
        if (MessageKind.TIME_CONSTRAINT_LITERAL.equals(messageKind)) {
          irpModelObject = createTimeConstraint(mdwGraphEdge, (IRPMessage) irpGraphTarget.getModelObject());
        }
        else if (MessageKind.TIME_OBSERVATION_LITERAL.equals(messageKind)) {
          irpModelObject = createTimeObservation(mdwGraphEdge, (IRPMessage) irpGraphTarget.getModelObject());
        }
      }
    }
    // A project is drawn through the inherited rootPackage instead.
    if (irpModelObject instanceof IRPProject) {
      irpModelObject = rootPackage;
    }
    // Drawing needs a model element or a Type name, plus a resolved target. It also needs a
    // resolved source, except for a transition that has no MDW source.
    if ((irpModelObject != null || typeName.length() > 0) &&
        // Could be a transition without source
        (irpGraphSource != null || mdwGraphSource == null && mdwGraphEdge.getModelObject() instanceof Transition) && irpGraphTarget != null) {

      // The end points are clamped before the Polygon is rewritten, so the polygon ends match the
      // points passed to Rhapsody.
      int xySource[] = getGoodEndLine(irpGraphSource, RhapsodyDiagramWriter.getXY(mdwGraphEdge, "SourcePosition"));
      int xyTarget[] = getGoodEndLine(irpGraphTarget, RhapsodyDiagramWriter.getXY(mdwGraphEdge, "TargetPosition"));
      changePolygon(mdwGraphEdge, xySource, xyTarget);
      int x1 = xySource[0], y1 = xySource[1], x2 = xyTarget[0], y2 = xyTarget[1];

      IRPGraphEdge irpGraphEdge = null;
      List graphElementsBefore = null;
      if (irpDiagram instanceof IRPSequenceDiagram && mdwGraphEdge.getModelObject() instanceof Message) {
        // In a sequence diagram, adding a message edge may also create extra graphical nodes.
        // Remember the graph elements present before, so the new nodes can be removed afterwards.
        graphElementsBefore = irpDiagram.getGraphicalElements().toList();
      }
      // Drawing by element is used only when neither end is itself an edge. A missing source is
      // passed as null through the cast.
      if (irpModelObject != null && !(irpGraphSource instanceof IRPGraphEdge) &&
          !(irpGraphTarget instanceof IRPGraphEdge)) {

        // Need to set the model Element otherwise it create a new one
        try {
          irpGraphEdge = irpDiagram.addNewEdgeForElement(irpModelObject, (IRPGraphNode) irpGraphSource, x1, y1,
              (IRPGraphNode) irpGraphTarget, x2, y2);
        }
        catch (RhapsodyRuntimeException rre) {
          // Drawing may fail when the element has a problematic stereotype
          IRPStereotype stereotype = irpModelObject.getStereotype();
          // Only a stereotype named in PROBLEMATIC_STEREOTYPE triggers a single retry. For any
          // other failure the exception is dropped, irpGraphEdge stays null, and nothing more is
          // built for this edge.
          if (stereotype != null && PROBLEMATIC_STEREOTYPE.contains(stereotype.getName())) {
            // Temporary remove the stereotype to draw correctly
            irpModelObject.removeStereotype(stereotype);
            try {
              // If this retry throws, the finally block still re-adds the stereotype, and the
              // exception then leaves drawGraphEdge.
              irpGraphEdge = irpDiagram.addNewEdgeForElement(irpModelObject, (IRPGraphNode) irpGraphSource, x1, y1,
                  (IRPGraphNode) irpGraphTarget, x2, y2);
            }
            finally {
              // Whatever the error, add the stereotype back
              irpModelObject.addSpecificStereotype(stereotype);
            }
          }
        }

      }
      else {
        // A containment arrow is handled here and returns early, before the sequence-diagram
        // cleanup and before buildGraphEdge.
        if (isContainArrow(mdwGraphEdge)) {
          IRPCollection collection = getTheApplication().createNewCollection();
          IRPCollection noRelationTypes = getTheApplication().createNewCollection();
          collection.addGraphicalItem(irpGraphSource);
          collection.addGraphicalItem(irpGraphTarget);
          // A containment arrow is not drawn as an edge: both elements are populated together instead
          irpDiagram.populateDiagram(collection, noRelationTypes, "among");
          return;
        }
        if (typeName.length() > 0) {
          // Drawing by Type is used when there is no model element or when an end is itself an
          // edge. With an empty Type name no edge is added.
          irpGraphEdge = irpDiagram.addNewEdgeByType(typeName, irpGraphSource, x1, y1, irpGraphTarget, x2, y2);
        }
      }
      // The cleanup runs even when no edge was added. It relies on the snapshot taken under the
      // same condition above.
      if (irpDiagram instanceof IRPSequenceDiagram && mdwGraphEdge.getModelObject() instanceof Message) {
        // See the comment above
        cleanSequenceDiagramMessage(irpDiagram, graphElementsBefore);
      }

      // Properties are copied only when Rhapsody actually returned an edge.
      if (irpGraphEdge != null) {
        instance.buildGraphEdge(irpGraphEdge, mdwGraphEdge, objects, mdwProgressMonitor);
      }
    }
  }

  /**
   * The constraint is added to the collaboration that owns the source message, with the FreeText
   * minus its braces. The method returns null when the owner is not a collaboration or when there
   * is no FreeText.
   */
  private IRPModelElement createDurationConstraint(GraphEdge mdwGraphEdge, IRPMessage sourceState,
      IRPMessage targetState) {
    if (sourceState.getOwner() instanceof IRPCollaboration) {
      IRPCollaboration irpCollab = (IRPCollaboration) sourceState.getOwner();
      GraphicalProperty freeText = getGraphicalProperty(mdwGraphEdge, "FreeText");
      if (freeText != null) {
        return Compatibility.Collaboration.addDurationConstraint(irpCollab, removeConstraintBracket(freeText.getValue()), sourceState, targetState);
      }
    }
    return null;
  }

  /**
   * Strips one leading "{" and one trailing "}" when present. For example, "{d<5}" gives "d<5" and
   * "d<5}" gives "d<5".
   */
  private String removeConstraintBracket(String value) {
    int start = 0;
    int end = value.length();
    if (value.startsWith("{")) {
      start++;
    }
    if (value.endsWith("}")) {
      end--;
    }
    return value.substring(start, end);
  }

  /**
   * Same rules as createDurationConstraint, but the FreeText is passed with any braces kept.
   */
  private IRPModelElement createDurationObservation(GraphEdge mdwGraphEdge, IRPMessage sourceState,
      IRPMessage targetState) {
    if (sourceState.getOwner() instanceof IRPCollaboration) {
      IRPCollaboration irpCollab = (IRPCollaboration) sourceState.getOwner();
      GraphicalProperty freeText = getGraphicalProperty(mdwGraphEdge, "FreeText");
      if (freeText != null) {
        return Compatibility.Collaboration.addDurationObservation(irpCollab, freeText.getValue(), sourceState, targetState);
      }
    }
    return null;
  }

  /**
   * Uses the target message's owner, because a time constraint has only one message end.
   */
  private IRPModelElement createTimeConstraint(GraphEdge mdwGraphEdge, IRPMessage targetState) {
    if (targetState.getOwner() instanceof IRPCollaboration) {
      IRPCollaboration irpCollab = (IRPCollaboration) targetState.getOwner();
      GraphicalProperty freeText = getGraphicalProperty(mdwGraphEdge, "FreeText");
      if (freeText != null) {
        return Compatibility.Collaboration.addTimeConstraint(irpCollab, removeConstraintBracket(freeText.getValue()), targetState);
      }
    }
    return null;
  }

  /**
   * Same as createTimeConstraint, but keeps the FreeText braces.
   */
  private IRPModelElement createTimeObservation(GraphEdge mdwGraphEdge, IRPMessage targetState) {
    if (targetState.getOwner() instanceof IRPCollaboration) {
      IRPCollaboration irpCollab = (IRPCollaboration) targetState.getOwner();
      GraphicalProperty freeText = getGraphicalProperty(mdwGraphEdge, "FreeText");
      if (freeText != null) {
        return Compatibility.Collaboration.addTimeObservation(irpCollab, freeText.getValue(), targetState);
      }
    }
    return null;
  }

  /**
   * Removes every graph node whose GUID was not present in the snapshot, meaning the nodes
   * Rhapsody created while adding the message. Edges are never removed, so the new message edge
   * stays.
   */
  private void cleanSequenceDiagramMessage(IRPDiagram irpDiagram, List graphElementsBefore) {
    Set guidSet = new HashSet();
    Iterator iGraphElement = graphElementsBefore.iterator();
    while (iGraphElement.hasNext()) {
      IRPGraphElement object = (IRPGraphElement) iGraphElement.next();
      guidSet.add(object.getGraphicalProperty("GUID").getValue());
    }
    IRPCollection graphToRemove = getTheApplication().createNewCollection();
    Iterator iCurrentElement = irpDiagram.getGraphicalElements().toList().iterator();
    while (iCurrentElement.hasNext()) {
      IRPGraphElement graph = (IRPGraphElement) iCurrentElement.next();
      if (graph instanceof IRPGraphNode) {
        if (!guidSet.contains(graph.getGraphicalProperty("GUID").getValue())) {
          graphToRemove.addGraphicalItem(graph);
        }
      }
    }
    irpDiagram.removeGraphElements(graphToRemove);
  }

  /**
   * Scans every Type property rather than only the first one, as getGraphicalProperty does, and
   * returns true if any of them has the value ContainArrow.
   */
  public boolean isContainArrow(GraphEdge graphEdge) {
    return ((List) graphEdge.getGraphicalProperties()).stream()
      .filter( p -> "Type".equals(((GraphicalProperty) p).getKey()))
      .anyMatch( p -> "ContainArrow".equals(((GraphicalProperty) p).getValue()));
  }

}

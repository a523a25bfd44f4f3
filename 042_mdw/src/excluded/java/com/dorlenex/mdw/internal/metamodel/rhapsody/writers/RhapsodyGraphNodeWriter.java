/*
 * Writes mdw graph nodes into a Rhapsody diagram through the Rhapsody API and pairs each one with
 * the Rhapsody node that stands for it. drawNodeRecursive draws one node with drawGraphNode and
 * then walks its children from the containment tree, sorted by position. On the way it gives
 * special handling to AND-state regions, to ports that full ports have already shown and to
 * interaction operands. drawGraphNode either reuses a Rhapsody node that is already there or
 * creates one by model element or by type, and buildGraphNode registers the pair. The objects map
 * is the shared state: register adds pairs to it and find looks them up, so a parent must be drawn
 * and registered before its children look it up.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphNode;
import com.telelogic.rhapsody.core.IRPInteractionOperand;
import com.telelogic.rhapsody.core.IRPInteractionOperator;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPort;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.IRPStatechartDiagram;
import com.telelogic.rhapsody.core.IRPSwimlane;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers called here without a qualifier, such as register, find, printError and
 * getGraphicalProperty, are inherited, since this class declares none of them.
 */
public class RhapsodyGraphNodeWriter extends RhapsodyGraphElementWriter {

   /**
    * Shared instance; the recursive and nested calls below go through it rather than through this.
    */
   public static RhapsodyGraphNodeWriter instance = new RhapsodyGraphNodeWriter();

   /**
    * Registers the pair first, then builds the contained elements, then copies node attributes.
    * Any exception is reported through printError and not rethrown, so one failing node does not
    * stop a caller that is looping over siblings.
    */
   public void buildGraphNode(IRPGraphNode irpGraphNode,
         GraphNode mdwGraphNode, Map objects, ProgressMonitor mdwProgressMonitor) {
      try {

         // build GraphElement
         register(irpGraphNode, mdwGraphNode, objects, mdwProgressMonitor);

         buildElementsInGraphElement(irpGraphNode, mdwGraphNode, objects,
               mdwProgressMonitor);

         buildGraphNodeAttributes(irpGraphNode, mdwGraphNode);
         
      } catch (Exception e) {
         final CoreException ce = new CoreException("Error building GraphNode.\n" + e.getMessage());
         ce.setStackTrace(e.getStackTrace());
         printError("buildGraphNode", getTheApplication(), e);
      }
   }
   
   /**
    * Only the "associatedImage" graphical property is copied; when the mdw node lacks it, the
    * Rhapsody node is left unchanged.
    */
   private void buildGraphNodeAttributes(IRPGraphNode irpGraphNode,
         GraphNode mdwGraphNode) {
      GraphicalProperty associatedImageProperty = getGraphicalProperty(mdwGraphNode, "associatedImage");
      if (associatedImageProperty != null) {
         irpGraphNode.setAssociatedImage(associatedImageProperty.getValue());
      }
   }

   /**
    * Returns the children listed for node in the containment tree, or null when it has none. The
    * list is sorted in place, so the order stays in containmentTree. The key is the sum of the
    * first two position values (x + y of the top-left corner). For example, a child at (10,50) has
    * key 60 and comes before one at (40,30) with key 70.
    */
   List<GraphNode> getSons(Map containmentTree, Map positionMap, GraphNode node) {
      List sons = (List) containmentTree.get(node);
      if (sons != null) {
         Collections.sort(sons, new Comparator() {
            public int compare(Object arg0, Object arg1) {
               int pos0[] = (int[]) positionMap.get(arg0);
               int pos1[] = (int[]) positionMap.get(arg1);
               // Children with equal sums keep their relative order, because Collections.sort is
               // stable. Every child must have an entry in positionMap, or this line fails on a
               // null array.
               return pos0[0] + pos0[1] - pos1[0] - pos1[1];
            }

         });
      }
      return sons;
   }

   /**
    * Depth-first, pre-order drawing: the node itself is drawn first, then each child in position
    * order. Extra work for AND states and interaction operators runs after all children are drawn.
    */
   void drawNodeRecursive(GraphNode node, Map containmentTree,
         Map positionMap, Diagram mdwDiagram, final IRPDiagram irpDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
      try {
         // If Rhapsody refuses the node, the error is printed and none of its children are drawn.
         instance.drawGraphNode(mdwDiagram, irpDiagram, node, objects, mdwProgressMonitor);
      } catch (RhapsodyRuntimeException e) {
         printError("[Error] Error in writing a GraphNode in Diagram " + mdwDiagram, getTheApplication(), e);
         return;
      }
      // Looks up the node that buildGraphNode registered. It is null when drawGraphNode returned
      // early, for example for a DiagramFrame or a skipped swimlane.
      IRPGraphNode irpNode = (IRPGraphNode) find(node, objects, getRpCurrentProject());
      List sons = getSons(containmentTree, positionMap, node);
      // The direct children of an AND state are its regions. They are not drawn as nodes, because
      // drawAndStateLines later makes Rhapsody create them; only their children are drawn.
      boolean isAndState = node.getModelObject() instanceof State && ((State) node.getModelObject()).getStateType() == StateKind.AND_LITERAL;
      // A full port's own ports were shown by showAllPorts in drawGraphNode. Matching port
      // children are bound to those existing nodes instead of being drawn a second time.
      boolean isFullPort = irpNode == null ? false : isFullPort(irpNode.getModelObject());
      if (sons != null) {
         final Iterator iSons = sons.iterator();
         while (iSons.hasNext()) {
            GraphNode son = (GraphNode) iSons.next();
            if (isAndState) {
               // do not write the son itself, only write sons of sons
               List<GraphNode> subSons = getSons(containmentTree, positionMap, son);
               if (subSons != null) {
                  for (GraphNode subSon : subSons) {
                     instance.drawNodeRecursive(subSon, containmentTree, positionMap, mdwDiagram, irpDiagram, objects, mdwProgressMonitor);
                  }
               }
            } else {              
               // bind registers nothing when no existing port node is found. That child is then
               // left unpaired, and its own children are not drawn.
               if (isFullPort && isPort(son)) {
                  //this port already exists
                  bind(son, searchAutocreatedPort(irpDiagram, irpNode, son.getModelObject(), objects), objects, mdwProgressMonitor);
               } else {
                  instance.drawNodeRecursive(son, containmentTree, positionMap, mdwDiagram, irpDiagram, objects, mdwProgressMonitor);
               }
            }
         }

         if (isAndState) {
            // Runs after the regions' contents are drawn; the regions created by the AND lines are
            // then paired with their mdw nodes.
            drawAndStateLines(node, (IRPStatechartDiagram) irpDiagram, sons, positionMap, objects, mdwProgressMonitor);
         }

         if (node.getModelObject() instanceof InteractionOperator && irpNode != null) {
            try {
               // After creation of an interaction operator, graphnodes for operands have
               // to be linked to elements in the IRP diagram
               buildInteractionOperandGraphNodes(irpNode, sons, irpDiagram, objects, mdwProgressMonitor);
            } catch (Exception e) {
               // A failure while matching operands ends this call silently; the children were
               // already drawn.
               return;
            }
         }

      }
   }
   
   private void bind(GraphElement mdwElement, IRPGraphElement existingElement, Map objects, ProgressMonitor monitor) {
      if (existingElement != null) {
         //object already in Rhapsody, we need to register it
         register(existingElement, mdwElement, objects, monitor);
      }
   }
   
   /**
    * Finds the Rhapsody counterpart of the model port, then scans the diagram's graphical elements
    * after the owning node for the first one whose model object is that port.
    */
   private IRPGraphElement searchAutocreatedPort(IRPDiagram irpDiagram, IRPGraphNode irpNode, ModelElement mdwPort, Map objects) {
      Object irpPort = find(mdwPort, objects, getRpCurrentProject());
      if (irpPort instanceof IRPPort) {
         List list = irpDiagram.getGraphicalElements().toList();
         // If irpNode is not in the list, indexOf gives -1, so the scan starts at 0 and covers the
         // whole list.
         int indexOf = list.indexOf(irpNode) + 1; //search after the node
         if (indexOf >= 0) {
            for (int i = indexOf; i < list.size(); i++) {
               IRPGraphElement irpGraphElement = (IRPGraphElement) list.get(i);
               if (irpPort.equals(irpGraphElement.getModelObject())) {
                  return irpGraphElement;
               }
            }
            return null;
         }
      }
      return null;
   }

   private boolean isPort(GraphNode next) {
      return next.getModelObject() instanceof Port;
   }

   /**
    * Splits an AND state into regions with horizontal AND lines. It collects the bottom edge
    * (index 3) of each child state, sorts them and drops the largest, since the last region's
    * bottom is the state's own bottom. For example, an AND state spanning y 20..300 with region
    * bottoms 100, 200 and 300 gets lines at y 100 and y 200, giving three regions.
    */
   private void drawAndStateLines(GraphNode node,
         IRPStatechartDiagram irpDiagram, List sons, Map positionMap, Map objects, ProgressMonitor mdwProgressMonitor) {
      IRPGraphNode irpNode = (IRPGraphNode) find(node, objects, getRpCurrentProject());
      List<Integer> cuts = new ArrayList<Integer>();
      for (Iterator iterator = sons.iterator(); iterator.hasNext();) {
         GraphNode son = (GraphNode) iterator.next();
         if (son.getModelObject() instanceof State && son.getModelObject() instanceof State) {
            int[] sonPos = (int[]) positionMap.get(son);
            if (sonPos != null) {
               cuts.add(sonPos[3]);
            }
         }
      }
      // With fewer than two regions there is nothing to split.
      if (cuts.size() < 2) return;
      Collections.sort(cuts);
      cuts.remove(cuts.size() - 1);
      int[] nodePos = (int[]) positionMap.get(node);

      Set<IRPGraphNode> allRegionNodes = new HashSet<IRPGraphNode>();
      for (Integer cut : cuts) {
         // Only cuts strictly inside the state's vertical span make a line, and each line spans
         // the state's full width from index 0 to index 2.
         if (cut > nodePos[1] && cut < nodePos[3]) {
            IRPCollection newNodes = irpDiagram.addAndLine(irpNode,
                  nodePos[0], cut, nodePos[2], cut);
            // Rhapsody returns the nodes it created for the new regions; the set gathers them
            // across all lines.
            allRegionNodes.addAll(newNodes.toList());
         }
      }

      // regions of AndStates might not have corresponding graphElement in .mdw
      // file so we need to recreate them.
      // new regions has for parent AndState, actually rhapsody created them
      // automatically with default name
      Set<State> allRegionStates = new HashSet<State>(((IRPState) irpNode.getModelObject()).getSubStates().toList());
      // Only returned nodes whose model object is a substate of the AND state are treated as
      // regions to pair.
      for (IRPGraphNode regionNode : allRegionNodes.toArray(new IRPGraphNode[0])) {
         if (allRegionStates.contains(regionNode.getModelObject())) {
            String irpPosString = regionNode.getGraphicalProperty("Position").getValue();
            String irpWidth = regionNode.getGraphicalProperty("Width").getValue();
            String irpHeight = regionNode.getGraphicalProperty("Height").getValue();
            // we will search in .mdw which graph node corresponds to the
            // inspected graph region node by finding the node of the .mdw
            // graphic dump whose center has coordinates inside those of regionNode
            try { // irpPosString should be of the form "int,int"
               int[] irpPos = new int[4];
               // Builds a left, top, right, bottom box from "x,y" plus width and height. For
               // example, "40,120" with width 200 and height 80 gives 40..240 by 120..200.
               irpPos[0] = Integer.parseInt(irpPosString.substring(0, irpPosString.indexOf(",")));
               irpPos[1] = Integer.parseInt(irpPosString.substring(irpPosString.indexOf(",") + 1));
               irpPos[2] = Integer.parseInt(irpWidth) + irpPos[0];
               irpPos[3] = Integer.parseInt(irpHeight) + irpPos[1];
               for (Iterator iterator = sons.iterator(); iterator.hasNext();) {
                  GraphNode mdwRegionNode = (GraphNode) iterator.next();
                  // Only children that find does not yet know are considered, so each mdw region
                  // is paired at most once.
                  if (mdwRegionNode.getModelObject() instanceof State && // The name of this state has already been created, here we want to create nonexistent things
                        find(mdwRegionNode.getModelObject(), objects, getRpCurrentProject()) == null) {
                     int[] pos = (int[]) positionMap.get(mdwRegionNode);
                     // center of the GraphNode of region described in the .mdw graphic dump
                     int centerX = (pos[0] + pos[2]) / 2;
                     int centerY = (pos[1] + pos[3]) / 2;
                     // tests whether (centerX, centerY) is inside irpPos
                     if (centerX >= irpPos[0] && centerX <= irpPos[2] && centerY >= irpPos[1] && centerY <= irpPos[3]) {
                        // corresponding IRP and MDW objects
                        State mdwRegion = (State) mdwRegionNode.getModelObject();
                        IRPState irpRegion = (IRPState) regionNode.getModelObject();
                        // Both the graph node pair and the model state pair are registered, then
                        // the state's contents and links are built from the mdw region.
                        register(regionNode, mdwRegionNode, objects, mdwProgressMonitor);
                        register(irpRegion, mdwRegion, objects, mdwProgressMonitor);
                        RhapsodyStateWriter.instance.buildState(irpRegion, mdwRegion,
                              objects, mdwProgressMonitor);
                        RhapsodyStateWriter.instance.buildStateLinks(irpRegion, mdwRegion,
                              objects, mdwProgressMonitor);
                        break;
                     }
                  }
               }
            } catch (Exception e) {
               //just ignore, should not be the case
            }
         }
      }
   }

   /**
    * Pairs operand nodes that Rhapsody created inside an operator with the mdw operand children.
    * The children are keyed by their exact Position string, so if two have the same string, the
    * later one replaces the earlier. A child without a Position property throws here, which the
    * caller catches.
    */
   private void buildInteractionOperandGraphNodes(IRPGraphNode irpOperatorNode, List sons, IRPDiagram irpDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
      Map<String, GraphNode> y2mdwOperand = new HashMap<String, GraphNode>();
      // find InteractionOperand mdw graphNodes
      for (Iterator iterator = sons.iterator(); iterator.hasNext();) {
         GraphNode son = (GraphNode) iterator.next();
         if (son.getModelObject() instanceof InteractionOperand) {
            y2mdwOperand.put(((GraphicalProperty) son.getGraphicalProperties().detect("key", "Position")).getValue(), son);
         }
      }

      // Rhapsody collections are indexed from 1.
      int i = 1;
      // keep only graph nodes inside irpOperatorNode with the same width, matched by position,
      // and stop when all have been found
      String width = irpOperatorNode.getGraphicalProperty("Width").getValue();
      // Stops as soon as every operand is paired or the diagram's elements run out; the count is
      // read again on every pass.
      while (y2mdwOperand.size() > 0 && i <= irpDiagram.getGraphicalElements().getCount()) {

         IRPGraphElement element = (IRPGraphElement) irpDiagram.getGraphicalElements().getItem(i);
         i++;
         if (element instanceof IRPGraphNode && equals(element.getGraphicalParent(), irpOperatorNode)
               && element.getGraphicalProperty("Width").getValue().equals(width)) {
            String position = element.getGraphicalProperty("Position").getValue();
            GraphNode mdwChild = y2mdwOperand.get(position);
            if (mdwChild != null) {
               instance.buildGraphNode((IRPGraphNode) element, mdwChild, objects, mdwProgressMonitor);
               y2mdwOperand.remove(position);
            }

         }
      }
   }

   /**
    * Same reference is equal. Otherwise both GUID properties are compared, and a missing first
    * element or a null first GUID gives false.
    */
   private boolean equals(IRPGraphElement element1, IRPGraphElement element2) {
      if (element1 == element2) return true;
      String GUID1 = null, GUID2 = null;
      if (element1 != null) {
         GUID1 = element1.getGraphicalProperty("GUID").getValue();
      }
      if (element2 != null) {
         GUID2 = element2.getGraphicalProperty("GUID").getValue();
      }
      if (GUID1 != null) {
         return GUID1.equals(GUID2);
      } else {
         return false;
      }
   }

   /**
    * Creates or reuses the Rhapsody node for one mdw node and then builds it. Size and position
    * come from the mdw node, and the element count is taken before any change so that the swimlane
    * case can detect the two elements a swimlane adds.
    */
   public void drawGraphNode(Diagram mdwDiagram, IRPDiagram irpDiagram,
         GraphNode mdwGraphNode, Map objects, ProgressMonitor mdwProgressMonitor) {
      IRPModelElement irpModelObject = null;
      String typeName = "";
      GraphicalProperty typeProperty = getGraphicalProperty(mdwGraphNode, "Type");
      int[] size = RhapsodyDiagramWriter.getSize(mdwGraphNode);
      int[] xy = RhapsodyDiagramWriter.getXY(mdwGraphNode, "Position");
      int numberBefore = irpDiagram.getGraphicalElements().getCount();

      // Search modelObject
      if (mdwGraphNode.getModelObject() != null) {
         // Stays null when the mdw node has no model object or its counterpart is not registered,
         // in which case only a type name can create the node.
         irpModelObject = (IRPModelElement) find(
               mdwGraphNode.getModelObject(), objects, getRpCurrentProject());
      }

      /**
       * ignore DiagramFrame, at least the basic ones
       */
      if (typeProperty != null) {
         typeName = typeProperty.getValue();
         // Frames are skipped completely and nothing is registered, so find returns null for them
         // later.
         if ("DiagramFrame".equals(typeName)) {
            return;
         }
      }
      
      // In a structure diagram, the node for the diagram's owner is already in Rhapsody. It is
      // found by the owner's GUID, registered and given the mdw size and position. If none is
      // found, creation proceeds as usual.
      if (mdwDiagram instanceof StructureDiagram && mdwGraphNode.getModelObject() == mdwDiagram.getOwner()) {
         IRPModelElement irpOwner = irpDiagram.getOwner();
         IRPGraphElement graphElement; 
         for (int i = 1; i <= irpDiagram.getGraphicalElements().getCount(); i++) {
            graphElement = (IRPGraphElement) irpDiagram.getGraphicalElements().getItem(i);
            if (graphElement instanceof IRPGraphNode) {
               IRPGraphNode  irpGraphNode = (IRPGraphNode)graphElement;
               IRPModelElement irpMElement = irpGraphNode.getModelObject();
               if (irpMElement != null && irpMElement.getGUID().equals(irpOwner.getGUID())) {
                  register(graphElement, mdwGraphNode, objects, mdwProgressMonitor);
                 
                  String width = "" + size[0];
                  String height = "" + size[1];
                  String position = xy[0] + "," + xy[1];
                  graphElement.setGraphicalProperty("Width", width);
                  graphElement.setGraphicalProperty("Height", height);
                  graphElement.setGraphicalProperty("Position", position);
                  return;
               }
            }
         }
      }

      /**
       * InteractionOperand: create or build a IRPgraphNode But height is not to be linked to anything
       */
      if (irpModelObject instanceof IRPInteractionOperand || "InteractionOperand".equalsIgnoreCase(typeName)) {
         // Operands are created by type, not by element. Height is forced to 0 so that Rhapsody
         // sizes the operand itself.
         irpModelObject = null;
         typeName = "Interaction Operand";
         size[1] = 0;
      }

      /**
       * swimlane: create such an element
       */
      else if (irpModelObject instanceof IRPSwimlane || "Swimlane".equalsIgnoreCase(typeName)) {
         // Swimlanes are also created by type rather than by model element.
         irpModelObject = null;
         typeName = "Swimlane";
         //ignore last swimlane, it is the same as the last drawn in the frame
         if (mdwGraphNode.getGraphicalParent() != null) {
            int[] xyFrame = RhapsodyDiagramWriter.getXY(mdwGraphNode.getGraphicalParent(), "Position");
            int[] sizeFrame = RhapsodyDiagramWriter.getSize((GraphNode) mdwGraphNode.getGraphicalParent());
            // A swimlane whose right edge equals the parent frame's right edge is skipped. For
            // example, a frame at x 0 with width 600 and a swimlane at x 400 with width 200 both
            // end at 600.
            if (xy[0] + size[0] == xyFrame[0] + sizeFrame[0]) {
               return;
            }
         }
         // the size is computed differently
         xy[0] += size[0];
         // The swimlane becomes a zero-width node at its right edge: x 100 with width 200 becomes
         // x 300 with width 0.
         size[0] = 0;
      }

      if (irpModelObject != null || typeName.length() > 0) {
         int x = 1;
         int y = 1;
         int width = 30;
         int height = 30;
         x = xy[0];
         y = xy[1];
         width = size[0];
         height = size[1];

         //check if graphNode has not just already been created
         IRPGraphNode irpGraphNode = (IRPGraphNode) find(
               mdwGraphNode, objects, getRpCurrentProject());
         // Creation only happens when this mdw node is not already paired.
         if (irpGraphNode == null) {
            // create new element if already not present
            final IRPCollection collection = irpDiagram.getGraphicalElements();
            if (collection.getCount() > 0 && irpModelObject instanceof IRPState &&
                  irpModelObject.getOwner() instanceof IRPStatechart && irpModelObject.getOwner().getOwner() instanceof IRPState &&
                  irpModelObject.getOwner().getOwner().getName().equals(irpModelObject.getName())){
               //initial state has got the name of its owner (a statechart) which itself has the same name as the diagram in which
               // yet another initial state is located if it is in a substate. We do not want to create such states as we have
               //already satisfactory structures
               irpGraphNode = (IRPGraphNode) collection.getItem(1);
               // Reuses the diagram's first element instead of adding a duplicate initial state,
               // and moves and resizes it to the mdw values.
               irpGraphNode.setGraphicalProperty("Position", x + "," + y);
               irpGraphNode.setGraphicalProperty("Height", "" + height);
               irpGraphNode.setGraphicalProperty("Width", "" + width);
            } else if (irpModelObject != null) {
               irpGraphNode = irpDiagram.addNewNodeForElement(irpModelObject, x, y,
                     width, height);

               // Showing all ports here is what lets drawNodeRecursive bind the port children to
               // existing nodes.
               if (isFullPort(irpModelObject) && irpGraphNode != null) {
                  Compatibility.GraphNode.showAllPorts(irpGraphNode);
               }
            } else if (typeName.length() > 0) {
               irpGraphNode = irpDiagram.addNewNodeByType(typeName, x, y, width, height);
            }
         }

         if (irpGraphNode != null) {
            // buildGraphNode catches its own failures, so the operator and swimlane steps below
            // still run.
            instance.buildGraphNode(irpGraphNode, mdwGraphNode, objects, mdwProgressMonitor);

            if (irpModelObject instanceof IRPInteractionOperator) {
               // The last element in the diagram is taken as the operand Rhapsody created with the
               // operator. It is paired with the first mdw operand node in the whole diagram whose
               // Position string is identical.
               final IRPGraphElement irpOperandNode = (IRPGraphElement) irpDiagram.getGraphicalElements().getItem(irpDiagram.getGraphicalElements().getCount());
               if (irpOperandNode instanceof IRPGraphNode && irpOperandNode.getModelObject() instanceof IRPInteractionOperand) {
                  GraphNode mdwOperandNode = null;

                  for (int i = 0; i < mdwDiagram.getGraphicalElements().size(); i++) {
                     GraphElement ge = (GraphElement) mdwDiagram.getGraphicalElements().get(i);
                     if (ge instanceof GraphNode) {
                        final GraphicalProperty gTypeProperty = getGraphicalProperty(ge, "Type");
                        final String gType = gTypeProperty == null ? "" : gTypeProperty.getValue();

                        if (ge.getModelObject() instanceof InteractionOperand || "InteractionOperand".equalsIgnoreCase(gType)) {
                           GraphicalProperty position = (GraphicalProperty) ge.getGraphicalProperties().detect("key", "Position");
                           if (position != null && irpOperandNode.getGraphicalProperty("Position").getValue().equals(position.getValue())) {
                              mdwOperandNode = (GraphNode) ge;
                              break;
                           }
                        }
                     }
                  }

                  if (mdwOperandNode != null) {
                     instance.buildGraphNode((IRPGraphNode) irpOperandNode, mdwOperandNode, objects, mdwProgressMonitor);
                  }
               }

            }

            // Exactly two new elements mean Rhapsody added a second swimlane node; the
            // second-to-last element is taken as that node.
            if ("Swimlane".equals(typeName) && numberBefore + 2 == irpDiagram.getGraphicalElements().getCount()) {
               final IRPGraphElement irpSwimlaneNode = (IRPGraphElement) irpDiagram.getGraphicalElements().getItem(irpDiagram.getGraphicalElements().getCount() - 1);
               if (irpSwimlaneNode instanceof IRPGraphNode && irpSwimlaneNode.getModelObject() instanceof IRPSwimlane && mdwGraphNode.getGraphicalParent() != null) {
                  GraphNode mdwSwimlaneNode = null;

                  for (int i = 0; i < mdwDiagram.getGraphicalElements().size(); i++) {
                     GraphElement ge = (GraphElement) mdwDiagram.getGraphicalElements().get(i);
                     // Searches the siblings under the same frame for the mdw swimlane that was
                     // skipped because its right edge meets the frame's right edge.
                     if (ge instanceof GraphNode && ge.getGraphicalParent() == mdwGraphNode.getGraphicalParent()) {
                        final GraphicalProperty gTypeProperty = getGraphicalProperty(ge, "Type");
                        final String gType = gTypeProperty == null ? "" : gTypeProperty.getValue();

                        if (ge.getModelObject() instanceof Swimlane || "Swimlane".equalsIgnoreCase(gType)) {
                           final int[] xySwimlane = RhapsodyDiagramWriter.getXY(ge, "Position");
                           final int[] sizeSwimlane = RhapsodyDiagramWriter.getSize((GraphNode) ge);
                           final int[] xyFrame = RhapsodyDiagramWriter.getXY(mdwGraphNode.getGraphicalParent(), "Position");
                           final int[] sizeFrame = RhapsodyDiagramWriter.getSize((GraphNode) mdwGraphNode.getGraphicalParent());
                           if (xySwimlane[0] + sizeSwimlane[0] == xyFrame[0] + sizeFrame[0]) {
                              mdwSwimlaneNode = (GraphNode) ge;
                              break;
                           }
                        }
                     }
                  }

                  if (mdwSwimlaneNode != null) {
                     // Cross pairing: the extra Rhapsody node is registered to the current mdw
                     // node, and the node returned by the creation call is registered to the
                     // skipped last swimlane. When no such swimlane is found, neither is built
                     // here.
                     instance.buildGraphNode((IRPGraphNode) irpSwimlaneNode, mdwGraphNode, objects, mdwProgressMonitor);
                     instance.buildGraphNode(irpGraphNode, mdwSwimlaneNode, objects, mdwProgressMonitor);
                  }

                  return;
               }
            }

         }
      }
   }
   
   private boolean isFullPort(IRPModelElement rhpElement) {
      // Needs both a Rhapsody port and the user-defined metaclass "FullPort"; null input gives
      // false through instanceof.
      if (rhpElement instanceof IRPPort && "FullPort".equals(rhpElement.getUserDefinedMetaClass())) {
         return true;
      } else {
         return false;
      }
   }
}

/*
 * Repairs transitions in state-machine diagrams so that no transition leaves a final or terminate
 * vertex or enters an initial pseudostate. Each diagram owned by a StateMachine goes through
 * fixDiagram in two passes. The node pass maps each vertex, or the state owning a drawn region, to
 * its graph node, and wraps each drawn Activity in a new State. The edge pass moves an offending
 * transition end to the state that owns the vertex's region, repoints the edge connector to that
 * state's node, and fills still-missing transition ends from the edge's two anchors. The node pass
 * must run first because the edge pass reads its map.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.FinalState;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.PseudostateKind;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Vertex;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.xmi.XMLResource;

class FixIllegalTransitions extends AbstractFix {

   public FixIllegalTransitions(Model umlModel) {
      super("Fix illegal Statemachines Transitions", umlModel);
   }

   @Override
   protected void run(IProgressMonitor monitor) {
      // All diagrams of the model are scanned, but only those whose owner element is a
      // StateMachine are repaired.
      MDWList<Diagram> diagrams = getUmlModel().getInstances(UMLPackage.eINSTANCE.getDiagram());
      for(Diagram diagram : diagrams) {
         if (diagram.getOwnerElement() instanceof StateMachine) {
            fixDiagram(diagram);
         }
      }
   }

   private void fixDiagram(Diagram diagram) {
      // Nested nodes are included, so regions and vertices drawn inside composite states are
      // mapped too.
      MDWList<GraphNode> graphNodes = diagram.getAllContainedNodes();
      Map<Vertex, GraphNode> semantic2Node = new HashMap<>();
      for(GraphNode graphNode : graphNodes) {
         Element semanticElement = graphNode.getSemanticElement();
         // A node drawn for a Region is keyed by the region's owning state, because fixFinal and
         // fixInitial look up that state. When a state has both its own node and a region node,
         // put keeps whichever comes later in the node list.
         if (semanticElement instanceof Region) {
            semanticElement = ((Region)semanticElement).getState();
         }
         if (semanticElement instanceof Vertex) {
            semantic2Node.put((Vertex)semanticElement, graphNode);
         }
         // replace Activities into states
         if (semanticElement instanceof Activity && (diagram.getOwnerElement() instanceof StateMachine)) {
            // A drawn Activity is replaced by a State of the machine's first region. The state is
            // named after the activity and has it as its do-activity, and the node is repointed to
            // it.
            StateMachine owner = (StateMachine) diagram.getOwnerElement();
            Region region = owner.getRegions().first();
            // If the machine has no region, the node keeps showing the Activity.
            if (region != null) {
               State state = region.createState(((Activity)semanticElement).getName());
               // The id is derived from the activity's id, for example "A7" becomes "A7_state".
               // Registering it with the XMLResource keeps the resource's id lookup in step with
               // eUniqueID.
               state.eSetUniqueID(semanticElement.eUniqueID() + "_state");
               if (state.eResource() instanceof XMLResource) {
                  ((XMLResource)state.eResource()).setID(state, state.eUniqueID());
               }
               state.setDoActivity((Activity) semanticElement);
               graphNode.setSemanticElement(state);
            }
         }
      }
      MDWList<GraphEdge> edges = diagram.getAllContainedEdges();
      for(GraphEdge graphEdge : edges) {
         Element  semantic = graphEdge.getSemanticElement();
         if (semantic instanceof Transition) {
            Transition transition = (Transition) semantic;
            // Both checks can hold for one transition, for example from a final state to an
            // initial pseudostate, and then both ends are moved.
            if (isFinal(transition.getSource())) {
               fixFinal(diagram, graphEdge, (Transition) semantic, semantic2Node);
            }
            if (isInitial(transition.getTarget())) {
               fixInitial(diagram, graphEdge, transition, semantic2Node);
            }
            // Runs after the reroutes, so only ends that are still null get filled from the
            // anchors.
            fixTransitionSourceTarget(graphEdge, transition);
         }
      }
   }

   private void fixTransitionSourceTarget(GraphEdge graphEdge, Transition transition) {
      // Only two-anchor edges are handled. Anchor 0 supplies the source and anchor 1 the target.
      // An end already set is never overwritten, and an anchor whose element is not a Vertex is
      // ignored.
      if (graphEdge.getAnchor().size() == 2) {
         if (transition.getSource() == null
               && graphEdge.getAnchor().get(0) != null
               && graphEdge.getAnchor().get(0).getGraphElement() != null
               && graphEdge.getAnchor().get(0).getGraphElement().getSemanticElement() instanceof Vertex) {
            transition.setSource((Vertex) graphEdge.getAnchor().get(0).getGraphElement().getSemanticElement());
         }
         if (transition.getTarget() == null
               && graphEdge.getAnchor().get(1) != null
               && graphEdge.getAnchor().get(1).getGraphElement() != null
               && graphEdge.getAnchor().get(1).getGraphElement().getSemanticElement() instanceof Vertex) {
            transition.setTarget((Vertex) graphEdge.getAnchor().get(1).getGraphElement().getSemanticElement());
         }
      }
   }

   /**
    * The final vertex must have a container region, since it is dereferenced. A null owning state
    * means the region sits directly in the state machine, and then the transition is left
    * unchanged.
    */
   private void fixFinal(Diagram diagram, GraphEdge graphEdge, Transition transition, Map<Vertex, GraphNode> semantic2Node) {
      Vertex terminate = transition.getSource();
      State state = terminate.getContainer().getState();
      if (state == null && !terminate.getIncomings().isEmpty()) {
         terminate.getIncomings().first().getSource();
      }
      if (state != null) {
         GraphConnector connector = null;
         // The connector on the side whose node shows the final vertex is chosen, and the last
         // node is tested before the first. If neither end matches, or the state has no node in
         // the map, only the semantic source changes.
         if (graphEdge.getLastNode() != null && graphEdge.getLastNode().getSemanticElement() == transition.getSource()) {
            connector = graphEdge.getLastConnector();
         } else if (graphEdge.getFirstNode() != null && graphEdge.getFirstNode().getSemanticElement() == transition.getSource()) {
            connector = graphEdge.getFirstConnector();
         }
         if (connector != null) {
            GraphNode graphNode = semantic2Node.get(state);
            if (graphNode != null) {
               connector.setGraphElement(graphNode);
            }
         }
         transition.setSource((Vertex) state);
      }
   }

   /**
    * Mirrors fixFinal for an initial target, moving the target to the state that owns the initial
    * pseudostate's region. Here the first node is tested before the last.
    */
   private void fixInitial(Diagram diagram, GraphEdge graphEdge, Transition transition, Map<Vertex, GraphNode> semantic2Node) {
      Vertex initial = transition.getTarget();
      State state = initial.getContainer().getState();
      if (state == null && !initial.getOutgoings().isEmpty()) {
         initial.getOutgoings().first().getTarget();
      }
      if (state != null) {
         GraphConnector connector = null;
         if (graphEdge.getFirstNode() != null && graphEdge.getFirstNode().getSemanticElement() == transition.getTarget()) {
            connector = graphEdge.getFirstConnector();
         } else if (graphEdge.getLastNode() != null && graphEdge.getLastNode().getSemanticElement() == transition.getTarget()) {
            connector = graphEdge.getLastConnector();
         }
         if (connector != null) {
            GraphNode graphNode = semantic2Node.get(state);
            if (graphNode != null) {
               connector.setGraphElement(graphNode);
            }
         }
         transition.setTarget((Vertex) state);
      }
   }

   /**
    * Only pseudostates of kind INITIAL count; other vertex types give false.
    */
   private boolean isInitial(Vertex vertex) {
      if (vertex instanceof Pseudostate) {
         return PseudostateKind.INITIAL_LITERAL.equals(((Pseudostate)vertex).getKind());
      }
      return false;
   }

   /**
    * Terminate pseudostates and any FinalState count as final; other pseudostate kinds do not.
    */
   private boolean isFinal(Vertex vertex) {
      if (vertex instanceof Pseudostate) {
         return PseudostateKind.TERMINATE_LITERAL.equals(((Pseudostate)vertex).getKind());
      }
      if (vertex instanceof FinalState) {
         return true;
      }
      return false;
   }

}

/*
 * Holds the shared, mutable lookup state used while converting a DOM into a model: maps from ids
 * to nodes, diagrams, graph elements and stereotypes, plus node lists collected along the way.
 * Transformers such as the interface-realization fixer receive one instance and read and write its
 * public fields directly. id2Node feeds id2Element together with node2Element, and addNode2Graph
 * fills node2Graph.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom;

import com.dorlenex.mdw.core.model.io.ConnectorContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

public class DomData {
	public ConnectorContext context = null;
	/**
	 * Storing a package id also stores the same node under an EAID alias, for example "EAPK_12AB"
	 * also as "EAID_12AB". Null keys get no alias, and the returned previous value refers only to
	 * the original key.
	 */
	public Map<String, Node> id2Node = new HashMap<String, Node>() {
		private static final long serialVersionUID = 1L;
		@Override
		public Node put(String key, Node value) {
			Node res = super.put(key, value);
			// package ids are also registered under their EAID alias
			if ((key != null) && (key.startsWith("EAPK_"))) {
				super.put("EAID"+key.substring(4), value);
			}
			return res;
		}
	};
	public Map<String, Node> id2Diagram = new HashMap<String, Node>();
	public Id2EAGraphElement id2EAGraphElement = new Id2EAGraphElement();
	public Localid2EAElement localid2EAElement = new Localid2EAElement();
	public Id2UMLGraphElement id2UMLGraphElement = new Id2UMLGraphElement();
	public Map<String, List<Node>> idEAGraph2LinkedEdges = new HashMap<String, List<Node>>();
	public Map<String, List<Node>> idUMLGraph2LinkedEdges = new HashMap<String, List<Node>>();
	public Map<Node, Node> node2Element = new HashMap<Node, Node>();
	public Map<Node, Node> eaGraph2UMLGraphElement = new HashMap<Node, Node>();
	public Map<String, Node> qnStereotypeToNode = new HashMap<String, Node>();
	public Map<String, Set<String>> qnStereotypeToAttributes = new HashMap<String, Set<String>>();
	public Map<String, Node> id2SimpleSemanticElement = new HashMap<String, Node>();
	
	public Map<Node, List<Node>> node2DiagramSubject = new HashMap<Node, List<Node>>();
	public Map<Node, List<Node>> node2DiagramOwner = new HashMap<Node, List<Node>>();

	public Map<Node, List<Node>> node2Graph = new HashMap<Node, List<Node>>();

	public Set<Node> toRemove = new HashSet<Node>();
	
	public Map<String, String> oldID2newID = new HashMap<String, String>();
	
	public List<String> idInversedGraphEdge = new ArrayList<String>();
	
	public Map<String, String> interfacesName2ID = new HashMap<String, String>();
	public Map<String, List<Node>> requiredId2InterfaceRealization = new HashMap<String, List<Node>>();
	
	/**
	 * Lookup takes two steps: the id gives a node through id2Node, and that node gives its element
	 * through node2Element. The result is null when the id is null, the id is unknown, or the node
	 * has no element entry.
	 */
	public Node id2Element(String id){
		if (id!=null){
			Node n = id2Node.get(id);
			if (n!=null)
				return node2Element.get(n);
		}
		return null;
	}

		
	/**
	 * The list for an element is created the first time that element is seen. Adding the same
	 * graph again stores it twice.
	 */
	public void addNode2Graph(Node element, Node graph){
		if (!node2Graph.containsKey(element))
			node2Graph.put(element, new ArrayList<Node>());
		node2Graph.get(element).add(graph);
	}
}

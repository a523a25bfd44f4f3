/*
 * Copies a model Node into Rhapsody through the Classifier writer's steps plus the Node's own
 * features. Building registers the pair in objects, writes the Classifier and then the Node
 * attributes, and builds contained elements. Linking is a separate call with the same map. The
 * public methods that catch exceptions report them through printError labelled with their own
 * name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPNode;

import java.util.Map;

/**
 * Writes a Node of the model into Rhapsody: what the Classifier writer writes, then the attributes and
 * links that Node declares, each through the API member of the same name.
 */
public class RhapsodyNodeWriter extends RhapsodyClassifierWriter {

	/**
	 * Shared instance that other writers reach Nodes through.
	 */
	public static RhapsodyNodeWriter instance = new RhapsodyNodeWriter();

	/** buildNode : registers a Node written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildNode(IRPNode irpNode, Node mdwNode, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This is outside the try, so failures here propagate to the caller.
		mdwProgressMonitor.subTask("Building Node : " + getName(mdwNode));
		try {
			// A throw during registration skips the Node's attributes and elements.
			register(irpNode, mdwNode, objects, mdwProgressMonitor);
			addNodeAttributes(irpNode, mdwNode);
			buildElementsInNode(irpNode, mdwNode, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildNode", getTheApplication(), e);
		}
	}

	/** addNodeAttributes : sets the attributes of a Node in Rhapsody. */
	public void addNodeAttributes(IRPNode irpNode, Node mdwNode) {
		try {
			addClassifierAttributes(irpNode, mdwNode);
			// Node EClass features follow the Classifier attributes.
			writeAttributes(irpNode, mdwNode, RhapsodyPackage.eINSTANCE.getNode());
		} catch (Exception e) {
			printError("addNodeAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInNode : creates in Rhapsody the elements of a Node. */
	public void buildElementsInNode(IRPNode irpNode, Node mdwNode, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Exceptions pass through to the caller, such as the catch in buildNode.
		buildElementsInClassifier(irpNode, mdwNode, objects, mdwProgressMonitor);
	}

	/** buildNodeLinks : builds the links of a Node. */
	public void buildNodeLinks(IRPNode irpNode, Node mdwNode, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildClassifierLinks(irpNode, mdwNode, objects, mdwProgressMonitor);
			// Skipped if the Classifier links throw.
			writeLinks(irpNode, mdwNode, RhapsodyPackage.eINSTANCE.getNode(), objects);
		} catch (Exception e) {
			printError("buildNodeLinks", getTheApplication(), e);
		}
	}
}

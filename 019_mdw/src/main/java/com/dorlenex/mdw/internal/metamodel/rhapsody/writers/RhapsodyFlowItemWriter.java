/*
 * Copies a model FlowItem onto a Rhapsody IRPFlowItem, building on the Classifier writer.
 * buildFlowItem registers the pair in the objects map, writes the attributes and builds the
 * contained elements. buildFlowItemLinks is a separate call with the same map. Each step runs the
 * Classifier version before writing the FlowItem class of RhapsodyPackage, and caught exceptions
 * are printed with the method's name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPFlowItem;

import java.util.Map;

/**
 * Writes a FlowItem of the model into Rhapsody: what the Classifier writer writes, then the attributes and
 * links that FlowItem declares, each through the API member of the same name.
 */
public class RhapsodyFlowItemWriter extends RhapsodyClassifierWriter {

	/**
	 * One shared writer, created when the class loads.
	 */
	public static RhapsodyFlowItemWriter instance = new RhapsodyFlowItemWriter();

	/** buildFlowItem : registers a FlowItem written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildFlowItem(IRPFlowItem irpFlowItem, FlowItem mdwFlowItem, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Outside the try, so failures here propagate; a null name prints as "null".
		mdwProgressMonitor.subTask("Building FlowItem : " + getName(mdwFlowItem));
		try {
			// An exception during registration skips the attribute and element steps.
			register(irpFlowItem, mdwFlowItem, objects, mdwProgressMonitor);
			// Catches its own exceptions, so element building proceeds after an attribute failure.
			addFlowItemAttributes(irpFlowItem, mdwFlowItem);
			buildElementsInFlowItem(irpFlowItem, mdwFlowItem, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildFlowItem", getTheApplication(), e);
		}
	}

	/** addFlowItemAttributes : sets the attributes of a FlowItem in Rhapsody. */
	public void addFlowItemAttributes(IRPFlowItem irpFlowItem, FlowItem mdwFlowItem) {
		try {
			addClassifierAttributes(irpFlowItem, mdwFlowItem);
			// Skipped when the Classifier attributes above throw, as both share one try.
			writeAttributes(irpFlowItem, mdwFlowItem, RhapsodyPackage.eINSTANCE.getFlowItem());
		} catch (Exception e) {
			printError("addFlowItemAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInFlowItem : creates in Rhapsody the elements of a FlowItem. */
	public void buildElementsInFlowItem(IRPFlowItem irpFlowItem, FlowItem mdwFlowItem, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No try: exceptions go to buildFlowItem's catch or to a direct caller.
		buildElementsInClassifier(irpFlowItem, mdwFlowItem, objects, mdwProgressMonitor);
	}

	/** buildFlowItemLinks : builds the links of a FlowItem. */
	public void buildFlowItemLinks(IRPFlowItem irpFlowItem, FlowItem mdwFlowItem, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildClassifierLinks(irpFlowItem, mdwFlowItem, objects, mdwProgressMonitor);
			// Reached only if the Classifier links returned normally.
			writeLinks(irpFlowItem, mdwFlowItem, RhapsodyPackage.eINSTANCE.getFlowItem(), objects);
		} catch (Exception e) {
			printError("buildFlowItemLinks", getTheApplication(), e);
		}
	}
}

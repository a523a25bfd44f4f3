/*
 * Copies one Tag of the model onto its Rhapsody counterpart, on top of what the Variable writer
 * does. It registers the pair, writes the Variable attributes then the Tag ones, builds the
 * contained elements, and writes links in a separate pass with the same objects map. Each step
 * that has a try reports its failure through printError.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.telelogic.rhapsody.core.IRPTag;

import java.util.Map;

/**
 * Writes a Tag of the model into Rhapsody: what the Variable writer writes, then the attributes and
 * links that Tag declares, each through the API member of the same name.
 */
public class RhapsodyTagWriter extends RhapsodyVariableWriter {

	/**
	 * Shared instance; the class has no fields.
	 */
	public static RhapsodyTagWriter instance = new RhapsodyTagWriter();

	/** buildTag : registers a Tag written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildTag(IRPTag irpTag, Tag mdwTag, Map objects, ProgressMonitor mdwProgressMonitor) {
		mdwProgressMonitor.subTask("Building Tag : " + getName(mdwTag));
		try {
			register(irpTag, mdwTag, objects, mdwProgressMonitor);
			// Errors are caught inside, so element building still follows.
			addTagAttributes(irpTag, mdwTag);
			buildElementsInTag(irpTag, mdwTag, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildTag", getTheApplication(), e);
		}
	}

	/** addTagAttributes : sets the attributes of a Tag in Rhapsody. */
	public void addTagAttributes(IRPTag irpTag, Tag mdwTag) {
		try {
			// A failure here skips the Tag attributes below.
			addVariableAttributes(irpTag, mdwTag);
			writeAttributes(irpTag, mdwTag, RhapsodyPackage.eINSTANCE.getTag());
		} catch (Exception e) {
			printError("addTagAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInTag : creates in Rhapsody the elements of a Tag. */
	public void buildElementsInTag(IRPTag irpTag, Tag mdwTag, Map objects, ProgressMonitor mdwProgressMonitor) {
		// There is no try; errors go to the caller.
		buildElementsInVariable(irpTag, mdwTag, objects, mdwProgressMonitor);
	}

	/** buildTagLinks : builds the links of a Tag. */
	public void buildTagLinks(IRPTag irpTag, Tag mdwTag, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Variable links go first; if they throw, the Tag links are skipped.
			buildVariableLinks(irpTag, mdwTag, objects, mdwProgressMonitor);
			writeLinks(irpTag, mdwTag, RhapsodyPackage.eINSTANCE.getTag(), objects);
		} catch (Exception e) {
			printError("buildTagLinks", getTheApplication(), e);
		}
	}
}

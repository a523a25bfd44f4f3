/*
 * Copies a model Dependency onto a Rhapsody IRPDependency. buildDependency registers the pair in
 * the objects map, sets the attributes and builds the contained elements. buildDependencyLinks and
 * buildDependencyTags are separate calls. The attribute and link steps run the ModelElement
 * writer's version before the Dependency class of RhapsodyPackage, each pair inside one try, so a
 * failure in the first skips the second. The HyperLink writer extends this class and calls its
 * attribute, element and link methods, which catch their own exceptions.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.telelogic.rhapsody.core.IRPDependency;
import com.telelogic.rhapsody.core.IRPTag;

import java.util.Map;

/**
 * Writes a Dependency of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that Dependency declares, each through the API member of the same name.
 */
public class RhapsodyDependencyWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared writer created at class load; a subclass declaring its own static instance hides this
	 * field rather than replacing it.
	 */
	public static RhapsodyDependencyWriter instance = new RhapsodyDependencyWriter();

	/** buildDependency : registers a Dependency written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildDependency(IRPDependency irpDependency, Dependency mdwDependency, Map objects, ProgressMonitor mdwProgressMonitor) {
		mdwProgressMonitor.subTask("Building Dependency : " + getName(mdwDependency));
		try {
			register(irpDependency, mdwDependency, objects, mdwProgressMonitor);
			// Attribute failures are caught and printed inside addDependencyAttributes, so the
			// element step below still runs.
			addDependencyAttributes(irpDependency, mdwDependency);
			buildElementsInDependency(irpDependency, mdwDependency, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildDependency", getTheApplication(), e);
		}
	}

	/** addDependencyAttributes : sets the attributes of a Dependency in Rhapsody. */
	public void addDependencyAttributes(IRPDependency irpDependency, Dependency mdwDependency) {
		try {
			addModelElementAttributes(irpDependency, mdwDependency);
			writeAttributes(irpDependency, mdwDependency, RhapsodyPackage.eINSTANCE.getDependency());
		} catch (Exception e) {
			printError("addDependencyAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInDependency : creates in Rhapsody the elements of a Dependency. */
	public void buildElementsInDependency(IRPDependency irpDependency, Dependency mdwDependency, Map objects, ProgressMonitor mdwProgressMonitor) {
		buildElementsInModelElement(irpDependency, mdwDependency, objects, mdwProgressMonitor);
	}

	/** buildDependencyLinks : builds the links of a Dependency. */
	public void buildDependencyLinks(IRPDependency irpDependency, Dependency mdwDependency, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpDependency, mdwDependency, objects, mdwProgressMonitor);
			// Receives the Dependency class object of RhapsodyPackage.eINSTANCE and runs only if
			// the inherited links above did not throw.
			writeLinks(irpDependency, mdwDependency, RhapsodyPackage.eINSTANCE.getDependency(), objects);
		} catch (Exception e) {
			printError("buildDependencyLinks", getTheApplication(), e);
		}
	}

	/** buildDependencyTags : sets in Rhapsody the values of the tags of a Dependency. */
	public void buildDependencyTags(IRPDependency irpDependency, Dependency mdwDependency, Map objects, ProgressMonitor mdwProgressMonitor) {
		// buildDependency does not set tags; this pass has no try block. A failure from the
		// Rhapsody API, or an entry that is not a Tag (ClassCastException at the cast), reaches
		// the caller and stops the remaining tags.
		for (Object object : mdwDependency.getLocalTags()) {
			Tag mdwTag = (Tag) object;
			// Looks up the Rhapsody tag by the model tag's name. A name Rhapsody does not know
			// yields null and is skipped, as is a model tag whose value is null, so that Rhapsody
			// tag keeps its current value.
			IRPTag irpTag = irpDependency.getTag(mdwTag.getName());
			if (irpTag != null && mdwTag.getValue() != null) {
				irpDependency.setTagValue(irpTag, mdwTag.getValue());
			}
		}
	}
}

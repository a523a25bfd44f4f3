/*
 * Copies a model Link into Rhapsody in two passes that share the objects map. The build pass
 * registers the pair, writes the ModelElement and Link attributes, and builds the contained
 * elements. The links pass then writes the inherited links and the Link's own. Caught exceptions
 * are reported through printError under the failing method's name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPLink;

import java.util.Map;

/**
 * Writes a Link of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that Link declares, each through the API member of the same name.
 */
public class RhapsodyLinkWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared instance that other writers call into.
	 */
	public static RhapsodyLinkWriter instance = new RhapsodyLinkWriter();

	/** buildLink : registers a Link written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildLink(IRPLink irpLink, Link mdwLink, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This runs outside the try, so a failure here reaches the caller.
		mdwProgressMonitor.subTask("Building Link : " + getName(mdwLink));
		try {
			// If registration throws, this Link gets no attributes and no elements.
			register(irpLink, mdwLink, objects, mdwProgressMonitor);
			addLinkAttributes(irpLink, mdwLink);
			buildElementsInLink(irpLink, mdwLink, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildLink", getTheApplication(), e);
		}
	}

	/** addLinkAttributes : sets the attributes of a Link in Rhapsody. */
	public void addLinkAttributes(IRPLink irpLink, Link mdwLink) {
		try {
			addModelElementAttributes(irpLink, mdwLink);
			// Link EClass features are written after the ModelElement ones.
			writeAttributes(irpLink, mdwLink, RhapsodyPackage.eINSTANCE.getLink());
		} catch (Exception e) {
			printError("addLinkAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInLink : creates in Rhapsody the elements of a Link. */
	public void buildElementsInLink(IRPLink irpLink, Link mdwLink, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Has no try, so an exception here reaches the caller, such as the catch in buildLink.
		buildElementsInModelElement(irpLink, mdwLink, objects, mdwProgressMonitor);
	}

	/** buildLinkLinks : builds the links of a Link. */
	public void buildLinkLinks(IRPLink irpLink, Link mdwLink, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpLink, mdwLink, objects, mdwProgressMonitor);
			// Skipped if the ModelElement links above throw.
			writeLinks(irpLink, mdwLink, RhapsodyPackage.eINSTANCE.getLink(), objects);
		} catch (Exception e) {
			printError("buildLinkLinks", getTheApplication(), e);
		}
	}
}

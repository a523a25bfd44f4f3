/*
 * Copies a model HyperLink onto a Rhapsody IRPHyperLink by layering on the Dependency writer. Each
 * step calls the matching Dependency method and then writes the HyperLink class of
 * RhapsodyPackage. The Dependency attribute and link methods catch their own exceptions, so a
 * failure there is printed and the HyperLink part is still written. Links are built by the
 * separate call buildHyperLinkLinks, which takes the same objects map.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPHyperLink;

import java.util.Map;

/**
 * Writes a HyperLink of the model into Rhapsody: what the Dependency writer writes, then the attributes and
 * links that HyperLink declares, each through the API member of the same name.
 */
public class RhapsodyHyperLinkWriter extends RhapsodyDependencyWriter {

	/**
	 * Hides RhapsodyDependencyWriter.instance; referring to this class yields a HyperLink writer,
	 * the superclass name yields a plain Dependency writer.
	 */
	public static RhapsodyHyperLinkWriter instance = new RhapsodyHyperLinkWriter();

	/** buildHyperLink : registers a HyperLink written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildHyperLink(IRPHyperLink irpHyperLink, HyperLink mdwHyperLink, Map objects, ProgressMonitor mdwProgressMonitor) {
		mdwProgressMonitor.subTask("Building HyperLink : " + getName(mdwHyperLink));
		try {
			register(irpHyperLink, mdwHyperLink, objects, mdwProgressMonitor);
			// Catches its own exceptions, so elements are still built after an attribute failure.
			addHyperLinkAttributes(irpHyperLink, mdwHyperLink);
			buildElementsInHyperLink(irpHyperLink, mdwHyperLink, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildHyperLink", getTheApplication(), e);
		}
	}

	/** addHyperLinkAttributes : sets the attributes of a HyperLink in Rhapsody. */
	public void addHyperLinkAttributes(IRPHyperLink irpHyperLink, HyperLink mdwHyperLink) {
		try {
			// addDependencyAttributes has its own try, so a Dependency-level failure is printed
			// there and the HyperLink attributes below still get written.
			addDependencyAttributes(irpHyperLink, mdwHyperLink);
			writeAttributes(irpHyperLink, mdwHyperLink, RhapsodyPackage.eINSTANCE.getHyperLink());
		} catch (Exception e) {
			printError("addHyperLinkAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInHyperLink : creates in Rhapsody the elements of a HyperLink. */
	public void buildElementsInHyperLink(IRPHyperLink irpHyperLink, HyperLink mdwHyperLink, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Without a try, exceptions from the Dependency element step go to buildHyperLink's catch.
		buildElementsInDependency(irpHyperLink, mdwHyperLink, objects, mdwProgressMonitor);
	}

	/** buildHyperLinkLinks : builds the links of a HyperLink. */
	public void buildHyperLinkLinks(IRPHyperLink irpHyperLink, HyperLink mdwHyperLink, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// buildDependencyLinks catches internally, so writeLinks below runs even when it
			// fails; this catch only sees failures from writeLinks.
			buildDependencyLinks(irpHyperLink, mdwHyperLink, objects, mdwProgressMonitor);
			writeLinks(irpHyperLink, mdwHyperLink, RhapsodyPackage.eINSTANCE.getHyperLink(), objects);
		} catch (Exception e) {
			printError("buildHyperLinkLinks", getTheApplication(), e);
		}
	}
}

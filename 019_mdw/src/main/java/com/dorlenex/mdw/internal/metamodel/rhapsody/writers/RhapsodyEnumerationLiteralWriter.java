/*
 * Copies a model EnumerationLiteral onto a Rhapsody IRPEnumerationLiteral. buildEnumerationLiteral
 * registers the pair in the shared objects map, writes the attributes and then builds the
 * contained elements. buildEnumerationLiteralLinks is a separate call that reuses the same map.
 * Each step calls the ModelElement writer's method first and then handles the EnumerationLiteral
 * class of RhapsodyPackage. Exceptions are printed with the failing method's name and are not
 * passed on.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPEnumerationLiteral;

import java.util.Map;

/**
 * Writes an EnumerationLiteral of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that EnumerationLiteral declares, each through the API member of the same name.
 */
public class RhapsodyEnumerationLiteralWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared instance built at class load; callers use it instead of creating writers.
	 */
	public static RhapsodyEnumerationLiteralWriter instance = new RhapsodyEnumerationLiteralWriter();

	/** buildEnumerationLiteral : registers an EnumerationLiteral written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildEnumerationLiteral(IRPEnumerationLiteral irpEnumerationLiteral, EnumerationLiteral mdwEnumerationLiteral, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Evaluated before the try, so a failure in getName or the monitor is not caught here. A
		// null name shows as "Building EnumerationLiteral : null".
		mdwProgressMonitor.subTask("Building EnumerationLiteral : " + getName(mdwEnumerationLiteral));
		try {
			// If registration throws, the catch below skips the attribute and element steps for
			// this literal.
			register(irpEnumerationLiteral, mdwEnumerationLiteral, objects, mdwProgressMonitor);
			// Catches and prints its own exceptions, so the element step still runs even when
			// attributes fail.
			addEnumerationLiteralAttributes(irpEnumerationLiteral, mdwEnumerationLiteral);
			buildElementsInEnumerationLiteral(irpEnumerationLiteral, mdwEnumerationLiteral, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildEnumerationLiteral", getTheApplication(), e);
		}
	}

	/** addEnumerationLiteralAttributes : sets the attributes of an EnumerationLiteral in Rhapsody. */
	public void addEnumerationLiteralAttributes(IRPEnumerationLiteral irpEnumerationLiteral, EnumerationLiteral mdwEnumerationLiteral) {
		try {
			addModelElementAttributes(irpEnumerationLiteral, mdwEnumerationLiteral);
			// Called with the EnumerationLiteral class object of RhapsodyPackage.eINSTANCE, only
			// after the ModelElement attributes above completed without an exception.
			writeAttributes(irpEnumerationLiteral, mdwEnumerationLiteral, RhapsodyPackage.eINSTANCE.getEnumerationLiteral());
		} catch (Exception e) {
			printError("addEnumerationLiteralAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInEnumerationLiteral : creates in Rhapsody the elements of an EnumerationLiteral. */
	public void buildElementsInEnumerationLiteral(IRPEnumerationLiteral irpEnumerationLiteral, EnumerationLiteral mdwEnumerationLiteral, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Has no try of its own; exceptions go to the caller's catch or out to a direct caller.
		buildElementsInModelElement(irpEnumerationLiteral, mdwEnumerationLiteral, objects, mdwProgressMonitor);
	}

	/** buildEnumerationLiteralLinks : builds the links of an EnumerationLiteral. */
	public void buildEnumerationLiteralLinks(IRPEnumerationLiteral irpEnumerationLiteral, EnumerationLiteral mdwEnumerationLiteral, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpEnumerationLiteral, mdwEnumerationLiteral, objects, mdwProgressMonitor);
			// Skipped when the inherited links above throw, because both share one try.
			writeLinks(irpEnumerationLiteral, mdwEnumerationLiteral, RhapsodyPackage.eINSTANCE.getEnumerationLiteral(), objects);
		} catch (Exception e) {
			printError("buildEnumerationLiteralLinks", getTheApplication(), e);
		}
	}
}

/*
 * Copies one Constraint from the model onto a Rhapsody IRPConstraint in two separate calls.
 * buildConstraint registers the pair in the shared objects map, sets the attributes and builds the
 * contained elements. buildConstraintLinks is a separate call that takes the same map. Each step
 * first runs the ModelElement writer's version and then the part declared by the Constraint class
 * of RhapsodyPackage. Failures inside the try blocks go to printError with the method's name and
 * are not rethrown.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPConstraint;

import java.util.Map;

/**
 * Writes a Constraint of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that Constraint declares, each through the API member of the same name.
 */
public class RhapsodyConstraintWriter extends RhapsodyModelElementWriter {

	/**
	 * One shared writer, created when the class is loaded; callers reach the methods through it.
	 */
	public static RhapsodyConstraintWriter instance = new RhapsodyConstraintWriter();

	/** buildConstraint : registers a Constraint written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildConstraint(IRPConstraint irpConstraint, Constraint mdwConstraint, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This runs before the try block, so an exception from getName or the monitor reaches the
		// caller. A null name prints as "Building Constraint : null".
		mdwProgressMonitor.subTask("Building Constraint : " + getName(mdwConstraint));
		try {
			// Registration comes first; if it throws, the attribute and element steps are skipped
			// for this constraint.
			register(irpConstraint, mdwConstraint, objects, mdwProgressMonitor);
			// addConstraintAttributes catches its own exceptions, so a failed attribute is printed
			// there and element building still goes on.
			addConstraintAttributes(irpConstraint, mdwConstraint);
			buildElementsInConstraint(irpConstraint, mdwConstraint, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildConstraint", getTheApplication(), e);
		}
	}

	/** addConstraintAttributes : sets the attributes of a Constraint in Rhapsody. */
	public void addConstraintAttributes(IRPConstraint irpConstraint, Constraint mdwConstraint) {
		try {
			addModelElementAttributes(irpConstraint, mdwConstraint);
			// Gets the Constraint class object of RhapsodyPackage.eINSTANCE; it runs only after
			// the ModelElement attributes above return without throwing.
			writeAttributes(irpConstraint, mdwConstraint, RhapsodyPackage.eINSTANCE.getConstraint());
		} catch (Exception e) {
			printError("addConstraintAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInConstraint : creates in Rhapsody the elements of a Constraint. */
	public void buildElementsInConstraint(IRPConstraint irpConstraint, Constraint mdwConstraint, Map objects, ProgressMonitor mdwProgressMonitor) {
		buildElementsInModelElement(irpConstraint, mdwConstraint, objects, mdwProgressMonitor);
	}

	/** buildConstraintLinks : builds the links of a Constraint. */
	public void buildConstraintLinks(IRPConstraint irpConstraint, Constraint mdwConstraint, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpConstraint, mdwConstraint, objects, mdwProgressMonitor);
			// Shares one try with the inherited links, so an exception there skips the Constraint
			// links as well.
			writeLinks(irpConstraint, mdwConstraint, RhapsodyPackage.eINSTANCE.getConstraint(), objects);
		} catch (Exception e) {
			printError("buildConstraintLinks", getTheApplication(), e);
		}
	}
}

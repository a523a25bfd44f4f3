/*
 * Maps a Rhapsody IRPActor onto the model Actor by delegating to RhapsodyComReaderUtils. The first
 * build goes through buildElement, which creates or reuses the object, and narrows the result. The
 * second fills an existing Actor through fillElement, forwarding all its arguments unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPActor;

import java.util.Map;

/**
 * Reads an Actor of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyActorReader extends RhapsodyComReaderUtils {

	/**
	 * Shared instance callers use to reach this reader; the class keeps no fields of its own.
	 */
	public static RhapsodyActorReader instance = new RhapsodyActorReader();

	/**
	 * @return the Actor read from the element, the one already read, or null when the element is left out
	 */
	public Actor build(IRPActor comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The downcast depends on buildElement producing an Actor for an IRPActor; a mismatched
		// type fails with ClassCastException.
		return (Actor) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Actor from the element.
	 */
	public void build(Actor rhpObject, IRPActor comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}

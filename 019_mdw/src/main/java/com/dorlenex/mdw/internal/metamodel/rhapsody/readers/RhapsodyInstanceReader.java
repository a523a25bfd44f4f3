/*
 * Reads an IRPInstance from the Rhapsody COM API into the model's Instance through
 * RhapsodyComReaderUtils. Unlike the sibling readers, the fill overload does not stop at the
 * inherited fillElement: on a full export it also calls two hook methods, and in this class both
 * hooks have empty bodies. A subclass that overrides the hooks therefore gets a fixed order: the
 * common fill runs first, then the initializer arguments, then the attribute values, and the hooks
 * run only when doFullExport is true.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPInstance;

import java.util.Map;

/**
 * Reads an Instance of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyInstanceReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader created at class load; this class declares no fields, so one object can serve
	 * all callers.
	 */
	public static RhapsodyInstanceReader instance = new RhapsodyInstanceReader();

	/**
	 * @return the Instance read from the element, the one already read, or null when the element is left out
	 */
	public Instance build(IRPInstance comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Narrowing cast of the inherited result: null passes through, and a result that is not an
		// Instance throws ClassCastException.
		return (Instance) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Instance from the element.
	 */
	public void build(Instance rhpObject, IRPInstance comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// The common fill runs first, so both hooks below see an Instance that fillElement has
		// already filled.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
		// On a partial export both hooks are skipped, leaving the object exactly as fillElement
		// left it.
		if (doFullExport) {
			// The flag passed here is always true, because this call sits inside the doFullExport
			// branch; this hook receives no factory, reader, policy or monitor.
			buildAttributeInstanceInitializerArguments(rhpObject, comObject, objects, doFullExport);
			// Runs after the initializer arguments and, unlike the previous hook, receives the
			// factory, properties reader, policy and progress monitor.
			buildRelationInstanceAttributeValues(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
		}
	}

	/**
	 * Reads the arguments the instance is initialized with, which the API gives apart from the
	 * features; this reader leaves them out, the MDW configuration's reader reads them.
	 */
	public void buildAttributeInstanceInitializerArguments(Instance rhpObject, IRPInstance comObject, Map objects, boolean doFullExport) {
	}

	/**
	 * Reads the values the instance gives the attributes of its class, which the API gives by
	 * attribute name; this reader leaves them out, the MDW configuration's reader reads them.
	 */
	public void buildRelationInstanceAttributeValues(Instance rhpObject, IRPInstance comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
	}
}

/*
 * Converts a Rhapsody object node (IRPObjectNode) into an MDW ObjectNode. build(IRPObjectNode,
 * ...) skips unresolved nodes when the policy asks for that. It reuses a node already in the
 * shared objects map, or else creates, registers and fills one. Filling first runs
 * RhapsodyStateReader, so the node gets all of its state-level data, then adds the states it is in
 * and the element it represents. Both relations are resolved through RhapsodyModelElementReader
 * and the same objects map.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPObjectNode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RhapsodyObjectNodeReader extends RhapsodyComReaderUtils {
	
	/**
	 * Shared reader instance for callers that export object nodes.
	 */
	static public RhapsodyObjectNodeReader instance = new RhapsodyObjectNodeReader();
	
	public RhapsodyObjectNodeReader() {
	}


	/**
	 * Returns the ObjectNode for comObject, or null when it is unresolved and the policy does not
	 * export unresolved elements.
	 */
	public ObjectNode build(IRPObjectNode comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Skip unresolved elements unless the policy exports them.
		if ((policy.shouldExportUnresolvedElements() == false) && (comObject.getIsUnresolved() == 1)) {
			return null;
		}
		
		// Test if element should be exported.
		boolean doFullExport = policy.shouldBeExported(comObject);


		// The java object already exported for this element, if any.
		ObjectNode rhpObject = (ObjectNode) find(comObject, ObjectNode.class, objects);
		// Only a node not yet in objects is created, registered and built. A node already exported
		// is returned without being rebuilt.
		if (rhpObject == null) {
			// Exported associated Rhapsody type.
			rhpObject = factory.createObjectNode();
			
			// Register the java object.
			register(comObject, rhpObject, objects);
			
			// Export the value.
			build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
		}

		return rhpObject;
	}

	
	/**
	 * Fills an existing ObjectNode: state-level data through RhapsodyStateReader first, then the
	 * in-states list, then represents.
	 */
	public void build(ObjectNode rhpObject, IRPObjectNode comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Called outside the try, so what it throws is not caught by the handlers below.
		shouldQuit();
		
		if (rhpObject != null) {
			try {
				// Parent attributes.
				RhapsodyStateReader.instance.build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);

				// Local relations.
				buildRelationObjectNodeInStates(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationObjectNodeRepresents(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				
			}
			catch (OperationCanceledException e) {		
				// Propagate the cancel request.
				throw e;
			}
			catch (Exception e) {
				// Non-cancel failures are logged and swallowed. The node keeps what was set before
				// the failure.
				printError("buildFlow", e);
			}
		}
	}

	
	//========================================================================
	// Relation Setters
	//========================================================================
	
	public void buildRelationObjectNodeInStates(ObjectNode rhpObject, IRPObjectNode comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		
		// Get field 'inStates'.
		IRPCollection InStates =  comObject.getInStateList();
		// An empty in-state collection leaves getInStates() unchanged.
		List InStatesList = InStates.toList();
		Iterator i = InStatesList.iterator();
		while (i.hasNext()) {
			// Entries are treated as generic model elements, so no specific state type is
			// required.
			IRPModelElement irpmodelElement = (IRPModelElement) i.next();
			
			// Find the target element to export.
			ModelElement target = (ModelElement) find(irpmodelElement, ModelElement.class, objects);
			if (target == null) {
				 // Entries not yet exported are built generically. A null result, such as an
				 // unresolved entry skipped by the policy, is left out.
				 target = RhapsodyModelElementReader.instance.build(irpmodelElement, factory, objects, reader, policy, mdwProgressMonitor);
			}

			// Export the target element.
			if (target != null) {
				 // Any non-null ModelElement is appended, in collection order, with no type filter
				 // or duplicate check.
				 rhpObject.getInStates().add(target);
			}
		}

		}
	
	public void buildRelationObjectNodeRepresents(ObjectNode rhpObject, IRPObjectNode comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		
		// Get field 'represents'.
		IRPModelElement irpModelElement = comObject.getRepresents();
		// A node that represents nothing leaves the relation unset.
		if (irpModelElement != null) {
			ModelElement target = (ModelElement) find(irpModelElement, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyModelElementReader.instance.build(irpModelElement, factory, objects, reader, policy, mdwProgressMonitor);
			}
			
			if (target != null) {
				// Any non-null ModelElement is accepted as what the node represents.
				rhpObject.setRepresents(target);
			}
		}

		}
}

/*
 * Copies an Instance from the mdw model into a Rhapsody IRPInstance, running each inherited
 * relation step first and then the instance-specific one. The build pass (buildInstance) registers
 * the pair in the shared objects map, copies attributes and creates nested elements, including the
 * instance's own class when one is needed. A separate links pass (buildInstanceLinks) resolves
 * references to other elements through find on that same map, so it relies on those elements
 * having been registered by earlier build calls. Each method catches its own exceptions and
 * reports them through printError, so a failure ends only the rest of that method and the caller
 * carries on.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Single shared writer reached through the static instance field; it keeps no per-call state, so
 * everything it needs comes in through the arguments and the objects map.
 */
public class RhapsodyInstanceWriter extends RhapsodyRelationWriter {
	
	/*----------------------------------------------------------------------------------------------
	 * class members 
	 *----------------------------------------------------------------------------------------------*/
	public static RhapsodyInstanceWriter instance = new RhapsodyInstanceWriter();
	
	/*----------------------------------------------------------------------------------------------
	 * public services
	 *----------------------------------------------------------------------------------------------*/
	
	public void buildInstance(
			IRPInstance         irpInstance, 
			Instance            mdwInstance, 
			Map                 objects,
			ProgressMonitor mdwProgressMonitor) {
		try {
			// Registering first means any nested element or later links pass can map mdwInstance
			// back to irpInstance through find.
			register(irpInstance, mdwInstance, objects, mdwProgressMonitor);
			addInstanceAttributes(irpInstance, mdwInstance);
			buildElementsInInstance(irpInstance, mdwInstance, objects, mdwProgressMonitor);
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error building Instance.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			// The failure is reported with the method name and the application and then swallowed,
			// so the caller continues with its next element.
			printError("buildInstance", getTheApplication(), e);
		}
	}
	
	public void addInstanceAttributes(
			IRPInstance irpInstance, 
			Instance    mdwInstance) {
		try {
			addRelationAttributes(irpInstance, mdwInstance);

			// IRPInstance-related
			String multiplicity = mdwInstance.getMultiplicity();
			// A null multiplicity leaves whatever multiplicity the Rhapsody instance already has.
			if (multiplicity != null) {
				irpInstance.setMultiplicity(multiplicity);
			}
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error adding Instance attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("addInstanceAttributes", getTheApplication(), e);
		}
	}
	
	public void buildElementsInInstance(
			IRPInstance         irpInstance, 
			Instance            mdwInstance, 
			Map                 objects,
			ProgressMonitor mdwProgressMonitor) {
		try {
			buildElementsInRelation(irpInstance, mdwInstance, objects,mdwProgressMonitor);

			// create underlying class if needed
			com.dorlenex.mdw.metamodel.rhapsody.Class mdwObjectAsObjectType = mdwInstance.getObjectAsObjectType();
			if (mdwObjectAsObjectType != null) {
				// Only when the object type class has not yet been written for this model is one
				// reused or created; a class that is already mapped is left for the links pass.
				IRPClass irpObjectAsObjectType = (IRPClass) find(mdwObjectAsObjectType, objects);
				if (irpObjectAsObjectType == null) {
					try {
						String irpObjectAsObjectTypeName = irpInstance.getName();
						// Prefers the class Rhapsody already holds as this instance's object type;
						// otherwise a new aggregate Class named after the instance is added, so an
						// instance named itsMotor gets a class also named itsMotor.
						if (irpInstance.getObjectAsObjectType() != null) {
							irpObjectAsObjectType = irpInstance.getObjectAsObjectType();
						}
						if (irpObjectAsObjectType == null) {
							irpObjectAsObjectType = (IRPClass) irpInstance.addNewAggr("Class", irpObjectAsObjectTypeName);					
						}
						// The class is registered before it is built, so the links pass can find
						// it again further down in buildInstanceLinks.
						register(irpObjectAsObjectType, mdwObjectAsObjectType, objects, mdwProgressMonitor);

						RhapsodyClassWriter.instance.buildClass(irpObjectAsObjectType, mdwObjectAsObjectType, objects, mdwProgressMonitor);
					}
					catch(RhapsodyRuntimeException ex) {
						CoreException ce = new CoreException("Error Building NewAggr.\n" + ex.getMessage());
						ce.setStackTrace(ex.getStackTrace());
						printError("buildClass", getTheApplication(), ex);
					}
				}
			}
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error building Instance elements.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildElementsInInstance", getTheApplication(), e);
		}
	}
	
	public void buildInstanceLinks(
			IRPInstance         irpInstance, 
			Instance            mdwInstance, 
			Map                 objects,
			ProgressMonitor mdwProgressMonitor) {
		try {
			buildRelationLinks(irpInstance, mdwInstance, objects,mdwProgressMonitor); 

			// The creating operation is set only when it has already been registered; an
			// unresolved reference is skipped without a report.
			Operation mdwOperation = mdwInstance.getInstantiatedBy();
			if (mdwOperation != null) {
				IRPOperation irpOperation = (IRPOperation) find(mdwOperation, objects);
				if (irpOperation != null) {
					irpInstance.setInstantiatedBy(irpOperation);
				}
			}

			// set attribute values
			List attributeValues = mdwInstance.getAttributeValues();
			Iterator attributeValueIterator  = attributeValues.iterator();
			while (attributeValueIterator.hasNext()) {
				AttributeValue mdwAttributeValue = (AttributeValue) attributeValueIterator.next();
				String attributeValue = mdwAttributeValue.getValue();
				Attribute mdwAttribute = mdwAttributeValue.getAttribute();
				if (mdwAttribute != null) {
					String attributeName = getName(mdwAttribute);
					// Values are matched to Rhapsody attributes by name, and any value whose
					// attribute is null is skipped.
					irpInstance.setAttributeValue(attributeName, attributeValue);
				}
			}

			com.dorlenex.mdw.metamodel.rhapsody.Class mdwObjectAsObjectType = mdwInstance.getObjectAsObjectType();
			// An instance with its own object type gets that class's links built; otherClass is
			// set only in the other case.
			if (mdwObjectAsObjectType != null) {
				IRPClass irpObjectAsObjectType = (IRPClass) find(mdwObjectAsObjectType, objects);
				if (irpObjectAsObjectType != null) {
					RhapsodyClassWriter.instance.buildClassLinks(irpObjectAsObjectType, mdwObjectAsObjectType, objects, mdwProgressMonitor);
				}
			}
			else if (! (mdwInstance instanceof Port)) { // otherClass is not set on ports
				Classifier mdwOtherClass = mdwInstance.getOtherClass();
				if (mdwOtherClass != null) {
					IRPClassifier irpOtherClass = (IRPClassifier) find(mdwOtherClass, objects);
					if (irpOtherClass != null) {
						irpInstance.setOtherClass(irpOtherClass);
					}
				}
			}

			if (mdwInstance.getInverse() != null) {
				Relation mdwInverse = mdwInstance.getInverse();

				String inverseName = getName(mdwInverse);
				// The inverse is created by name as an association and then read back from the
				// instance, since that read-back IRPRelation is the object that gets registered
				// and linked.
				irpInstance.setInverse(inverseName, "association");
				IRPRelation irpInverse = irpInstance.getInverse();
				if (irpInverse != null) {
					register(irpInverse, mdwInverse, objects, mdwProgressMonitor);
					
					setGUIDifPossible(irpInverse, mdwInverse);

					// The relation writer singleton builds the inverse's links because the inverse
					// is a plain Relation, not an Instance.
					RhapsodyRelationWriter.instance.buildRelationLinks(irpInverse, mdwInverse, objects, mdwProgressMonitor);
				}
			}

		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error building Instance links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildInstanceLinks", getTheApplication(), e);
		}
	}
}

/*
 * Converts a Rhapsody message (IRPMessage) into an MDW Message, including its text attributes and
 * its links to roles, execution occurrences, interface items, connections and formal types. The
 * entry build(IRPMessage, ...) skips unresolved messages when the policy says so. It reuses a
 * Message already in the shared objects map, or else creates, registers and fills one. Filling
 * runs the generic model-element reader first, then the attributes, then the single-valued
 * relations. Each relation uses the same steps: read the COM reference, stop on null, look it up
 * in objects, build it through the matching reader if absent, and set it only when the result has
 * the expected MDW type.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPAssociationRole;
import com.telelogic.rhapsody.core.IRPClassifierRole;
import com.telelogic.rhapsody.core.IRPExecutionOccurrence;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.IRPMessage;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Map;

/**
 * Relies on the inherited find and register helpers for the shared objects map that links COM
 * elements to MDW objects.
 */
public class RhapsodyMessageReader extends RhapsodyComReaderUtils {
	
	/**
	 * Shared instance called by other code and other readers, so they need not create a new
	 * reader.
	 */
	static public RhapsodyMessageReader instance = new RhapsodyMessageReader();
	
	public RhapsodyMessageReader() {
	}

	/**
	 * Returns the Message for comObject, or null when it is unresolved and the policy does not
	 * export unresolved elements. An already exported message is returned as it is, without being
	 * rebuilt.
	 */
	public Message build(IRPMessage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Skip unresolved elements unless the policy exports them.
		if ((policy.shouldExportUnresolvedElements() == false) && (comObject.getIsUnresolved() == 1)) {
			// Example: with shouldExportUnresolvedElements() false, a message whose
			// getIsUnresolved() is 1 returns null here, and nothing is created or registered for
			// it.
			return null;
		}
		
		// Test if element should be exported.
		boolean doFullExport = policy.shouldBeExported(comObject);

		// The java object already exported for this element, if any.
		Message rhpObject = (Message) find(comObject, Message.class, objects);
		
		// Only a message not yet in objects is created. It is registered before its build runs, so
		// lookups made while building its relations can reach it instead of creating another
		// Message.
		if (rhpObject == null) {
			// Exported associated Rhapsody type.
			rhpObject = factory.createMessage();
			
			// Register the java object.
			register(comObject, rhpObject, objects);
			
			// Export the value.
			build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
		}

		// The result may come from an earlier call, in which case this call has not changed it.
		return rhpObject;
	}

	/**
	 * Fills an existing Message in three phases: inherited model-element attributes, local
	 * attributes, then relations. The relations run last so that the referenced roles and
	 * occurrences are exported, or reused, only after the message's own values are set.
	 */
	public void build(Message rhpObject, IRPMessage comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Called before the null check and outside the try, so whatever it throws reaches the
		// caller directly.
		shouldQuit();
		
		// A null Message means nothing is read or set.
		if (rhpObject != null) {
			// The first exception from any step ends all later steps for this message. A
			// cancellation is rethrown; anything else is logged.
			try {
				// Parent attributes.
				RhapsodyModelElementReader.instance.build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);

				// Local attributes.
				buildAttributeMessageActualParameterList(rhpObject, comObject, objects, doFullExport);
				buildAttributeMessageMessageType(rhpObject, comObject, objects, doFullExport);
				buildAttributeMessageSequenceNumber(rhpObject, comObject, objects, doFullExport);
				buildAttributeMessageReturnValue(rhpObject, comObject, objects, doFullExport);
				buildAttributeMessageCondition(rhpObject, comObject, objects, doFullExport);
				buildAttributeMessageTimerValue(rhpObject, comObject, objects, doFullExport);
				buildAttributeMessageSignature(rhpObject, comObject, objects, doFullExport);

				// Local relations.
				buildRelationMessageSource(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationMessageTarget(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationMessageFormalInterfaceItem(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationMessageCommunicationConnection(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationMessageSourceExecutionOccurrence(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationMessageTargetExecutionOccurrence(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationMessageFlowPort(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationMessageFormalType(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			}
			catch (OperationCanceledException e) {		
				// Propagate the cancel request.
				throw e;
			}
			catch (Exception e) {
				// Other failures are logged under "buildMessage" and swallowed. The message keeps
				// the values set before the failure, and its caller still receives it.
				printError("buildMessage", e);
			}
		}
	}
	
	//========================================================================
	// Attribute Setters
	//========================================================================
	
	public void buildAttributeMessageActualParameterList(Message rhpObject, IRPMessage comObject, Map objects, boolean doFullExport) {
		}
	
	/**
	 * Only a non-null condition is copied, so a null from the COM object leaves the Message's
	 * existing value in place.
	 */
	public void buildAttributeMessageCondition(Message rhpObject, IRPMessage comObject, Map objects, boolean doFullExport) {
		
		// Get Fields.
		String irpcondition = comObject.getCondition();
		// Can only set non-null values.
		if (irpcondition != null) {
			rhpObject.setCondition(irpcondition);
		}
	}
	
	/**
	 * The message type string goes through RhapsodyEnumerationConverter into a MessageKind.
	 */
	public void buildAttributeMessageMessageType(Message rhpObject, IRPMessage comObject, Map objects, boolean doFullExport) {
		
		
		// Get Fields.
		String irpmessageType = comObject.getMessageType();
		
		
		MessageKind mdwMessageType = RhapsodyEnumerationConverter.getMDWMessageType(irpmessageType);			
		// Unlike the string attributes, there is no null check here, so whatever the converter
		// returns is stored.
		rhpObject.setMessageType(mdwMessageType);
	}
	
	public void buildAttributeMessageReturnValue(Message rhpObject, IRPMessage comObject, Map objects, boolean doFullExport) {
		
		
		// Get Fields.
		String irpreturnValue = comObject.getReturnValue();
		
		// Can only set non-null values.
		if (irpreturnValue != null) {
			rhpObject.setReturnValue(irpreturnValue);
		}
	}	
	   
	/**
	 * The sequence number is kept as the COM string, not parsed into a number.
	 */
	public void buildAttributeMessageSequenceNumber(Message rhpObject, IRPMessage comObject, Map objects, boolean doFullExport) {
		
		
		// Get Fields.
		String irpsequenceNumber = comObject.getSequenceNumber();
		
		// Can only set non-null values.
		if (irpsequenceNumber != null) {
			rhpObject.setSequenceNumber(irpsequenceNumber);
		}
	}

	/**
	 * Same guard as the other string attributes: null leaves the field untouched.
	 */
	public void buildAttributeMessageSignature(Message rhpObject, IRPMessage comObject, Map objects, boolean doFullExport) {
		
		
		// Get Fields.
		String irpsignature = comObject.getSignature();
		
		// Can only set non-null values.
		if (irpsignature != null) {
			rhpObject.setSignature(irpsignature);
		}
	}

	/**
	 * The timer value is copied as a string, with no parsing or unit handling.
	 */
	public void buildAttributeMessageTimerValue(Message rhpObject, IRPMessage comObject, Map objects, boolean doFullExport) {
		
		
		// Get Fields.
		String irptimerValue = comObject.getTimerValue();
		
		// Can only set non-null values.
		if (irptimerValue != null) {
			rhpObject.setTimerValue(irptimerValue);
		}
	}
	
	//========================================================================
	// Relation Setters
	//========================================================================
	
	public void buildRelationMessageCommunicationConnection(Message rhpObject, IRPMessage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		
		// Get field 'communicationConnection'.
		IRPAssociationRole irpcommunicationConnection = comObject.getCommunicationConnection();
		// A message with no communication connection leaves that relation unset.
		if (irpcommunicationConnection != null) {
			// The ModelElement to export.
			ModelElement target = (ModelElement) find(irpcommunicationConnection, ModelElement.class, objects);
			if (target == null) {
				 // A connection seen for the first time is built by RhapsodyAssociationRoleReader.
				 // A null result means it was skipped, for example as unresolved under the policy.
				 target = RhapsodyAssociationRoleReader.instance.build(irpcommunicationConnection, factory, objects, reader, policy, mdwProgressMonitor);
			}
		
			// Export the target element.
			if (target != null) {
				 // The lookup was by ModelElement, so this check stops an object registered under
				 // another type from being set as the connection.
				 if (target instanceof AssociationRole) {
					 
					 rhpObject.setCommunicationConnection((AssociationRole) target);
				 }
			}
		}
		}
		
	public void buildRelationMessageFlowPort(Message rhpObject, IRPMessage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		}
	
	public void buildRelationMessageFormalInterfaceItem(Message rhpObject, IRPMessage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		
		// Get field 'formalInterfaceItem'.
		IRPInterfaceItem irpformalInterfaceItem = comObject.getFormalInterfaceItem();
		// A null formal interface item leaves the relation unset.
		if (irpformalInterfaceItem != null) {
			
			// The ModelElement to export.
			ModelElement target = (ModelElement) find(irpformalInterfaceItem, ModelElement.class, objects);
			if (target == null) {
					 // Unexported interface items are built by RhapsodyInterfaceItemReader and
					 // then checked for type before being set.
					 target = RhapsodyInterfaceItemReader.instance.build(irpformalInterfaceItem, factory, objects, reader, policy, mdwProgressMonitor);
			}
			
			// Export the target element.
			if (target != null) {
				if (target instanceof InterfaceItem) {
					 rhpObject.setFormalInterfaceItem((InterfaceItem) target);
				}
			}	
		}
		}
	
	/**
	 * Of the reference reads in this reader, only this one is wrapped in a try.
	 */
	public void buildRelationMessageSource(Message rhpObject, IRPMessage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		// Get field 'source'.
		IRPClassifierRole irpsource;
		try {
			irpsource = comObject.getSource();
		}
		catch (RhapsodyRuntimeException e) {
			// A RhapsodyRuntimeException from getSource is treated as "no source". Without this,
			// the exception would reach the handler in build, which would log it and skip the
			// target, occurrence, port and formal-type relations.
			irpsource = null;
		}
		if (irpsource != null) {
			
			// The ModelElement to export.
			ModelElement target = (ModelElement) find(irpsource, ModelElement.class, objects);
			if (target == null) {
					 // Source and target both resolve through RhapsodyClassifierRoleReader and the
					 // shared map. A message from a role to itself therefore gets the same
					 // ClassifierRole object on both ends.
					 target = RhapsodyClassifierRoleReader.instance.build(irpsource, factory, objects, reader, policy, mdwProgressMonitor);
			}
		
			// Export the target element.
			if (target != null) {
				 if (target instanceof ClassifierRole) {
					 // The source is set only for ClassifierRole results; other types leave it
					 // unset.
					 rhpObject.setSource((ClassifierRole) target);
				}
			}
		}
	}
	
	public void buildRelationMessageSourceExecutionOccurrence(Message rhpObject, IRPMessage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		
		// The execution occurrence at the sending end, if any.
		IRPExecutionOccurrence irpsourceExecutionOccurrence =comObject.getSourceExecutionOccurrence();
		if (irpsourceExecutionOccurrence != null) {
			// The ModelElement to export.
			ModelElement target = (ModelElement) find(irpsourceExecutionOccurrence, ModelElement.class, objects);
			if (target == null) {
				 // Built through RhapsodyExecutionOccurrenceReader, the same reader used for the
				 // target occurrence below.
				 target = RhapsodyExecutionOccurrenceReader.instance.build(irpsourceExecutionOccurrence, factory, objects, reader, policy, mdwProgressMonitor);
			}
		
			// Export the target element.
			if (target != null) {
				 if (target instanceof ExecutionOccurrence) {
					 rhpObject.setSourceExecutionOccurrence((ExecutionOccurrence) target);
				}
			}
		}
		}
	
	public void buildRelationMessageTarget(Message rhpObject, IRPMessage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		// Get field 'target'.
		IRPClassifierRole irptarget = comObject.getTarget();
		if (irptarget != null) {
			// The ModelElement to export.
			ModelElement target = (ModelElement) find(irptarget, ModelElement.class, objects);
			if (target == null) {
					 target = RhapsodyClassifierRoleReader.instance.build(irptarget, factory, objects, reader, policy, mdwProgressMonitor);
			}
		
			// Export the target element.
			if (target != null) {
				 if (target instanceof ClassifierRole) {
					 // The target role is set only when the built or found object is a
					 // ClassifierRole.
					 rhpObject.setTarget((ClassifierRole) target);
				}
			}	
		}
		}
	
	public void buildRelationMessageTargetExecutionOccurrence(Message rhpObject, IRPMessage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		
		// The execution occurrence at the receiving end, if any.
		IRPExecutionOccurrence irptargetExecutionOccurrence = comObject.getTargetExecutionOccurrence();
		if (irptargetExecutionOccurrence != null) {	
			// The ModelElement to export.
			ModelElement target = (ModelElement) find(irptargetExecutionOccurrence, ModelElement.class, objects);
			if (target == null) {
				 target = RhapsodyExecutionOccurrenceReader.instance.build(irptargetExecutionOccurrence, factory, objects, reader, policy, mdwProgressMonitor);
			}
		
			// Export the target element.
			if (target != null) {
				 if (target instanceof ExecutionOccurrence) {
					 // Set only when the result is an ExecutionOccurrence; null or other types
					 // leave the field unset.
					 rhpObject.setTargetExecutionOccurrence((ExecutionOccurrence) target);
			 	}
			}
		}
	}
	
	/**
	 * The formal type can be any model element, so this relation uses the generic
	 * RhapsodyModelElementReader. No narrower type check is made before it is set.
	 */
	public void buildRelationMessageFormalType(Message rhpObject, IRPMessage comObject, 
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, 
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		
		// Get field 'formalType'.
		IRPModelElement irpformalType = comObject.getFormalType();
		
		if (irpformalType != null) {
			// Find the ModelElement to export.
			ModelElement formalType = (ModelElement) find(irpformalType, ModelElement.class, objects);
			if (formalType == null) {
				// RhapsodyModelElementReader decides which MDW type to create for the formal type.
				formalType = RhapsodyModelElementReader.instance.build(irpformalType, factory, objects, reader, policy, mdwProgressMonitor);
			}
			
			if (formalType != null) {
				// Any non-null ModelElement is accepted as the formal type.
				rhpObject.setFormalType(formalType);
			}
		}
	}
		
}

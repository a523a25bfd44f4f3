/*
 * Translates an MDW Collaboration into a Rhapsody IRPCollaboration in two passes.
 * buildCollaboration registers the pair in the shared objects map, then copies attributes and
 * builds contained elements. buildCollaborationLinks then resolves or creates, in a fixed order,
 * the classifier roles, the messages between them, and the interaction occurrences and operators
 * found in the owning diagram. The objects map is the state all steps share: find looks up a
 * Rhapsody counterpart and register records one. Roles must be registered before messages look up
 * their sender and receiver. Each public method catches its own exceptions and reports them
 * through printError instead of propagating them.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPClassifierRole;
import com.telelogic.rhapsody.core.IRPCollaboration;
import com.telelogic.rhapsody.core.IRPInteractionOccurrence;
import com.telelogic.rhapsody.core.IRPInteractionOperator;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.IRPMessage;
import com.telelogic.rhapsody.core.IRPPackage;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class will manage all writings in an RhapsodyCollaboration instance
 */
public class RhapsodyCollaborationWriter extends RhapsodyModelElementWriter {
	
	/**
	 * Single shared instance, reached the same way this class reaches the classifier role, message
	 * and interaction writers.
	 */
	public static RhapsodyCollaborationWriter instance = new RhapsodyCollaborationWriter();
	

/**
 * Method which will build all elements contained in the RhapsodyCollaboration instance
 * 
 * @param irpCollaboration
 * @param mdwCollaboration
 * @param objects
 * @param mdwProgressMonitor
 */
	public void buildCollaboration(IRPCollaboration irpCollaboration, 
			Collaboration mdwCollaboration, Map objects, ProgressMonitor mdwProgressMonitor) {
	 // Registration comes first so the collaboration is already in the objects map when its
	 // attributes and contained elements are built.
	 try {
			// register instance in structure and add attributes
			register(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);
			addCollaborationAttributes(irpCollaboration, mdwCollaboration);
			buildElementsInCollaboration(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);

		// Catch exception
		} catch ( Exception e ) {
		    CoreException ce = new CoreException("Error building Collaboration.\n" + e.getMessage());
		    ce.setStackTrace(e.getStackTrace());
			// The error is only reported; the method returns normally, so whoever called it
			// carries on with the next element.
			printError("buildCollaboration", getTheApplication(), e);
		}
	}
	
	/**
	 * Method to set or add attributes to a Collaboration
	 * 
	 * @param irpCollaboration
	 * @param mdwCollaboration
	 *        
	 */
	public void addCollaborationAttributes(IRPCollaboration irpCollaboration, 
			Collaboration mdwCollaboration ) {
		try {
			// Collaborations add no attributes of their own here; everything comes from the
			// model-element level.
			addModelElementAttributes(irpCollaboration, mdwCollaboration);
		
		} catch ( Exception e ) {
		    CoreException ce = new CoreException("Error adding Collaboration attributes.\n" + e.getMessage());
		    ce.setStackTrace(e.getStackTrace());
			printError("addCollaborationAttributes", getTheApplication(), e);
		}
	}
	
	/**
	 * Method to add elements in a Collaboration
	 * 
	 * @param irpCollaboration
	 * @param mdwCollaboration
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	public void buildElementsInCollaboration(IRPCollaboration irpCollaboration, 
			Collaboration mdwCollaboration, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Contained elements are built entirely by the model-element level; nothing
			// collaboration-specific is added.
			buildElementsInModelElement(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);
		
		} catch ( Exception e ) {
		    CoreException ce = new CoreException("Error adding elements in Collaboration.\n" + e.getMessage());
		    ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInCollaboration", getTheApplication(), e);
		}
	}
	
	/**
	 * Method to add links or create references to models elements
	 * From a Collaboration
	 * 
	 * @param irpCollaboration
	 * @param mdwCollaboration
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	public void buildCollaborationLinks(IRPCollaboration irpCollaboration, 
			Collaboration mdwCollaboration, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Base links are built before roles, messages and interaction fragments are handled
			// below.
			buildModelElementLinks(irpCollaboration, mdwCollaboration, objects,	mdwProgressMonitor);
		   
			// First pass: classifier roles. They must all be registered before the message pass,
			// which finds senders and receivers through the objects map.
			List classifierRoles = mdwCollaboration.getClassifier(); 
			Iterator classifierRoleIterator = classifierRoles.iterator();
			while ( classifierRoleIterator.hasNext() ) {
	    		ClassifierRole mdwClassifierRole = (ClassifierRole) classifierRoleIterator.next();
	    	    // find returns null when no Rhapsody counterpart is registered, and only then is a
	    	    // new role created. A role already built elsewhere is reused, not duplicated.
	    	    IRPClassifierRole irpClassifierRole = (IRPClassifierRole) find(mdwClassifierRole, objects);
	    	    if ( irpClassifierRole == null ) {
					String roleName = getRealName(mdwClassifierRole);
		    		String roleType = (mdwClassifierRole.getRoleType()).toString();
		    		// The role type string is compared case-insensitively; a system border is
		    		// created without a name or classifier.
		    		if ( roleType.equalsIgnoreCase("systemBorder") ) {	    		   
		    		    irpClassifierRole = irpCollaboration.addSystemBorder();
		    		} else {
			    	 	Classifier mdwFormalClassifier = mdwClassifierRole.getFormalClassifier();
			    	 	if ( mdwFormalClassifier != null ) {
					        // The formal classifier is resolved through the objects map, so it has
					        // to be registered before collaboration links are built.
					        IRPClassifier irpFormalClassifier = (IRPClassifier) find(mdwFormalClassifier, objects);
					        irpClassifierRole = irpCollaboration.addClassifierRole(roleName, irpFormalClassifier);
			    	 	} else {
				            // a temporary class is needed to create the role, then removed
				            IRPPackage irpImplicitPackage = getRpImplicitPackage();
				            // This branch names the role with getName rather than the getRealName
				            // value used above. A role named Client gets a placeholder class
				            // Client_dummy_class in the implicit package, and that class is
				            // deleted once the role exists.
				            String classifierRoleName = getName(mdwClassifierRole);
				            String classifierRoleBaseClassifierName = classifierRoleName + "_dummy_class";
					        IRPClassifier irpDummyFormalClassifier = irpImplicitPackage.addClass(classifierRoleBaseClassifierName);
					        irpClassifierRole = irpCollaboration.addClassifierRole(classifierRoleName, irpDummyFormalClassifier);
					        irpDummyFormalClassifier.deleteFromProject();     			
			    	 	}
		    		}
	    	    }
	    	    // Found roles and newly created roles alike are registered again, then get their
	    	    // attributes and links from the classifier role writer.
	    	    if ( irpClassifierRole != null ) {		    
			    	register(irpClassifierRole, mdwClassifierRole, objects, mdwProgressMonitor);
			    	RhapsodyClassifierRoleWriter.instance.buildClassifierRole(irpClassifierRole, mdwClassifierRole, objects, mdwProgressMonitor);
			    	RhapsodyClassifierRoleWriter.instance.buildClassifierRoleLinks(irpClassifierRole, mdwClassifierRole, objects, mdwProgressMonitor);
	    	    }
	    	}

			// Second pass: messages. It runs after the role pass, so find on the source and target
			// returns the roles registered above.
			List messages = mdwCollaboration.getMessages(); 
			Iterator messageIterator = messages.iterator();
			while ( messageIterator.hasNext() ) {
	    		Message mdwMessage = (Message) messageIterator.next();
	    	    IRPMessage irpMessage = (IRPMessage) find(mdwMessage, objects);
	    	    if ( irpMessage == null ) {
					ClassifierRole mdwSender = mdwMessage.getSource();
					ClassifierRole mdwReceiver = mdwMessage.getTarget();
					IRPClassifierRole irpSender = (IRPClassifierRole) find(mdwSender, objects);		    	    
					IRPClassifierRole irpReceiver = (IRPClassifierRole) find(mdwReceiver, objects);		    	    
					// The message kind is chosen by comparing the literal string of its
					// MessageKind against each known literal in turn.
					String messageType = (mdwMessage.getMessageType()).toString();				
					String actualParameterList = getArguments(mdwMessage);
					InterfaceItem mdwInterfaceItem = mdwMessage.getFormalInterfaceItem();
					IRPInterfaceItem irpInterfaceItem = null;
				    // The interface item is optional; when it is absent or unregistered, null is
				    // passed to the add calls below.
				    if ( mdwInterfaceItem != null ) {
				    	irpInterfaceItem = (IRPInterfaceItem) find(mdwInterfaceItem, objects);
				    }
					// Constructor and create messages both become addCtor calls and need both ends
					// resolved. Otherwise irpMessage stays null and the message is skipped.
					if ( messageType.equals(MessageKind.CONSTRUCTOR_LITERAL.getLiteral()) ||
						 messageType.equals(MessageKind.CREATE_LITERAL.getLiteral()) ) {		    	    
				    	if ( irpSender != null && irpReceiver != null ) {		    	    
				    		try {		    		  
								irpMessage = irpCollaboration.addCtor(irpInterfaceItem, actualParameterList, irpSender, irpReceiver);
				    		} catch ( Exception ex ) {
					    	    // On failure irpMessage stays null, so the message gets no further
					    	    // build below. The warning is printed only when the interface item
					    	    // really was null; otherwise the failure passes silently.
					    	    if ( irpInterfaceItem == null ) {
					    	    	printWarningMessage("[ERROR] Error adding Constructor " + getDescription(mdwMessage) + " because of a null IRPInterfaceItem");
					    	    }
				    		}
				    	} 
					} else if ( messageType.equals(MessageKind.CANCEL_TM_LITERAL.getLiteral()) ) {		    	    
				    	// A cancelled timeout sits on the sender's lifeline only, so the receiver
				    	// is not required.
				    	if ( irpSender != null ) {		    	    
							irpMessage = irpCollaboration.addCancelledTimeout(irpSender);
				    	} 
					} else if ( messageType.equals(MessageKind.DESTROY_LITERAL.getLiteral()) ||
							    messageType.equals(MessageKind.DESTRUCTOR_LITERAL.getLiteral()) ) {		    	    
				    	if ( irpSender != null && irpReceiver != null ) {		    	    
				    		try {
								irpMessage = irpCollaboration.addDtor(irpInterfaceItem, actualParameterList, irpSender, irpReceiver);
				    		} catch ( Exception ex ) {
					    	    if ( irpInterfaceItem == null ) {
					    	    	printWarningMessage("[ERROR] Error adding Destructor " + getDescription(mdwMessage) + " because of a null IRPInterfaceItem");
					    	    }
				    		}
				    	} 
					} else if ( messageType.equals(MessageKind.TIME_INTERVAL_LITERAL.getLiteral()) ) {		    	    
				    	if ( irpSender != null ) {
							// Time intervals are the only kind named here. The display name falls
							// back to the MDW name when the display name is empty according to
							// StringUtils.isEmpty.
							irpMessage = irpCollaboration.addTimeInterval(irpSender);
    		    			irpMessage.setName(getName(mdwMessage));
                			String displayName = mdwMessage.getDisplayName();
    						if ( !StringUtils.isEmpty(displayName) ) {
    							irpMessage.setDisplayName(displayName);
    						} else {
    							irpMessage.setDisplayName(mdwMessage.getName());
    						}
				    	} 
					} else if ( messageType.equals(MessageKind.TIMEOUT_LITERAL.getLiteral()) ) {		    	    
				    	if ( irpSender != null && irpReceiver != null ) {		    	    
				    		try {
								irpMessage = irpCollaboration.addTimeout(irpInterfaceItem, actualParameterList, irpSender, irpReceiver);
				    		} catch ( Exception ex ) {
					    	    if ( irpInterfaceItem == null ) {
					    	    	printWarningMessage("[ERROR] Error adding Destructor " + getDescription(mdwMessage) + " because of a null IRPInterfaceItem");
					    	    }
				    		}
				    	} 
					} else if ( messageType.equals(MessageKind.REPLY_LITERAL.getLiteral()) ) {		    	    
				    	// A reply needs only a resolved receiver; the sender is passed as found,
				    	// possibly null.
				    	if ( irpReceiver != null ) {		    	    
				    		try {
								irpMessage = irpCollaboration.addReplyMessage(irpInterfaceItem, actualParameterList, irpSender, irpReceiver);
				    		} catch ( Exception ex ) {
					    	    if ( irpInterfaceItem == null ) {
					    	    	printWarningMessage("[ERROR] Error adding Reply " + getDescription(mdwMessage) + " because of a null IRPInterfaceItem");
					    	    }
				    		}
				    	} 
					} else if ( messageType.equals(MessageKind.FOUND_LITERAL.getLiteral()) ) {		    	    
				    	// A found message has no sender, so only the receiver is required.
				    	if ( irpReceiver != null ) {		    	    
				    		try {
								irpMessage = irpCollaboration.addFoundMessage(irpReceiver);
				    		} catch ( Exception ex ) {
					    	    if ( irpInterfaceItem == null ) {
					    	    	printWarningMessage("[ERROR] Error adding FoundMessage " + getDescription(mdwMessage) + " because of a null IRPInterfaceItem");
					    	    }
				    		}
				    	} 
					} else if ( messageType.equals(MessageKind.LOST_LITERAL.getLiteral()) ) {		    	    
				    	// A lost message has no receiver, so only the sender is required.
				    	if ( irpSender != null ) {		    	    
				    		try {
								irpMessage = irpCollaboration.addLostMessage(irpSender);
				    		} catch ( Exception ex ) {
					    	    if ( irpInterfaceItem == null ) {
					    	    	printWarningMessage("[ERROR] Error adding LostMessage " + getDescription(mdwMessage) + " because of a null IRPInterfaceItem");
					    	    }
				    		}
				    	} 
					} else if ( messageType.equals(MessageKind.CONDITION_LITERAL.getLiteral()) ) {		    	    
				    	if ( irpSender != null ) {		    	    
				    		try {
				    	    	// A condition-kind message whose interface name is exactly
				    	    	// IRPActionBlock becomes an action block through the Compatibility
				    	    	// helper. Any other condition becomes a condition mark.
				    	    	if ("IRPActionBlock".equals(mdwMessage.getInterfaceName())) {
				    	    		irpMessage = Compatibility.Collaboration.addActionBlock(irpCollaboration, irpSender);
				    	    	}
				    	    	else {
				    	    		irpMessage = irpCollaboration.addConditionMark(irpSender);
				    	    	}
				    		} catch ( Exception ex ) {
					    	    if ( irpInterfaceItem == null ) {
					    	    	printWarningMessage("[ERROR] Error adding Condition Mark " + getDescription(mdwMessage) + " because of a null IRPInterfaceItem");
					    	    }
				    		}
				    	} 
					} else if ( messageType.equals(MessageKind.STOP_LITERAL.getLiteral()) ) {		    	    
				    	if ( irpSender != null ) {		    	    
				    		try {
								// A stop message becomes a destruction event on the sender's
								// lifeline.
								irpMessage = irpCollaboration.addDestructionEvent(irpSender);
				    		} catch ( Exception ex ) {
					    	    if ( irpInterfaceItem == null ) {
					    	    	printWarningMessage("[ERROR] Error adding Destruction Event " + getDescription(mdwMessage) + " because of a null IRPInterfaceItem");
					    	    }
				    		}
				    	} 
					} else {
				    	// Every remaining kind needs both ends resolved.
				    	if ( irpSender != null && irpReceiver != null ) {		    	    
				    	    // These four kinds are compared as enum values, not literal strings.
				    	    // They produce no Rhapsody element, so irpMessage stays null and they
				    	    // are skipped.
				    	    if ( MessageKind.DURATION_CONSTRAINT_LITERAL.equals(mdwMessage.getMessageType())  ||
				    		     MessageKind.DURATION_OBSERVATION_LITERAL.equals(mdwMessage.getMessageType()) || 
				    		     MessageKind.TIME_CONSTRAINT_LITERAL.equals(mdwMessage.getMessageType()) || 
				    		     MessageKind.TIME_OBSERVATION_LITERAL.equals(mdwMessage.getMessageType()) ) {
				    	    	
								// duration and time constraints/observations are not created
				    	    } else {
					    		try {
					    			// A dataflow only triggers a warning, then falls through to
					    			// the ordinary addMessage call.
					    			if ( messageType.equals(MessageKind.DATAFLOW_LITERAL.getLiteral()) ) {
										printWarningMessage("[WARNING] Currently not possible to create a DataFlow into Sequence Diagram. A simple Message will be created");
					    			}

									irpMessage = irpCollaboration.addMessage(irpInterfaceItem, actualParameterList, irpSender, irpReceiver);
					    		} catch ( Exception ex ) {
						    	    if ( irpInterfaceItem == null ) {
						    	    	printWarningMessage("[ERROR] Error adding Message " + getDescription(mdwMessage) + " because of a null IRPInterfaceItem");
						    	    }
					    		}			    	    	
				    	    }

				    	} 
				    }
	    	    }
	    	    // Found and newly created messages both get their attributes and links from the
	    	    // message writer.
	    	    if ( irpMessage != null ) {
			    	RhapsodyMessageWriter.instance.buildMessage(irpMessage, mdwMessage, objects, mdwProgressMonitor);
			    	RhapsodyMessageWriter.instance.buildMessageLinks(irpMessage, mdwMessage, objects, mdwProgressMonitor);
	    	    }
	    	}

			// Third pass: it walks the elements of the owning diagram, not the collaboration. If
			// the owner is not a Diagram, the cast throws and the outer catch reports it, ending
			// the method.
			Iterator elementIterator = ((Diagram) mdwCollaboration.getOwner()).getElementsInDiagram().iterator(); 
			while ( elementIterator.hasNext() ) {
	    		MDWObject mdwObject = (MDWObject)elementIterator.next();
				if ( mdwObject instanceof InteractionOccurrence ) {
					InteractionOccurrence mdwInteractionOccurrence = (InteractionOccurrence) mdwObject;
				    IRPInteractionOccurrence irpInteractionOccurrence = (IRPInteractionOccurrence) find(mdwInteractionOccurrence, objects);
		    		// An unregistered occurrence is created here. Found and created occurrences
		    		// alike are then built and linked.
		    		if ( irpInteractionOccurrence == null ) {		    	    
		    		    irpInteractionOccurrence = irpCollaboration.addInteractionOccurrence();
		    		}
    	    		if ( irpInteractionOccurrence != null ) {
        				RhapsodyInteractionOccurrenceWriter.instance.buildInteractionOccurrence(irpInteractionOccurrence, mdwInteractionOccurrence, objects, mdwProgressMonitor);
        				RhapsodyInteractionOccurrenceWriter.instance.buildInteractionOccurrenceLinks(irpInteractionOccurrence, mdwInteractionOccurrence, objects, mdwProgressMonitor);
    	    		}
				} else if ( mdwObject instanceof InteractionOperator ) {
					// Operators are handled only when the diagram has at least one graphical
					// element. Unlike occurrences, an operator is built only when newly created,
					// and no links are built for it.
					if ( ((Diagram) mdwCollaboration.getOwner()).getGraphicalElements().size() > 0 ) {
						InteractionOperator mdwInteractionOperator = (InteractionOperator) mdwObject;
					    IRPInteractionOperator irpInteractionOperator = (IRPInteractionOperator) find(mdwInteractionOperator, objects);
			    		if ( irpInteractionOperator == null ) {		    	    
			    		    irpInteractionOperator = irpCollaboration.addInteractionOperator();
	        	    		RhapsodyInteractionOperatorWriter.instance.buildInteractionOperator(irpInteractionOperator, mdwInteractionOperator, objects, mdwProgressMonitor);
			    		}
					}
				}
			}
		   
		} catch ( Exception e ) {
		    // Any exception that reaches here stops every remaining role, message and fragment of
		    // this collaboration.
		    CoreException ce = new CoreException("Error building Collaboration links.\n" + e.getMessage());
		    ce.setStackTrace(e.getStackTrace());
			printError("buildCollaborationLinks", getTheApplication(), e);
		}
	}

	/**
	 * Joins the actual parameters with a bare comma, so the list 1, x gives 1,x. A null message or
	 * an empty list gives an empty string.
	 */
	protected String getArguments(Message mdwMessage) {
		StringBuffer arguments = new StringBuffer();
		if ( mdwMessage != null ) {
			List actualParameterLists = mdwMessage.getActualParameterList(); 
			Iterator parameterIterator = actualParameterLists.iterator();
			while ( parameterIterator.hasNext() ) {
				String actualParameterList = (String) parameterIterator.next();
				arguments.append(actualParameterList);
				// The comma is added only when another parameter follows, so there is never a
				// trailing separator.
				if ( parameterIterator.hasNext() ) {
			    	arguments.append(",");
				}
			}
		}
		return (arguments.toString());
	}
	
}

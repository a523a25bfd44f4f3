/*
 * Copies a metamodel Transition into an existing IRPTransition. buildTransition registers the
 * pair, then sets the action, guard and trigger, then builds the nested elements through the
 * inherited model element writer. Setting the target is a separate call, buildTarget, which looks
 * up both the transition and its target vertex in the objects map and does nothing unless both are
 * found there. The trigger path either passes a body that starts with "tm(" straight through, or
 * works out a name, falling back to the name of the operation's interface item when the body is
 * empty.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.IRPStateVertex;
import com.telelogic.rhapsody.core.IRPTransition;
import com.telelogic.rhapsody.core.IRPTrigger;

import java.util.Map;

/**
 * This class is responsible to build a IRPTransition from a Transition of the RhapsodyModel Metamodel.
 */
public class RhapsodyTransitionWriter extends RhapsodyModelElementWriter
{
	/**
	 * Shared instance used by other writers in place of new instances.
	 */
	public static RhapsodyTransitionWriter instance = new RhapsodyTransitionWriter();

	/**
	 * Builds the IRPTransition.
	 * @param irpTransition
	 * @param mdwTransition
	 */
	public void buildTransition( IRPTransition irpTransition, Transition mdwTransition, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			// Attributes are set only after registration, and nested elements only after the
			// attributes.
			register(irpTransition, mdwTransition, objects, mdwProgressMonitor);
			addTransitionAttributes( irpTransition, mdwTransition , objects);
			buildElementsInTransition(irpTransition, mdwTransition, objects, mdwProgressMonitor);
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error building Transition.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildTransition", getTheApplication(), e );
		}
	}
	
	
	/**
	 * Copies the action, guard and trigger from the given Transition to the given IRPTransition.
	 * @param irpTransition
	 * @param mdwTransition
	 */	
	public void addTransitionAttributes(IRPTransition irpTransition, Transition mdwTransition, Map objects){
		try{
			
			addModelElementAttributes(irpTransition, mdwTransition);
			
			Action mdwAction = mdwTransition.getAction();
			if(mdwAction != null){
				String actionName = mdwAction.getBody();
				// The action body text is set as a whole, and the GUID is then put on the action
				// object that the transition now holds.
				irpTransition.setItsAction(actionName);
				setGUIDifPossible(irpTransition.getItsAction(),mdwAction);
			}
			
			Guard mdwGuard = mdwTransition.getGuard();
			// Default transitions get no guard even when the source has one; the trigger below
			// follows the same rule.
			if(mdwGuard != null && !mdwTransition.isDefaultTransition()){
				String guardName = mdwGuard.getBody();
				irpTransition.setItsGuard(guardName);
				setGUIDifPossible(irpTransition.getItsGuard(),mdwGuard);
			}
			
			
			Trigger mdwTrigger = mdwTransition.getTrigger();
			if(mdwTrigger != null && !mdwTransition.isDefaultTransition() )	{
				String triggerName = mdwTrigger.getBody();
				// Bodies beginning with "tm(", such as "tm(500)", are set unchanged and do not go
				// through getName or createElement.
				if (triggerName.startsWith("tm(")){
					irpTransition.setItsTrigger(triggerName);
				}else{
					// An empty trigger body takes the name of its operation
					if(triggerName.length() == 0 && mdwTrigger.getOperation() != null){
						IRPInterfaceItem irpInterfaceItem = null;
						irpInterfaceItem = (IRPInterfaceItem) find(mdwTrigger.getOperation(),objects);
						if (irpInterfaceItem != null){
							triggerName = irpInterfaceItem.getName();
						}
					}
					
					
					//Build the Trigger
					String trigName = getName(triggerName);
					String oldtriggerName = trigName;
					IRPTrigger irpTrigger = createElement(trigName, oldtriggerName, "Trigger", 
													name -> irpTransition.setItsTrigger(name)
					);
		
					if(irpTrigger == null){
						printCreationError(irpTransition,mdwTrigger);
					}					
				}			
				// Runs on both branches, so the GUID goes onto whichever trigger the transition
				// holds after setItsTrigger.
				setGUIDifPossible(irpTransition.getItsTrigger(), mdwTrigger);
				
			}
			
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error adding Transition attributes.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "addTransitionAttributes", getTheApplication(), e );
		}
	}
	
	
	/**
	 * Adds the elements of the Transition.
	 * @param irpTransition
	 * @param mdwTransition
	 */	
	public void buildElementsInTransition(IRPTransition irpTransition, Transition mdwTransition, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			// Nothing is added beyond the inherited model element contents.
			buildElementsInModelElement(irpTransition, mdwTransition, objects, mdwProgressMonitor);
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error adding elements in Transition.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildElementsInTransition", getTheApplication(), e );
		}
		
	}
	
	/**
	 * Builds the IRPTransition's links.
	 * @param irpTransition
	 * @param mdwTransition
	 */	
	public void buildTransitionLinks(IRPTransition irpTransition, Transition mdwTransition, Map objects, ProgressMonitor mdwProgressMonitor ){
		try{
			// Nothing is linked beyond the inherited model element links.
			buildModelElementLinks(irpTransition, mdwTransition, objects, mdwProgressMonitor);
		}catch( Exception e ){
			CoreException ce = new CoreException( "Error adding elements in Transition.\n" + e.getMessage());
			ce.setStackTrace( e.getStackTrace() );
			printError( "buildElementsInTransition", getTheApplication(), e );
		}
		
	}	
	
	/**
	 * Sets the target of the transition. 
	 * 
	 * @param mdwTransition
	 * @param objects
	 */	
	public void buildTarget(Transition mdwTransition, Map objects ){
		try{
			// Both the transition and its target are found through objects, so this works only
			// after both have been built and can be found there; if either is missing the target
			// stays unset and nothing is logged.
			IRPTransition irpTransition = (IRPTransition) find(mdwTransition, objects);
			if(irpTransition != null){
				StateVertex mdwTarget = mdwTransition.getTarget();
				if(mdwTarget != null){
					IRPStateVertex irpTarget = (IRPStateVertex) find(mdwTarget, objects);
					if(irpTarget != null){
						irpTransition.setItsTarget(irpTarget);
					}
				}
			}

		}catch(Exception e){
			// Failures here go to the logger with the transition's description instead of
			// printError.
			getLogger().error("[ERROR] Impossible to set target to transition " + getDescription(mdwTransition), e);
		}
	}
}

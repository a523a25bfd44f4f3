/*
 * Copies an AcceptTimeEvent from the mdw model onto a Rhapsody IRPAcceptTimeEvent by reusing the
 * inherited state-writing steps and then adding the event's duration time. buildAcceptTimeEvent
 * runs the object-build pass: it registers the pair, copies attributes, then builds nested
 * elements. buildAcceptTimeEventLinks is a separate entry that only delegates to the state link
 * builder. Each method catches any Exception and reports it through printError instead of
 * rethrowing, so a failure in one element does not stop the caller.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent;
import com.telelogic.rhapsody.core.IRPAcceptTimeEvent;

import java.util.Map;

public class RhapsodyAcceptTimeEventWriter extends RhapsodyStateWriter{

	/**
	 * Single shared writer; the class declares no per-element fields, so callers reuse this
	 * instance.
	 */
	public static RhapsodyAcceptTimeEventWriter instance = new RhapsodyAcceptTimeEventWriter();
	
	public void addAcceptTimeEventAttributes(IRPAcceptTimeEvent irpAcceptTimeEvent, AcceptTimeEvent mdwAcceptTimeEvent){
		try{
			// State-level attributes are written first and the event-specific duration is written
			// after them.
			addStateAttributes(irpAcceptTimeEvent, mdwAcceptTimeEvent);
			
			String durationTime = mdwAcceptTimeEvent.getDurationTime();
			// An empty or null duration skips the setter, so the Rhapsody element keeps whatever
			// duration it already has.
			if ((!StringUtils.isEmpty(durationTime))){
				irpAcceptTimeEvent.setDurationTime(durationTime);
			}
		}
		catch(Exception e){
			CoreException ce = new CoreException("Error adding AcceptTimeEvent attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("addAcceptTimeEventAttributes", 
					getTheApplication(), e);
		}
	}

	public void buildAcceptTimeEvent(IRPAcceptTimeEvent irpAcceptTimeEvent, AcceptTimeEvent mdwAcceptTimeEvent, Map objects, ProgressMonitor mdwProgressMonitor){
		try{
			register(irpAcceptTimeEvent, mdwAcceptTimeEvent, objects, mdwProgressMonitor);
			addAcceptTimeEventAttributes(irpAcceptTimeEvent, mdwAcceptTimeEvent);
			// Nested elements are built after registration and attribute copying, through the same
			// state logic that plain states use.
			buildElementsInAcceptTimeEvent(irpAcceptTimeEvent, mdwAcceptTimeEvent, objects, mdwProgressMonitor);
		}
		catch(Exception e){
			CoreException ce = new CoreException("Error building AcceptTimeEvent.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildAcceptTimeEvent", 
					getTheApplication(), e);
		}
	}

	public void buildAcceptTimeEventLinks(IRPAcceptTimeEvent irpAcceptTimeEvent, AcceptTimeEvent mdwAcceptTimeEvent, Map objects, ProgressMonitor mdwProgressMonitor){
		try{
			// Link building adds nothing beyond the inherited state links.
			buildStateLinks(irpAcceptTimeEvent, mdwAcceptTimeEvent, objects, mdwProgressMonitor);
			
		}
		catch(Exception e){
			CoreException ce = new CoreException("Error building AcceptTimeEvent links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildAcceptTimeEventLinks", 
					getTheApplication(), e);
		}
	}

	// add elements inside AcceptTimeEvent
	public void buildElementsInAcceptTimeEvent(IRPAcceptTimeEvent irpAcceptTimeEvent, AcceptTimeEvent mdwAcceptTimeEvent, Map objects, ProgressMonitor mdwProgressMonitor){
		try{
			buildElementsInState(irpAcceptTimeEvent, mdwAcceptTimeEvent, objects, mdwProgressMonitor);
		}
		catch(Exception e){
			CoreException ce = new CoreException("Error adding elements in AcceptTimeEvent.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInAcceptTimeEvent", 
					getTheApplication(), e);
		}
	}	

}

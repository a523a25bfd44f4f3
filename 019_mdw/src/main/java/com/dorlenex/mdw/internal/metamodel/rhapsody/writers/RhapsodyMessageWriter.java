/*
 * Copies a Message from the mdw model into a Rhapsody IRPMessage. The build pass registers the
 * pair in the shared objects map, copies the return and timer values, and creates the source and
 * target execution occurrences through the execution occurrence writer. The links pass then looks
 * those occurrences up again with find to build their links, and also attaches the flow port and
 * formal type. Anything not yet registered is skipped. Each method catches and reports its own
 * exceptions through printError.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.telelogic.rhapsody.core.IRPExecutionOccurrence;
import com.telelogic.rhapsody.core.IRPMessage;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPSysMLPort;

import java.util.Map;

public class RhapsodyMessageWriter extends RhapsodyModelElementWriter {
	
	/*----------------------------------------------------------------------------------------------
	 * class members
	 *----------------------------------------------------------------------------------------------*/
	public static RhapsodyMessageWriter  instance = new RhapsodyMessageWriter();
	
	/*----------------------------------------------------------------------------------------------
	 * public services
	 *----------------------------------------------------------------------------------------------*/
	
	public void buildMessage(
			IRPMessage              irpMessage, 
			Message                 mdwMessage, 
			Map                     objects,
			ProgressMonitor mdwProgressMonitor) {
		try {
			// Registering first lets the occurrences and other elements built later map back to
			// this message through find.
			register(irpMessage, mdwMessage, objects, mdwProgressMonitor);
			addMessageAttributes(irpMessage, mdwMessage);
			buildElementsInMessage(irpMessage, mdwMessage, objects, mdwProgressMonitor);
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error building Message.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildMessage", getTheApplication(), e);
		}
	}
	
	public void addMessageAttributes(
			IRPMessage irpMessage, 
			Message    mdwMessage) {
		try {
			addModelElementAttributes(irpMessage, mdwMessage);
			
			// IRPMessage-related
			String returnValue = mdwMessage.getReturnValue();
			// The return value is written every time, while the timer value is written only when
			// it is non-empty.
			irpMessage.setReturnValue(returnValue);
			String timerValue = mdwMessage.getTimerValue();
			// An empty timer value leaves the message's timer as it is, while a value such as 5 is
			// written through setTimerValue.
			if (timerValue.length() > 0)
				 irpMessage.setTimerValue(timerValue);
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error adding Message attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("addMessageAttributes", getTheApplication(), e);
		}
	}
	
	public void buildElementsInMessage(
			IRPMessage    irpMessage, 
			Message       mdwMessage, 
			Map           objects,
			ProgressMonitor mdwProgressMonitor) {
		try {
			buildElementsInModelElement(irpMessage, mdwMessage, objects, mdwProgressMonitor);
			
			// -- IRPExecutionOccurrence : Source
			ExecutionOccurrence mdwSourceExecutionOccurrence = mdwMessage.getSourceExecutionOccurrence();
			if (mdwSourceExecutionOccurrence != null) {
				IRPExecutionOccurrence irpSourceExecutionOccurrence = (IRPExecutionOccurrence) find(mdwSourceExecutionOccurrence, objects);
				// A source occurrence is created only when none is mapped yet, which keeps a
				// repeated build from adding a second one; if Rhapsody returns no occurrence,
				// nothing is built for it.
				if (irpSourceExecutionOccurrence == null) {
					irpSourceExecutionOccurrence = irpMessage.addSourceExecutionOccurrence();				
					if (irpSourceExecutionOccurrence != null) {
						RhapsodyExecutionOccurrenceWriter.instance.buildExecutionOccurrence(irpSourceExecutionOccurrence, mdwSourceExecutionOccurrence, objects, mdwProgressMonitor);
					}
				}
			}
			// -- IRPExecutionOccurrence : Target
			ExecutionOccurrence mdwTargetExecutionOccurrence = mdwMessage.getTargetExecutionOccurrence();
			if (mdwTargetExecutionOccurrence != null)  {
				IRPExecutionOccurrence irpTargetExecutionOccurrence = (IRPExecutionOccurrence) find(mdwTargetExecutionOccurrence, objects);
				// The target occurrence follows the same rule as the source: create only when not
				// yet mapped, and build only when Rhapsody returned one.
				if (irpTargetExecutionOccurrence == null) {
					irpTargetExecutionOccurrence = irpMessage.addTargetExecutionOccurrence();		
					if (irpTargetExecutionOccurrence != null) {
						RhapsodyExecutionOccurrenceWriter.instance.buildExecutionOccurrence(irpTargetExecutionOccurrence, mdwTargetExecutionOccurrence, objects, mdwProgressMonitor);
					}
				}	
			}
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error adding elements in Message.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildElementsInMessage", getTheApplication(), e);
		}
	}

	public void buildMessageLinks(
			IRPMessage    irpMessage, 
			Message       mdwMessage, 
			Map           objects,
			ProgressMonitor mdwProgressMonitor) {
		try {
			// The inherited model element links are resolved first; then the message's own
			// references are attached.
			buildModelElementLinks(irpMessage, mdwMessage, objects, mdwProgressMonitor);
			
			// -- IRPExecutionOccurrence : Source
			ExecutionOccurrence mdwSourceExecutionOccurrence = mdwMessage.getSourceExecutionOccurrence();
			if (mdwSourceExecutionOccurrence != null) {
				// Occurrence links are built only for occurrences the objects map can resolve,
				// which depends on the build pass having registered them.
				IRPExecutionOccurrence irpSourceExecutionOccurrence = (IRPExecutionOccurrence) find(mdwSourceExecutionOccurrence, objects);
				if (irpSourceExecutionOccurrence != null) {
					RhapsodyExecutionOccurrenceWriter.instance.buildExecutionOccurrenceLinks(irpSourceExecutionOccurrence, mdwSourceExecutionOccurrence, objects, mdwProgressMonitor);
				}
			}
			
			// -- IRPExecutionOccurrence : Target
			ExecutionOccurrence mdwTargetExecutionOccurrence = mdwMessage.getTargetExecutionOccurrence();
			if (mdwTargetExecutionOccurrence != null) {
				IRPExecutionOccurrence irpTargetExecutionOccurrence = (IRPExecutionOccurrence) find(mdwTargetExecutionOccurrence, objects);
				if (irpTargetExecutionOccurrence != null) {
					RhapsodyExecutionOccurrenceWriter.instance.buildExecutionOccurrenceLinks(irpTargetExecutionOccurrence,mdwTargetExecutionOccurrence, objects, mdwProgressMonitor);
				}
			}
			
			SysMLPort mdwFlowPort = mdwMessage.getFlowPort();
			if (mdwFlowPort != null) {
				// The flow port is attached only when its SysML port has already been written and
				// registered; otherwise the message keeps no flow port.
				IRPSysMLPort irpFlowPort = (IRPSysMLPort) find(mdwFlowPort, objects);
				if (irpFlowPort != null) {
					irpMessage.setFlowPort(irpFlowPort);
				}
			}
			ModelElement mdwFormalType = mdwMessage.getFormalType();
			if (mdwFormalType != null) {
				// The formal type may be any model element and, like the flow port, is set only
				// when find resolves it.
				IRPModelElement irpFormalType = (IRPModelElement) find(mdwFormalType, objects);
				if (irpFormalType != null) {
					irpMessage.setFormalType(irpFormalType);
				}
			}
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error adding elements in Message.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildElementsInMessage", getTheApplication(), e);
		}
	}
}

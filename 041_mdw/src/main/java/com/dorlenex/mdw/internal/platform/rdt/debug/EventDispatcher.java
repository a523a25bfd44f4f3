/*
 * Pulls events from the target VM's queue on its own thread and hands each one to the matching
 * handler on the target, until terminate is called. The queue is polled with a one-second timeout,
 * so a stop request is seen within about a second even when no events arrive. The loop also ends
 * on interrupt or VM disconnect.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.BreakpointEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationEndEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationStartEvent;
import com.dorlenex.mdw.corext.mdi.Event;
import com.dorlenex.mdw.corext.mdi.EventQueue;
import com.dorlenex.mdw.corext.mdi.StepEvent;
import com.dorlenex.mdw.corext.mdi.VMDisconnectedException;
import com.dorlenex.mdw.corext.mdi.VirtualMachine;

/**
 * Dispatches events received from the VM.
 */
class EventDispatcher implements Runnable {

	private final MDWDebugTargetImpl target;

	private boolean terminated;

	EventDispatcher(MDWDebugTargetImpl target) {
		this.target = target;
	}

	public void run() {
		VirtualMachine vm = this.target.getVirtualMachine();
		// Without a VM there is nothing to listen to.
		if (vm == null) {
			return;
		}

		EventQueue q = vm.getEventQueue();
		Event event = null;
		while (!isTerminated()) {
			try {
				// Waits up to 1000 ms; a null result is skipped below.
				event = q.remove(1000);
			} catch (InterruptedException e) {
				// Restores the interrupt flag before leaving.
				Thread.currentThread().interrupt();
				return;
			} catch (VMDisconnectedException e) {
				return;
			}
			// Checked again so an event taken after terminate is not dispatched.
			if (isTerminated()) {
				return;
			}
			if (event != null) {
				dispatch(event);
			}
		}
	}

	/**
	 * Events of any other type are dropped.
	 */
	private void dispatch(Event event) {
		if (event instanceof EvaluationStartEvent) {
			this.target.handleEvaluationStart((EvaluationStartEvent) event);
		} else if (event instanceof EvaluationEndEvent) {
			this.target.handleEvaluationEnd((EvaluationEndEvent) event);
		} else if (event instanceof StepEvent) {
			this.target.handleStepEvent((StepEvent) event);
		} else if (event instanceof BreakpointEvent) {
			this.target.handleBreakpointEvent((BreakpointEvent) event);
		}
	}

	private boolean isTerminated() {
		return this.terminated;
	}

	/**
	 * Takes effect at the loop's next check.
	 */
	void terminate() {
		this.terminated = true;
	}
}

/*
 * Runs a loop that takes events from the virtual machine's event queue and hands each SuspendEvent
 * to the debug target, ignoring every other kind. The loop ends when terminate sets the flag or
 * the thread is interrupted, and it never starts without a virtual machine.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.Event;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.EventQueue;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.SuspendEvent;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.VirtualMachine;

class EventDispatcher implements Runnable {

	private final DXLDebugTarget target;
	private boolean terminated;

	EventDispatcher(DXLDebugTarget target) {
		this.target = target;
	}

	@Override
	public void run() {
		VirtualMachine vm = target.getVirtualMachine();
		if (vm != null) {
			EventQueue q = vm.getEventQueue();
			Event event = null;
			while (!isTerminated()) {
				try {
					// A null result from remove is skipped, and the loop then checks the flag
					// again.
					event = q.remove(1000);
					// re-test in case we were woken up because we were terminated
					if (!isTerminated() && event != null) {
						dispatch(event);
					}
				} catch (InterruptedException e) {
					// Interruption ends the loop at once.
					return;
				}
			}
		}
	}

	private void dispatch(Event event) {
		if (event instanceof SuspendEvent) {
			target.handleSuspendEvent((SuspendEvent) event);
		}
	}

	private boolean isTerminated() {
		return terminated;
	}

	void terminate() {
		terminated = true;
	}
}

/*
 * Supplies debugger events by taking the next event command packet from the virtual machine's
 * receive manager and decoding it with EventFactory, which also receives the event request
 * manager. remove() blocks with no limit by passing TIMEOUT_INFINITE, while remove(int) gives up
 * once the timeout passes.
 */
package com.dorlenex.mdw.internal.core.mdi.client;

import com.dorlenex.mdw.corext.mdi.Event;
import com.dorlenex.mdw.corext.mdi.EventQueue;
import com.dorlenex.mdw.corext.mdi.TimeoutException;
import com.dorlenex.mdw.internal.core.mdi.connect.CommandPacket;
import com.dorlenex.mdw.internal.core.mdi.event.EventFactory;
import com.dorlenex.mdw.internal.core.mdi.request.EventRequestManagerImpl;

import java.io.IOException;

class EventQueueImpl extends Mirror implements EventQueue {

	private static final int TIMEOUT_INFINITE = -1;

	private final EventRequestManagerImpl eventRequestManager;

	EventQueueImpl(VirtualMachineImpl vm, EventRequestManagerImpl eventRequestManager) {
		super(vm);
		this.eventRequestManager = eventRequestManager;
	}

	@Override
	public Event remove() throws InterruptedException {
		return remove(TIMEOUT_INFINITE);
	}

	@Override
	public Event remove(int timeout) throws InterruptedException {
		try {
			final CommandPacket command = getVirtualMachine().getPacketReceiveManager().getCommand(16484, timeout);
			return EventFactory.read(command.getDataStream(), this.eventRequestManager);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (TimeoutException e) {
			// A timeout is reported as a null event rather than as an exception.
			return null;
		}
		return null;
	}
}

/*
 * Forwards the enabling and disabling of event requests to the virtual machine. It sends the
 * already encoded request data through the given mirror and throws VMException on any nonzero
 * reply error code.
 */
package com.dorlenex.mdw.internal.core.mdi.client;

import com.dorlenex.mdw.internal.core.mdi.connect.ReplyPacket;
import com.dorlenex.mdw.internal.core.mdi.request.EventRequestImpl;
import com.dorlenex.mdw.internal.core.mdi.request.EventRequestManagerImpl;

class VMEventRequestManagerImpl extends EventRequestManagerImpl {

	private final Mirror mirror;

	VMEventRequestManagerImpl(Mirror mirror) {
		this.mirror = mirror;
	}

	@Override
	public void enabled(EventRequestImpl impl, byte[] data) {
		final ReplyPacket reply = this.mirror.requestVM(3841, data);
		this.mirror.defaultReplyErrorHandler(reply);
	}

	@Override
	public void disabled(EventRequestImpl impl, byte[] data) {
		final ReplyPacket reply = this.mirror.requestVM(3842, data);
		this.mirror.defaultReplyErrorHandler(reply);
	}
}

/*
 * Client side of the debugger connection: it wraps a socket or file-based Connection with a send
 * manager and a receive manager. Every mirror reaches these through getVirtualMachine() to make
 * request-reply calls. The machine is itself a Mirror whose getVirtualMachine returns this, so it
 * sends the suspend, resume, state and frame commands directly. It also owns one event request
 * manager and one event queue, and both reach the virtual machine through these same managers.
 */
package com.dorlenex.mdw.internal.core.mdi.client;

import com.dorlenex.mdw.corext.mdi.EventQueue;
import com.dorlenex.mdw.corext.mdi.EventRequestManager;
import com.dorlenex.mdw.corext.mdi.StackFrame;
import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.corext.mdi.VirtualMachine;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;
import com.dorlenex.mdw.internal.core.mdi.connect.Connection;
import com.dorlenex.mdw.internal.core.mdi.connect.ConnectionAdapter;
import com.dorlenex.mdw.internal.core.mdi.connect.FileConnection;
import com.dorlenex.mdw.internal.core.mdi.connect.PacketReceiveManager;
import com.dorlenex.mdw.internal.core.mdi.connect.PacketSendManager;
import com.dorlenex.mdw.internal.core.mdi.connect.ReplyPacket;
import com.dorlenex.mdw.internal.core.mdi.connect.SocketConnection;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VirtualMachineImpl extends Mirror implements VirtualMachine, ConnectionAdapter {

	private final Connection connection;
	private final PacketSendManager sendManager;
	private final PacketReceiveManager receiveManager;
	private int requestTimeout;
	private final VMEventRequestManagerImpl eventRequestManager;
	private final EventQueueImpl eventQueue;

	public static VirtualMachine createLocal(int port) throws IOException {
		// Connects to the given port on the local host; a failed connection propagates as an
		// IOException.
		Socket socket = new Socket(InetAddress.getLocalHost(), port);
		return new VirtualMachineImpl(new SocketConnection(socket));
	}

	public static VirtualMachine createLocal(File baseFile) {
		return new VirtualMachineImpl(FileConnection.createClient(baseFile));
	}

	private VirtualMachineImpl(Connection connection) {
		// Mirror's own vm field stays null, but it is never read for this object because
		// getVirtualMachine is overridden to return this.
		super(null);
		this.connection = connection;
		// The default of 3000 is only stored; the methods shown here just get and set it.
		this.requestTimeout = 3000;
		this.sendManager = new PacketSendManager(this.connection);
		// The receive manager gets this object as its ConnectionAdapter.
		this.receiveManager = new PacketReceiveManager(this.connection, this);
		this.eventRequestManager = new VMEventRequestManagerImpl(this);
		// Must come after the event request manager is built, because the queue is given that
		// manager for decoding events.
		this.eventQueue = new EventQueueImpl(this, this.eventRequestManager);
	}

	@Override
	public void close() throws IOException {
		this.connection.close();
		this.sendManager.disconnect();
		this.receiveManager.disconnect();
	}

	PacketSendManager getPacketSendManager() {
		return this.sendManager;
	}

	PacketReceiveManager getPacketReceiveManager() {
		return receiveManager;
	}

	@Override
	public EventRequestManager getEventRequestManager() {
		return this.eventRequestManager;
	}

	@Override
	public EventQueue getEventQueue() {
		return this.eventQueue;
	}

	@Override
	protected VirtualMachineImpl getVirtualMachine() {
		return this;
	}

	@Override
	public boolean isSuspended() {
		// The reply body is a single boolean.
		final ReplyPacket reply = this.requestVM(260);
		this.defaultReplyErrorHandler(reply);
		final DataInputStream replyData = reply.getDataStream();
		return MDIUtils.readBoolean(replyData);
	}

	@Override
	public void suspend() {
		final ReplyPacket reply = this.requestVM(264);
		this.defaultReplyErrorHandler(reply);
	}

	@Override
	public void resume() {
		final ReplyPacket reply = this.requestVM(265);
		this.defaultReplyErrorHandler(reply);
	}

	@Override
	public int getRequestTimeout() {
		return this.requestTimeout;
	}

	@Override
	public void setRequestTimeout(int requestTimeout) {
		this.requestTimeout = requestTimeout;
	}

	@Override
	public List<StackFrame> getFrames() {
		final ReplyPacket reply = this.requestVM(262);
		switch (reply.getErrorCode()) {
		// Code 13 is mapped to its own message before the generic handler sees the reply.
		case 13:
			throw new VMException("The thread is not suspended");
		default:
			break;
		}
		this.defaultReplyErrorHandler(reply);
		final DataInputStream replyData = reply.getDataStream();
		// The reply holds a frame count followed by that many frames, each read in turn from the
		// same stream by StackFrameImpl.read.
		final int frameCount = MDIUtils.readInt(replyData);
		final List<StackFrame> frames = new ArrayList<StackFrame>(frameCount);
		for (int i = 0; i < frameCount; i++) {
			frames.add(StackFrameImpl.read(this, replyData));
		}
		return Collections.unmodifiableList(frames);
	}
}

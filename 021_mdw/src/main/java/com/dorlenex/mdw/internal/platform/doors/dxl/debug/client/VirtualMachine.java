/*
 * Client-side handle on a DXL debug session that pairs a sender and a receiver thread. Control
 * commands are queued on the send manager and flushed right away. Frame, variable and expression
 * queries go through requestVM with a packet kind and an expected reply class.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import java.io.IOException;

public class VirtualMachine extends Mirror{

	private final EventRequestManager eventRequestManager = new EventRequestManager(this);

	private final EventQueue eventQueue = new EventQueue(this);
	
	private final PacketSendManager sendManager;

	private final PacketReceiveManager receiveManager;

	VirtualMachine(PacketFileWriter packetWriter, PacketFileReader packetReader) {
		super(null);
		// Both manager constructors start their daemon partner threads straight away.
		this.sendManager = new PacketSendManager(packetWriter);
		this.receiveManager = new PacketReceiveManager(packetReader);
	}
	
	@Override
	VirtualMachine getVirtualMachine() {
		return this;
	}

	/**
	 * Stopping the receiver sets its stop flag and wakes any getReply caller that is waiting.
	 */
	public void close() throws IOException{
		this.sendManager.stop();
		this.receiveManager.stop();
	}
	
	public EventQueue getEventQueue(){
		return this.eventQueue;
	}

	public EventRequestManager getEventRequestManager() {
		return this.eventRequestManager;
	}

	/**
	 * RESUME has priority 1, so it drops queued frame, variable and evaluate requests. doSend then
	 * wakes the sender, which writes the batch and the flag file.
	 */
	public void resume(){
		this.sendManager.addPacket(null, Packet.RESUME, null);
		this.sendManager.doSend();
	}
	
	public void suspend(){
		this.sendManager.addPacket(null, Packet.SUSPEND, null);
		this.sendManager.doSend();
	}
	
	public void terminate(){
		this.sendManager.addPacket(null, Packet.TERMINATE, null);
		this.sendManager.doSend();
	}

	public PacketSendManager getPacketSendManager(){
		return this.sendManager;
	}

	public PacketReceiveManager getPacketReceiveManager(){
		return this.receiveManager;
	}

	public FrameState getStackFrame(int frameIndex, Conditional condition) {
		// Kinds STACK_FRAME, VARIABLE and EVALUATE have the lowest priority and are refused while a
		// control packet is queued.
		return requestVM(Packet.STACK_FRAME, FrameState.class, null, new Location(null, null, frameIndex), condition);
	}

	public VariableValue getVariableValue(int frameIndex, String variableName, Conditional condition) {
		return requestVM(Packet.VARIABLE, VariableValue.class, variableName, new Location(null, null, frameIndex),
				condition);
	}

	public String getExpressionValue(int frameIndex, String expression, Conditional condition) {
		EvaluatedCodeResult result = requestVM(Packet.EVALUATE, EvaluatedCodeResult.class, expression, new Location(null, null, frameIndex),
				condition);
		if (result != null) {
			return result.getResult();
		}
		// An empty string is returned when requestVM yields nothing, so callers cannot tell a
		// missing reply from an empty result.
		return "";
	}

}

/*
 * Shared base for mirrors that own child variables, such as stack frames and values, each
 * identified by an int id within one virtual machine. Each query writes the id into a request,
 * plus offset and length for ranges, and sends it with the subclass's command id. Error code 101
 * gets its own message, and any other nonzero code goes to the default handler. The reply is
 * decoded into an unmodifiable list of VariableImpl objects. Nothing is cached, so every call is a
 * fresh round trip.
 */
package com.dorlenex.mdw.internal.core.mdi.client;

import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.corext.mdi.VariableContainer;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;
import com.dorlenex.mdw.internal.core.mdi.connect.ReplyPacket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class VariableContainerImpl extends Mirror implements VariableContainer {

	private final int id;

	VariableContainerImpl(VirtualMachineImpl vm, int id) {
		super(vm);
		this.id = id;
	}

	final int getId() {
		return this.id;
	}

	/**
	 * Two containers are equal only when they have the same concrete class, carry the same id and
	 * belong to equal virtual machines, so a frame and a value with the same id stay distinct.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		} else if (obj.getClass() != this.getClass()) {
			return false;
		} else {
			VariableContainerImpl other = (VariableContainerImpl) obj;
			if (this.id == other.id && this.getVirtualMachine().equals(other.getVirtualMachine())) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Equal objects always share an id, so hashing on the id alone stays consistent with
		// equals.
		return this.id;
	}

	final int getVariableCount(int commandId) {
		// write request
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		DataOutputStream outData = new DataOutputStream(outBytes);
		MDIUtils.write(outData, this.id);

		// send request
		ReplyPacket reply = this.requestVM(commandId, outBytes.toByteArray());
		
		// check error cases
		switch (reply.getErrorCode()) {
		// Checked before the default handler, so this code gets its own message instead of the
		// generic one.
		case 101:
			throw new VMException("Unable to retrieve variables");
		default:
			break;
		}

		this.defaultReplyErrorHandler(reply);
		return MDIUtils.readInt(reply.getDataStream());
	}
	
	final List<Variable> getVariables(int commandId) {
		// write request
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		DataOutputStream outData = new DataOutputStream(outBytes);
		MDIUtils.write(outData, this.id);

		// send request
		ReplyPacket reply = this.requestVM(commandId, outBytes.toByteArray());

		// check error cases
		switch (reply.getErrorCode()) {
		case 101:
			throw new VMException("Unable to retrieve variables");
		default:
			break;
		}

		this.defaultReplyErrorHandler(reply);
		final DataInputStream replyData = reply.getDataStream();
		// The reply starts with a count, and that many variables follow, so an empty container
		// yields count 0 and an empty list.
		final int variableCount = MDIUtils.readInt(replyData);
		final List<Variable> variables = new ArrayList<Variable>(variableCount);
		for (int i = 0; i < variableCount; i++) {
			variables.add(VariableImpl.read(this.getVirtualMachine(), replyData));
		}
		return Collections.unmodifiableList(variables);
	}

	final List<Variable> getVariables(int commandId, int offset, int length) {
		// write request
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		DataOutputStream outData = new DataOutputStream(outBytes);
		MDIUtils.write(outData, this.id);
		MDIUtils.write(outData, offset);
		MDIUtils.write(outData, length);

		// send request
		ReplyPacket reply = this.requestVM(commandId, outBytes.toByteArray());

		// check error cases
		switch (reply.getErrorCode()) {
		case 101:
			throw new VMException("Unable to retrieve variables");
		default:
			break;
		}

		this.defaultReplyErrorHandler(reply);
		final DataInputStream replyData = reply.getDataStream();
		final List<Variable> variables = new ArrayList<Variable>(length);
		// No count is read here: exactly length entries are decoded, so offset 10 and length 5
		// reads five variables.
		for (int i = 0; i < length; i++) {
			variables.add(VariableImpl.read(this.getVirtualMachine(), replyData));
		}
		return Collections.unmodifiableList(variables);
	}
}

/*
 * Mirrors a value held in the virtual machine. The type name, display string and indexed flag
 * arrive with the value and are kept. Details and child variables are fetched by new requests
 * keyed by the value id, and the child variable calls reuse VariableContainerImpl with command ids
 * specific to values.
 */
package com.dorlenex.mdw.internal.core.mdi.client;

import com.dorlenex.mdw.corext.mdi.Value;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;
import com.dorlenex.mdw.internal.core.mdi.connect.ReplyPacket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.List;

class ValueImpl extends VariableContainerImpl implements Value {

	private final String typeName;
	private final String value;
	private final boolean indexed;

	private ValueImpl(VirtualMachineImpl vm, int id, String typeName, String value, boolean indexed) {
		super(vm, id);
		this.typeName = typeName;
		this.value = value;
		this.indexed = indexed;
	}

	@Override
	public String getTypeName() {
		return this.typeName;
	}

	@Override
	public String getValueString() {
		return this.value;
	}

	@Override
	public boolean isIndexedValue() {
		return this.indexed;
	}

	@Override
	public String getValueDetails() {
		// write request
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		DataOutputStream outData = new DataOutputStream(outBytes);
		// The id is the only request field, and the reply is read as a single string.
		MDIUtils.write(outData, this.getId());

		// send request
		ReplyPacket reply = this.requestVM(4112, outBytes.toByteArray());
		// A nonzero error code throws VMException here, before any reply data is read.
		this.defaultReplyErrorHandler(reply);
		return MDIUtils.readString(reply.getDataStream());
	}

	// variable container

	@Override
	public int getVariableCount() {
		return getVariableCount(1537);
	}

	@Override
	public List<Variable> getVariables() {
		return getVariables(1538);
	}

	@Override
	public List<Variable> getVariables(int offset, int length) {
		return getVariables(1540, offset, length);
	}

	// read

	static ValueImpl read(VirtualMachineImpl vm, DataInputStream stream) {
		// Field order follows the wire layout: id, type name, value string, then the indexed flag.
		int id = MDIUtils.readInt(stream);
		String typeName = MDIUtils.readString(stream);
		String value = MDIUtils.readString(stream);
		boolean indexed = MDIUtils.readBoolean(stream);
		return new ValueImpl(vm, id, typeName, value, indexed);
	}
}

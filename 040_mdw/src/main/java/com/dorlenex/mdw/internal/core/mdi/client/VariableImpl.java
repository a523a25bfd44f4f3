/*
 * Mirrors one variable of the virtual machine. read fills the otherwise unset fields in wire
 * order: id, name, type name, visibility, kind, then a count of name-value property pairs. The
 * getters only return these decoded fields, while getValue sends the id in a new request and
 * decodes the returned ValueImpl.
 */
package com.dorlenex.mdw.internal.core.mdi.client;

import com.dorlenex.mdw.corext.mdi.Value;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;
import com.dorlenex.mdw.internal.core.mdi.connect.ReplyPacket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class VariableImpl extends Mirror implements Variable {

	private int id;
	private String name;
	private String typeName;
	private int visibility;
	private int kind;
	/**
	 * Stays null when the property count is 0, which is why both property getters check for null.
	 */
	private Map<String, String> properties;

	private VariableImpl(VirtualMachineImpl vm) {
		super(vm);
	}

	// properties

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getTypeName() {
		return typeName;
	}

	@Override
	public int getVisibility() {
		return visibility;
	}

	@Override
	public int getKind() {
		return kind;
	}

	@Override
	public Set<String> getPropertyNames() {
		if (properties != null) {
			// Returns the map's own key set view, not a copy.
			return properties.keySet();
		} else {
			return Collections.emptySet();
		}
	}

	@Override
	public String getProperty(String name) {
		if (properties != null) {
			return properties.get(name);
		} else {
			return null;
		}
	}

	@Override
	public Value getValue() {
		// write request
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		DataOutputStream outData = new DataOutputStream(outBytes);
		MDIUtils.write(outData, id);
		
		// send request
		ReplyPacket reply = this.requestVM(4104, outBytes.toByteArray());
		this.defaultReplyErrorHandler(reply);
		return ValueImpl.read(this.getVirtualMachine(), reply.getDataStream());
	}

	// read

	static VariableImpl read(VirtualMachineImpl vm, DataInputStream stream) {
		VariableImpl variable = new VariableImpl(vm);
		variable.id = MDIUtils.readInt(stream);
		variable.name = MDIUtils.readString(stream);
		variable.typeName = MDIUtils.readString(stream);
		variable.visibility = MDIUtils.readInt(stream);
		variable.kind = MDIUtils.readInt(stream);
		final int propertyCount = MDIUtils.readInt(stream);
		// No map is built for count 0, and a duplicate name keeps the last value read.
		if (propertyCount != 0) {
			variable.properties = new HashMap<String, String>();
			for (int i = 0; i < propertyCount; i++) {
				String name = MDIUtils.readString(stream);
				String value = MDIUtils.readString(stream);
				variable.properties.put(name, value);
			}
		}
		return variable;
	}
}

/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.ole.win32.OleAutomation, which the
 * Linux SWT jar lacks. It wraps a dispatch interface and calls the object of the in-memory COM
 * runtime (COM.Automation) behind it by member name, converting the variants to plain values and
 * back. Where no object is behind the interface, or it has no such member, the call fails, which
 * the SWT class reports with null (getIDsOfNames, getProperty, invoke) or false (setProperty); an
 * exception that the object raises reaches the caller with its message.
 */
package org.eclipse.swt.ole.win32;

import org.eclipse.swt.SWTException;
import org.eclipse.swt.internal.ole.win32.COM;
import org.eclipse.swt.internal.ole.win32.GUID;
import org.eclipse.swt.internal.ole.win32.IDispatch;

public final class OleAutomation {

	private IDispatch dispatch;

	public OleAutomation(IDispatch dispatch) {
		this.dispatch = dispatch;
	}

	/** The object of the class that the ProgID names, created as COM.CoCreateInstance creates it. */
	public OleAutomation(String progId) {
		GUID clsid = new GUID();
		long[] address = new long[1];
		if (COM.CLSIDFromProgID((progId + '\0').toCharArray(), clsid) != COM.S_OK || COM.CoCreateInstance(clsid, 0, 0, new GUID(), address) != COM.S_OK) {
			throw new SWTException("Class ID not found in registry: " + progId);
		}
		this.dispatch = new IDispatch(address[0]);
	}

	IDispatch getDispatch() {
		return dispatch;
	}

	/**
	 * The member's dispatch id first, then one id per parameter name (its position).
	 */
	public int[] getIDsOfNames(String[] names) {
		COM.Automation object = object();
		if (object == null || !object.hasMember(names[0])) {
			return null;
		}
		int[] ids = new int[names.length];
		ids[0] = COM.dispatchId(names[0]);
		// Each parameter name gets its position as its id here (0, 1, ...) without asking the
		// object, unlike SWT, which has the object's IDispatch.GetIDsOfNames give the ids of the
		// member and of every parameter name.
		for (int i = 1; i < names.length; i++) {
			ids[i] = i - 1;
		}
		return ids;
	}

	public Variant getProperty(int dispIdMember) {
		return invoke(dispIdMember, new Variant[0]);
	}

	public Variant getProperty(int dispIdMember, Variant[] rgvarg) {
		return invoke(dispIdMember, rgvarg);
	}

	public boolean setProperty(int dispIdMember, Variant rgvarg) {
		COM.Automation object = object();
		String name = COM.memberName(dispIdMember);
		return object != null && name != null && object.hasMember(name) && object.put(name, value(rgvarg));
	}

	public Variant invoke(int dispIdMember) {
		return invoke(dispIdMember, new Variant[0]);
	}

	public Variant invoke(int dispIdMember, Variant[] rgvarg) {
		COM.Automation object = object();
		String name = COM.memberName(dispIdMember);
		if (object == null || name == null || !object.hasMember(name)) {
			return null;
		}
		Object[] args = new Object[rgvarg.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = value(rgvarg[i]);
		}
		return Variant.of(object.call(name, args));
	}

	public void dispose() {
		if (dispatch != null) {
			dispatch.Release();
		}
		dispatch = null;
	}

	private COM.Automation object() {
		return dispatch == null ? null : COM.object(dispatch.getAddress());
	}

	private static Object value(Variant variant) {
		if (variant.getType() == OLE.VT_DISPATCH) {
			return COM.object(variant.getDispatch().getAddress());
		}
		return variant.getValue();
	}
}

/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.ole.win32.OleAutomation, which the
 * Linux SWT jar lacks. It wraps a dispatch interface; this host has no COM runtime behind the
 * interface, so no name resolves to an id and every call fails, which the SWT class reports with
 * null (getIDsOfNames, getProperty, invoke) or false (setProperty).
 */
package org.eclipse.swt.ole.win32;

import org.eclipse.swt.internal.ole.win32.IDispatch;

public final class OleAutomation {

	private IDispatch dispatch;

	public OleAutomation(IDispatch dispatch) {
		this.dispatch = dispatch;
	}

	IDispatch getDispatch() {
		return dispatch;
	}

	public int[] getIDsOfNames(String[] names) {
		return null;
	}

	public Variant getProperty(int dispIdMember) {
		return null;
	}

	public Variant getProperty(int dispIdMember, Variant[] rgvarg) {
		return null;
	}

	public boolean setProperty(int dispIdMember, Variant rgvarg) {
		return false;
	}

	public Variant invoke(int dispIdMember) {
		return null;
	}

	public Variant invoke(int dispIdMember, Variant[] rgvarg) {
		return null;
	}

	public void dispose() {
		if (dispatch != null) {
			dispatch.Release();
		}
		dispatch = null;
	}
}

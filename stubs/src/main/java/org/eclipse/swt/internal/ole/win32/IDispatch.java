/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.ole.win32.IDispatch, which the
 * Linux SWT jar lacks: a handle on a COM dispatch interface. This host has no COM runtime, so the
 * handle is only held and released.
 */
package org.eclipse.swt.internal.ole.win32;

public class IDispatch {

	private long address;

	public IDispatch(long address) {
		this.address = address;
	}

	public int Release() {
		address = 0;
		return 0;
	}
}

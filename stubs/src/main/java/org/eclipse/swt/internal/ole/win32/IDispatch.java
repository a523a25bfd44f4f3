/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.ole.win32.IDispatch, which the
 * Linux SWT jar lacks: a handle on a dispatch interface, whose address names an object of the
 * in-memory COM runtime of COM; released, it names none.
 */
package org.eclipse.swt.internal.ole.win32;

public class IDispatch {

	private long address;

	public IDispatch(long address) {
		this.address = address;
	}

	public long getAddress() {
		return address;
	}

	public int Release() {
		// Always 0; COM answers the remaining reference count.
		address = 0;
		return 0;
	}
}

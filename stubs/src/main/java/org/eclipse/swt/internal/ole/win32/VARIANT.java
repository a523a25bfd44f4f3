/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.ole.win32.VARIANT, which the
 * Linux SWT jar lacks: the size of a native VARIANT block.
 */
package org.eclipse.swt.internal.ole.win32;

public final class VARIANT {

	public static final int sizeof = 16;
}

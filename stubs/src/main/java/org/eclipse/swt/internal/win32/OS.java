/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.win32.OS, which the Linux SWT
 * jar lacks. It has no native calls: code that looks them up reflectively finds none and takes
 * its non-Windows path.
 */
package org.eclipse.swt.internal.win32;

public class OS {

}

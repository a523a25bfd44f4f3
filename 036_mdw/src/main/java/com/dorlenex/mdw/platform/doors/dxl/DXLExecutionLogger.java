/*
 * Receives window waits, raw and plain messages and errors during a DXL run, then a completion
 * call.
 */
package com.dorlenex.mdw.platform.doors.dxl;

import com.dorlenex.mdw.platform.doors.DoorsWindowHandle;

import org.eclipse.core.runtime.CoreException;

public interface DXLExecutionLogger {

	void waiting(DoorsWindowHandle hwnd);

	void rawLog(String message);

	void log(String message);

	void error(String error);

	void completed() throws CoreException;

}

/*
 * Base for the two outcomes of creating a workbench. Each instance owns its own activation log,
 * even when creation failed.
 */
package com.dorlenex.mdw.internal.platform;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.ext.platform.MDWPlatformActivationLog;

import org.eclipse.core.runtime.CoreException;

abstract class WorkbenchActivator {

	private final MDWPlatformActivationLog log = new MDWPlatformActivationLog();

	abstract MDWorkbench getWorkbench() throws CoreException;

	MDWPlatformActivationLog getLog() {
		return log;
	}

	abstract void start();

	abstract void stop();
}

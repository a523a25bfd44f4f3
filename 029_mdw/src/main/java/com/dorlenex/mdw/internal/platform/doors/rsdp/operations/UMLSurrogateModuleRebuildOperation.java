/*
 * Rebuild operation for a UML package that checks out a license feature before running the base
 * rebuild and supplies a UML-specific fragment bound to the run's progress monitor.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.operations;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.rsdp.Activator;
import com.dorlenex.mdw.platform.doors.ui.operations.SurrogateModuleRebuildFragment;
import com.dorlenex.mdw.platform.doors.ui.operations.SurrogateModuleRebuildOperation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;

public class UMLSurrogateModuleRebuildOperation extends SurrogateModuleRebuildOperation {

	public UMLSurrogateModuleRebuildOperation(org.eclipse.uml2.uml.Package rootModelElement, DoorsFolder folder) {
		super(rootModelElement, folder);
	}

	/**
	 * Each call makes a new fragment bound to the given monitor.
	 */
	protected SurrogateModuleRebuildFragment createRebuildFragment(IProgressMonitor monitor) {
		return new UMLSurrogateModuleDXLFragment((org.eclipse.uml2.uml.Package) getRootModelElement(), getFolder(), monitor);
	}

	@Override
	public void run(IProgressMonitor monitor) throws CoreException {
		checkLicense();
		super.run(monitor);
	}

	/**
	 * A CoreException passes through unchanged; any other exception becomes a CoreException with
	 * an error status carrying its message, so run only ever reports CoreException.
	 */
	private void checkLicense() throws CoreException {
		try {
			InternalMDWorkbench workbench = (InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench();
			workbench.getSecurityManager().checkout(Activator.LICENSE_MDCONNECT_DOORS_RSA);
		} catch (CoreException e) {
			throw e;
		} catch (Exception e) {
			throw new CoreException(new Status(Status.ERROR, "com.dorlenex.mdw.platform.doors.rsdp", e.getMessage()));
		}
	}

}

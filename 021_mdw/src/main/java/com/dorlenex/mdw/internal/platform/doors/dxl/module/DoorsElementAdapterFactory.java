/*
 * Supplies workbench adapters for DOORS model objects. When the platform asks for
 * IWorkbenchAdapter or IDeferredWorkbenchAdapter, the element's type picks a project, folder or
 * module adapter, and anything else yields null.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.module;

import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.DoorsProject;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

public class DoorsElementAdapterFactory implements IAdapterFactory {

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Object getAdapter(Object object, Class adapterType) {
		// Project is tested before folder, so an object matching both gets the project adapter.
		// Each call builds a fresh adapter, and the two types checked here must match
		// getAdapterList.
		if ((adapterType == IWorkbenchAdapter.class) || (adapterType == IDeferredWorkbenchAdapter.class)) {
			if (object instanceof DoorsProject) {
				return new DoorsProjectWorkbenchAdapter();
			} else if (object instanceof DoorsFolder) {
				return new DoorsFolderWorkbenchAdapter();
			} else if (object instanceof DoorsModule) {
				return new DoorsModuleWorkbenchAdapter();
			}
		}
		return null;
	}

	@Override
	public Class[] getAdapterList() {
		return new Class[] {IWorkbenchAdapter.class, IDeferredWorkbenchAdapter.class};
	}

}

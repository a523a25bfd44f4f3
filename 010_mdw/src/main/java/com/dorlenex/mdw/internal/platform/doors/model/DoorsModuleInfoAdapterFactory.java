/*
 * Adapts a DoorsModule to DoorsModuleInfo by returning the info the activator's database manager
 * keeps for that module; any other object or adapter type yields null.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;

import org.eclipse.core.runtime.IAdapterFactory;

public class DoorsModuleInfoAdapterFactory implements IAdapterFactory {

	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if ((adapterType == DoorsModuleInfo.class) && (adaptableObject instanceof DoorsModule)) {
			// The cast assumes the registered database manager is this package's
			// DoorsDatabaseManagerImpl.
			DoorsDatabaseManagerImpl manager = (DoorsDatabaseManagerImpl) DoorsModelActivator.getDefault().getDatabaseManager();
			return manager.getInfo((DoorsModule) adaptableObject);
		}

		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] { DoorsModuleInfo.class };
	}

}

package com.dorlenex.mdw.platform.model.workingset;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.Collection;

/**
 * This class allows to associate a {@link WorkingSet} with a {@link MetaObject}.
 * 
 * @see WorkingSetManager
 */
public interface GroupedMetaObject {
	
	/**
	 * Obtains a {@link Collection} of the objects in a given model that are instances of the {@link MetaObject}
	 * associated with this {@link GroupedMetaObject}.
	 * @param model The model to be processed to remove objects that are not instances of the {@link MetaObject}
	 * associated with this {@link GroupedMetaObject}.
	 * @return A {@link Collection} of the objects in the given model filtered according to the {@link MetaObject}
	 * associated with this {@link GroupedMetaObject}.
	 */
	public abstract Collection<MDWObject> getInstances(Model model);
	
	/**
	 * Obtains the {@link MetaObject} associated with this {@link GroupedMetaObject}
	 * @return the {@link MetaObject} associated with this {@link GroupedMetaObject}.
	 */
	public abstract MetaObject getMetaObject();

}

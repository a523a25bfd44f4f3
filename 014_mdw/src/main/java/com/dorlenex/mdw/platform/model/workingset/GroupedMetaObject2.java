package com.dorlenex.mdw.platform.model.workingset;

import com.dorlenex.mdw.core.model.ResourceSetModel;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/**
 * This class allows to associate a {@link WorkingSet} with a {@link MetaObject}.
 * 
 * @see WorkingSetManager
 */
public interface GroupedMetaObject2 extends GroupedMetaObject {
	
    /**
     * Obtains a {@link Collection} of the objects in a given model (ResourceSetModel) that are instances of the {@link MetaObject}
	 * associated with this {@link GroupedMetaObject}.
     * @param model The model to be processed to remove objects that are not instances of the {@link MetaObject}
     * associated with this {@link GroupedMetaObject2}.
     * @return A {@link Collection} of the objects in the given model filtered according to the {@link MetaObject}
     * associated with this {@link GroupedMetaObject2}.
     */
    public Collection<EObject> getInstances(ResourceSetModel model);
   
}

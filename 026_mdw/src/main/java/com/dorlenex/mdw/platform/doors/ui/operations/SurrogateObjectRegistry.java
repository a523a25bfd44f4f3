package com.dorlenex.mdw.platform.doors.ui.operations;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.FormalModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A registry to map surrogate id values with DOORS objects.
 */
class SurrogateObjectRegistry 
{
    private final SurrogateModuleFactory factory;
    private final FormalModule module;
    private final Map<String, com.dorlenex.mdw.metamodel.doors.Object> ids;
    
    /**
     * Objects without a surrogate id are not indexed. When two objects share an id, the later one
     * in getAllObjects order replaces the earlier one.
     */
    SurrogateObjectRegistry(SurrogateModuleFactory factory, FormalModule module)
    {
        this.factory = factory;
        this.module = module;
        
        this.ids = new HashMap<String, com.dorlenex.mdw.metamodel.doors.Object>();
        for (Object o : module.getAllObjects())
        {
            com.dorlenex.mdw.metamodel.doors.Object object = (com.dorlenex.mdw.metamodel.doors.Object) o;
            String id = computeId(object);
            if (id != null)
            {
                this.ids.put(id, object);
            }
        }
    }
    
    FormalModule getModule()
    {
        return this.module;
    }

    private String computeId(com.dorlenex.mdw.metamodel.doors.Object object)
    {
        RichText id = object.getAttributeValue(this.factory.getObjectSurrogateIdAttribute());
        if (id != null)
        {
            return id.toString();
        }
        return null;
    }

    
    /**
     * Provides the surrogate ids of all existing DOORS objects.
     */
    Collection<String> getIds()
    {
        // Returns a live view of the map keys, in no particular order.
        return this.ids.keySet();
    }

    /**
     * Provides the DOORS object mapped to a particular surrogate id value, or null if not found.
     */
    com.dorlenex.mdw.metamodel.doors.Object getObject(String id)
    {
        return this.ids.get(id);
    }

    /**
     * Compute the list of DOORS objects not having their surrogate id in a given list.
     * @param originalIds the list to compare all object IDs to
     * @return the list of objects whose IDs are not found in the provided list of original IDs. 
     * This list is empty if all objects IDs are provided in the original one.
     */
    Collection<com.dorlenex.mdw.metamodel.doors.Object> getAddedObjects(final Collection<String> originalIds)
    {
        Collection<com.dorlenex.mdw.metamodel.doors.Object> result = new ArrayList<com.dorlenex.mdw.metamodel.doors.Object>();
        for (Object o : this.module.getAllObjects())
        {
            com.dorlenex.mdw.metamodel.doors.Object object = (com.dorlenex.mdw.metamodel.doors.Object) o;
            String id = computeId(object);
            // An object with no surrogate id always counts as added, as does one whose id is
            // absent from originalIds.
            if ((id == null) || !(originalIds.contains(id)))
            {
                result.add(object);
            }
        }
        return result;
    }
}

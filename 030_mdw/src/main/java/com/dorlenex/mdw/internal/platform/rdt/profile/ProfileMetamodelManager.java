/*
 * A singleton lazily builds a map from unique ID to each workbench metamodel flagged as
 * profile-enabled, then serves lookups by ID and a read-only view of all of them. The map is built
 * only on first use and never refreshed, so metamodels that appear later are not seen.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.profile.ProfileIDEPlugin;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

public final class ProfileMetamodelManager {

    private static final ProfileMetamodelManager INSTANCE = new ProfileMetamodelManager();

    public static final ProfileMetamodelManager getDefault() {
        return INSTANCE;
    }
    
    /**
     * Returns the metamodels supporting profile.
     */
    public Collection getProfileEnabledMetamodels() {
        // The view is backed by the cached map and rejects changes made through it.
        return Collections.unmodifiableCollection(getProfileEnabledMetamodelsMap().values());
    }
    
    private Map profileEnabledMetamodels;
    
    private Map getProfileEnabledMetamodelsMap() {
        // The map is assigned before the loop, so if getMetamodels throws, the logged failure
        // leaves an empty map that stays non-null and the build is not retried.
        if (this.profileEnabledMetamodels == null) {
            try {
                this.profileEnabledMetamodels = new HashMap();
                for (Object element : RDTPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodels()) {
                    // The cast requires each registered metamodel to be an InternalMetamodel.
                    InternalMetamodel metamodel = (InternalMetamodel) element;
                    
                    // metamodel is tagged
                    if (metamodel.isProfileEnabled()) {
                        // If two metamodels share an ID, the later one replaces the earlier.
                        this.profileEnabledMetamodels.put(metamodel.getUniqueID(), metamodel);
                    }
                }
                
            } catch (CoreException e) {
                ProfileIDEPlugin.getDefault().getLog().log(e.getStatus());
            }
        }
        
        return this.profileEnabledMetamodels;
    }

    public Metamodel getProfileEnabledMetamodel(String ID) {
        // Returns null for an unknown ID or for a metamodel that is not profile-enabled.
        return (Metamodel) getProfileEnabledMetamodelsMap().get(ID);
    }

    private ProfileMetamodelManager() {}

}

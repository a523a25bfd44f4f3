package com.dorlenex.mdw.ext.platform.model.viewsupport;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;

/**
 * Interface for revealing features on instances in a UI environment.
 * 
 */
public interface RevealInstanceAdapter {

    /**
     * Reveals a given feature value.
     * 
     * @param instance the instance to reveal
     * @param featureHolder the underlying feature holder
     */
    public void reveal(MDWObject instance, EMFFeatureHolder featureHolder);

}

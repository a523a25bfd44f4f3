/*
 * Pairs a model with a collection of MDWObject instances.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;

import java.util.Collection;

public interface InstancesInput {

    public Model getModel();

    public Collection<MDWObject> getInstances();

}

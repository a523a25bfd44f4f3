/*
 * Lists the contents of one configured group of a type working set. The input is turned into a
 * metamodel through the working set, and element names are then looked up in a map built by
 * RegistryTypeWorkingSet. Nested groups and known elements are added in the order they are
 * declared.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.swt.graphics.Image;

class RegistryTypeGroup extends RegistryGroup {

    RegistryTypeGroup(WorkingSet workingSet, IConfigurationElement configurationElement) {
        super(workingSet, configurationElement);
    }

    @Override
    public Image getImage() {
        return ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE_GROUP);
    }

    @Override
    Group createGroup(IConfigurationElement configurationElement) {
        return new RegistryTypeGroup(getWorkingSet(), configurationElement);
    }

    @Override
    void computeElements(Object input, List result) {
        // Input with no metamodel leaves result empty.
        Metamodel metamodel = ((RegistryWorkingSet) getWorkingSet()).getMetamodel(input);
        if (metamodel == null) {
            return;
        }
        // The cast needs the working set to be a RegistryTypeWorkingSet.
        Map elementsMap = ((RegistryTypeWorkingSet) getWorkingSet()).createElementsMap(metamodel);

        IConfigurationElement[] configurationElements = getConfigurationElement().getChildren();
        for (IConfigurationElement configurationElement : configurationElements) {
            if (configurationElement.getName().equals("group")) {
                result.add(createGroup(configurationElement));
            } else if (configurationElement.getName().equals("element")) {
                String name = configurationElement.getAttribute("name");
                Object object = elementsMap.get(name);
                // Unknown names are skipped; found elements are added as they are, with no holder
                // wrapping.
                if (object != null) {
                    result.add(object);
                }
            }
        }
    }
}

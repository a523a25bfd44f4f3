/*
 * Base for groups defined by a single registry configuration element. The name and layout priority
 * come from its attributes, and identity comes from the element itself. Subclasses compute the
 * element list, which is built once and may be sorted.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.registry.RegistryUtils;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

abstract class RegistryGroup extends Group {

    /**
     * Attribute name passed to RegistryUtils.getPriority for the group's priority.
     */
    private static final String ATTRIBUTE_LAYOUT = "layout";

    private final IConfigurationElement configurationElement;

    /**
     * Null until the first getElements call, then the cached list.
     */
    private List elements;

    RegistryGroup(WorkingSet workingSet, IConfigurationElement configurationElement) {
        super(workingSet, configurationElement.getAttribute("name"), RegistryUtils.getPriority(configurationElement, ATTRIBUTE_LAYOUT));
        this.configurationElement = configurationElement;
    }

    final IConfigurationElement getConfigurationElement() {
        return configurationElement;
    }

    /**
     * Hash and equality depend only on the configuration element, so separate instances built from
     * the same element, for example by repeated createGroup calls, are equal.
     */
    @Override
    public final int hashCode() {
        return this.configurationElement.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof RegistryGroup) {
            RegistryGroup other = (RegistryGroup) o;
            return this.configurationElement.equals(other.configurationElement);
        }
        return false;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    private boolean isOrdered() {
        // Only the exact lowercase value "true" turns ordering on; "TRUE" does not, because the
        // comparison is case-sensitive.
        return Boolean.TRUE.toString().equals(this.configurationElement.getAttribute("ordered"));
    }

    @Override
    public List getElements(Object input) {
        // Computed on the first call only; later calls return the same list whatever input they
        // pass, and any change a caller makes to it changes the cached list.
        if (this.elements == null) {
            this.elements = new ArrayList();
            computeElements(input, this.elements);
            if (isOrdered()) {
                Collections.sort(this.elements, TranslationUtils.createComparator());
            }
        }
        return this.elements;
    }

    /**
     * Subclasses append this group's contents for the input to result.
     */
    abstract void computeElements(Object input, List result);

    /**
     * Builds a nested group of the same kind for a child "group" element.
     */
    abstract Group createGroup(IConfigurationElement configurationElement);
}

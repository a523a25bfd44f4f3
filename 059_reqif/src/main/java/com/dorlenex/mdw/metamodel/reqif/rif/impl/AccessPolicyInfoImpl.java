/*
 * Reads and writes an access policy held in an EAnnotation's details map: the mode under
 * accessMode, and the controlled ids as one space-separated string under controlledElements. Every
 * mutator parses the ids into a fresh list, changes it and writes the whole string back, so
 * nothing is cached between calls.
 */
package com.dorlenex.mdw.metamodel.reqif.rif.impl;

import com.dorlenex.mdw.metamodel.reqif.rif.AccessMode;
import com.dorlenex.mdw.metamodel.reqif.rif.AccessPolicyInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EAnnotation;

class AccessPolicyInfoImpl extends IdentifiableInfoImpl implements AccessPolicyInfo {

    AccessPolicyInfoImpl(EAnnotation annotation) {
        super(annotation);
    }

    @Override
    public AccessMode getAccessMode() {
        AccessMode result = AccessMode.getByName(getAnnotation().getDetails().get("accessMode")); //$NON-NLS-1$
        if (result != null) {
            return result;
        }
        else {
            // the access mode defaults to the "edit" literal if missing
            return AccessMode.EDIT_LITERAL;
        }
    }

    @Override
    public void setAccessMode(AccessMode value) {
        // value must be non-null, because its name is read before anything is stored.
        setValue("accessMode", value.getName()); //$NON-NLS-1$
    }

    @Override
    public Collection<String> getControlledElements() {
        // the controlled element ids are stored in a single string separated by SPACE characters in the property named controlledElements
        Collection<String> result = new ArrayList<String>();
        String value = getAnnotation().getDetails().get("controlledElements"); //$NON-NLS-1$
        // A missing or empty string yields an empty list.
        if ((value != null) && (value.length() != 0)) {
            int start = 0;
            int index = 0;
            // For "a b c", indexOf finds 1 and then 3, adding "a" and "b"; the tail "c" is added
            // after the loop.
            while ((index = value.indexOf(' ', start)) > 0) {
                result.add(value.substring(start, index));
                start = index + 1;
            }
            result.add(value.substring(start));
        }
        return result;
    }

    private void setControlledElements(Collection<String> ids) {
        StringBuilder buffer = new StringBuilder();
        for (String id : ids) {
            // Spaces go only between ids; an empty collection gives an empty string, which
            // setValue turns into removing the key.
            if (buffer.length() != 0) {
                buffer.append(' ');
            }
            buffer.append(id);
        }
        setValue("controlledElements", buffer.toString()); //$NON-NLS-1$
    }

    @Override
    public void addControlledElement(String id) {
        Collection<String> ids = getControlledElements();
        if (!ids.contains(id)) {
            ids.add(id);
            setControlledElements(ids);
        }
    }

    @Override
    public void addControlledElements(Collection<String> ids) {
        Collection<String> existingIds = getControlledElements();
        // The set also catches duplicates within ids itself, while the list keeps insertion order
        // for the stored string.
        Set<String> existingSet = new HashSet<String>(existingIds);
        boolean modified = false;
        for (String id : ids) {
            if (existingSet.add(id)) {
                existingIds.add(id);
                modified = true;
            }
        }
        if (modified) {
            setControlledElements(existingIds);
        }
    }

    @Override
    public void removeControlledElement(String id) {
        Collection<String> ids = getControlledElements();
        // remove drops only the first match, and the details are rewritten only when something was
        // removed.
        if (ids.remove(id)) {
            setControlledElements(ids);
        }
    }
}

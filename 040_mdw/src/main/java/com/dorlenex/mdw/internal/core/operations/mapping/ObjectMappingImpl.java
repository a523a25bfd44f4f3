/*
 * Lightweight view of one input object inside a mapping that forwards every read and write of its
 * primary and secondary outputs to the shared object manager, keyed by that input. It holds no
 * state beyond the input, so several views of the same input stay consistent.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import com.dorlenex.mdw.core.operations.ObjectMapping;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

class ObjectMappingImpl implements ObjectMapping {

    private final ObjectManager manager;
    private final EObject input;

    ObjectMappingImpl(EObject input, ObjectManager manager) {
        this.manager = manager;
        this.input = input;
    }

    @Override
    public EObject getInput() {
        return input;
    }

    @Override
    public EObject getPrimary() {
        return manager.getPrimary(input);
    }

    @Override
    public void setPrimary(EObject output) {
        manager.setPrimary(input, output);
    }

    @Override
    public List<EObject> getSecondary() {
        // A new live list is returned on each call; adds and removes on it change the manager's
        // stored secondaries.
        return manager.getSecondary(input);
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(getInput());
        buffer.append(" -> ");
        EObject primary = getPrimary();
        if (primary != null) {
            buffer.append(primary);
        } else {
            buffer.append("<no primary>");
        }
        buffer.append(' ');
        // The list's toString walks size and get, so it prints derived and stored secondaries
        // together.
        buffer.append(manager.getSecondary(input));
        return buffer.toString();
    }

}

/*
 * Base for mappings that keep three things: the operation context, an object manager recording
 * which outputs each input object maps to, and a reference manager built over that same object
 * manager. Per-object views read and write through the shared manager, so a change made through
 * one view is seen by every other view and by the references.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import com.dorlenex.mdw.core.operations.Mapping;
import com.dorlenex.mdw.core.operations.ObjectMapping;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.ReferenceManager;
import com.dorlenex.mdw.core.operations.log.MappingLogBuilder;

import org.eclipse.emf.ecore.EObject;

abstract class AbstractMapping implements Mapping {

    private final OperationContextImpl context;
    private final ObjectManager objects;
    private final ReferenceManagerImpl references;

    AbstractMapping(OperationContextImpl context, ObjectManager objects) {
        this.context = context;
        this.objects = objects;
        this.references = new ReferenceManagerImpl(objects);
    }

    final ObjectManager getObjectManager() {
        return objects;
    }

    @Override
    public final OperationContext getContext() {
        return context;
    }

    @Override
    public final ObjectMapping getMapping(EObject input) {
        if (input == null) {
            throw new IllegalArgumentException("EObject must not be null");
        }
        // A new view is built on each call rather than cached; the null check here guarantees
        // every view has an input to key its lookups by.
        return new ObjectMappingImpl(input, objects);
    }

    @Override
    public final ReferenceManager getReferences() {
        return references;
    }

    @Override
    public final MappingLogBuilder createLogBuilder() {
        // The log receives this mapping, so the builder it returns is tied to this mapping's
        // manager and references.
        return context.getLog().createLogBuilder(this);
    }

}

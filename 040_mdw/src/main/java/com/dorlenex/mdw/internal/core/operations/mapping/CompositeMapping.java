/*
 * Chains two mappings: the input model comes from the first mapping, the output model from the
 * second, and object lookups combine both mappings' object managers.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.operations.Mapping;

public class CompositeMapping extends AbstractMapping {

    private final Mapping first;
    private final Mapping second;

    CompositeMapping(OperationContextImpl context, Mapping first, Mapping second) {
        // The casts require both mappings to be AbstractMapping instances; any other Mapping
        // implementation fails here with a ClassCastException.
        super(context, new CompositeObjectManager(((AbstractMapping) first).getObjectManager(), ((AbstractMapping) second).getObjectManager()));
        this.first = first;
        this.second = second;
    }

    @Override
    public Model getInput() {
        return first.getInput();
    }

    public Mapping getFirstMapping() {
        return first;
    }

    @Override
    public Model getOutput() {
        return second.getOutput();
    }

    public Mapping getSecondMapping() {
        return second;
    }

}

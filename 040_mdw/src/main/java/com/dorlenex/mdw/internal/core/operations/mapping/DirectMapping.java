/*
 * Mapping between two given models whose object correspondences go into a fresh
 * DirectObjectManager, so it starts with no primaries and no secondaries.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import com.dorlenex.mdw.core.model.Model;

class DirectMapping extends AbstractMapping {

    private final Model input;
    private final Model output;

    DirectMapping(OperationContextImpl context, Model input, Model output) {
        super(context, new DirectObjectManager());
        this.input = input;
        this.output = output;
    }

    @Override
    public Model getInput() {
        return input;
    }

    @Override
    public Model getOutput() {
        return output;
    }

}

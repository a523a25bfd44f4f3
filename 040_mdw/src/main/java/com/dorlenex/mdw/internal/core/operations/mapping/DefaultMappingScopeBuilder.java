package com.dorlenex.mdw.internal.core.operations.mapping;

import com.dorlenex.mdw.core.operations.Mapping;
import com.dorlenex.mdw.core.operations.log.MappingScopeBuilder;
import com.dorlenex.mdw.core.operations.log.MappingScopeRequestor;

public class DefaultMappingScopeBuilder implements MappingScopeBuilder {

    @Override
    public void build(Mapping mapping, MappingScopeRequestor requestor) {
        // Only inputs with a primary set directly on this mapping's manager are listed. Primaries
        // reached through a composite chain are not.
        requestor.addAll(((AbstractMapping) mapping).getObjectManager().getInputs());
        // we also need to include other inputs if they are part of the mapping scope, even if no corresponding output exists
        requestor.addAll(((ReferenceManagerImpl) ((AbstractMapping) mapping).getReferences()).getUnresolvedInputs());
    }

}

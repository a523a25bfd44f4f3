/*
 * Resource factory that the reader registers for every handled file extension; each resource it
 * creates is an RHPResourceImpl sharing this one ReaderConfiguration.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

class RHPResourceFactory implements Resource.Factory
{

    private final ReaderConfiguration configuration;

    RHPResourceFactory(ReaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public Resource createResource(URI uri)
    {
        return new RHPResourceImpl(configuration, uri);
    }
}

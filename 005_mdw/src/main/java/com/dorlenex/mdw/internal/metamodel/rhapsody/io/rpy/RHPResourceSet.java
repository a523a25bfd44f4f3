/*
 * Resource set that refuses URIs using the unloaded marker scheme. The first refusal creates one
 * RuntimeException, and every later refusal throws that same instance. All other URIs follow the
 * normal ResourceSetImpl lookup and load-on-demand path.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class RHPResourceSet extends ResourceSetImpl
{
	private RuntimeException unloadedException;
	
	@Override
	public Resource getResource(URI uri, boolean loadOnDemand)
	{
		if (RHPResourceImpl.SCHEME_UNLOADED.equals(uri.scheme()))
			throw getUnloadedException();
		else
			return super.getResource(uri, loadOnDemand);
	}

    private RuntimeException getUnloadedException() {
    	if (this.unloadedException == null)
    		this.unloadedException = new RuntimeException("Unloaded Resource");
    	return this.unloadedException;
    }
}

/*
 * Exposes InternalModelSearchResult under a public type; both constructors pass the query and
 * Metamodel to the superclass, the second also an image descriptor, and all behaviour is
 * inherited.
 */
package com.dorlenex.mdw.platform.model.search;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.platform.model.ide.search.InternalModelSearchResult;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;

public class ModelSearchResult extends InternalModelSearchResult {
	
	public ModelSearchResult(ISearchQuery query, Metamodel metamodel) {
		super(query, metamodel);
	}
	
	public ModelSearchResult(ISearchQuery query, Metamodel metamodel, ImageDescriptor imageDescriptor) {
		super(query, metamodel, imageDescriptor);
	}
}

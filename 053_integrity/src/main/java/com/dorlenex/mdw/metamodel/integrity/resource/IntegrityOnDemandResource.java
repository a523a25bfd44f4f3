package com.dorlenex.mdw.metamodel.integrity.resource;

import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * The on-demand resource holding an Integrity database read from a server.
 */
public interface IntegrityOnDemandResource extends OnDemandResource {

	/**
	 * @return the label of the item known to the resource (e.g. read with a query), or null
	 */
	String getText(Item item);
}

package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.DngCollection;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.PostResource;

import java.net.URI;

/**
 * Request to create a {@link DngCollection} and fill with a instance of {@link DngCollection}<br>
 * <pre>
 * {@code
 * DngCollection collection = ...
 * CreateCollection request = new CreateCollection(client, factoryCollections, collection);
 * ResourceResponse<Void> response = request.call();
 * }
 * </pre>
 * 
 *
 */
public class CreateCollection extends PostResource<DngCollection, Void> {

	/**
	 * Construct request to create a resource
	 * 
	 * @param client
	 *            client used to process this request
	 * @param factoryCollections
	 *            URI to factory collections
	 * @param collection
	 *            object to create
	 */
	public CreateCollection(OslcClient client, URI factoryCollections, DngCollection collection) {
		// Java requires the super call first, so the license for this application package is
		// activated only after the base request has been given the client, the factory URI and the
		// collection.
		super(client, factoryCollections, collection);
		LicenseService.activate("com.dorlenex.oslc.app.dng");
	}

}

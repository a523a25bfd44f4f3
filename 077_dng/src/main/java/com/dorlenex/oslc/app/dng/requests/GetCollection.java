package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.DngCollection;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.GetResource;

import java.net.URI;

/**
 * Request to get an existing {@link DngCollection}
 * 
 * <pre>
 * {@code
 * GetCollection request = new GetCollection(client, uri);
 * ResourceResponse<DngCollection> response = request.call();
 * }
 * </pre>
 * 
 *
 */
public class GetCollection extends GetResource<DngCollection> {

	/**
	 * Construct request to fetch a single DngCollection.
	 * 
	 * @param client
	 *            client used to process this request
	 * @param uri
	 *            URI of the collection
	 */
	public GetCollection(OslcClient client, URI uri) {
		// The license is activated after super, which Java requires first; the base request parses
		// the response into DngCollection.
		super(client, uri, DngCollection.class);
		LicenseService.activate("com.dorlenex.oslc.app.dng");
	}

}

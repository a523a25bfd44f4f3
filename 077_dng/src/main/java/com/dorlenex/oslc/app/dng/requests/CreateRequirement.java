package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.DngRequirement;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.PostResource;

import java.net.URI;

/**
 * Request to create a {@link DngRequirement} and fill with a instance of {@link DngRequirement}<br>
 * <pre>
 * {@code 
 * DngRequirement requirement = ...
 * CreateRequirement request = new CreateRequirement(client, factoryRequirements, requirement);
 * ResourceResponse<Void> response = request.call();
 * }
 * </pre>
 *  
 *
 */
public class CreateRequirement extends PostResource<DngRequirement, Void> {

	/**
	 * Construct request to create a {@link DngRequirement}
	 * 
	 * @param client
	 *            client used to process this request
	 * @param factoryRequirements
	 *            URI of factory requirements
	 * @param requirement
	 *            requirement to create
	 */
	public CreateRequirement(OslcClient client, URI factoryRequirements, DngRequirement requirement) {
		// Java requires the super call first, so the license for this application package is
		// activated only after the base request holds the client, the factory URI and the
		// requirement to post.
		super(client, factoryRequirements, requirement);
		LicenseService.activate("com.dorlenex.oslc.app.dng");
	}

}

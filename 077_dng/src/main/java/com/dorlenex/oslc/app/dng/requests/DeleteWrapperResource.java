/*
 * Deletes the file wrapped by a requirement by sending DELETE to a URI built from the wrapped
 * resource. The configuration context is taken from the requirement's own URI.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.DngRequirement;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.DeleteResource;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

public class DeleteWrapperResource extends DeleteResource {

	public DeleteWrapperResource(OslcClient client, DngRequirement requirement) {
		super(client, getPostUri(requirement));
		LicenseService.activate("com.dorlenex.oslc.app.dng");
	}

	private static URI getPostUri(DngRequirement requirement) {
		Objects.requireNonNull(requirement, "DngRequirement must not be null");
		Objects.requireNonNull(requirement.getWrappedResource(), "DngRequirement.wrappedResourceUri must not be null");
		Objects.requireNonNull(requirement.getInstanceShape(), "DngRequirement.instanceShape must not be null");
		try {
			URI resourceUri = requirement.getWrappedResource();
			// The query is joined by hand, and the instance shape goes in as is, without the
			// correlator conversion that CreateWrapperResource applies.
			String query = "artifactType=" + requirement.getInstanceShape() + "&private=true&PUT=true";
			URI putUri = new URI(resourceUri.getScheme(), null, resourceUri.getHost(), resourceUri.getPort(), resourceUri.getPath(), query, null);

			// The context is read from the requirement's about URI and is added only when that URI
			// carries one.
			URI configuration = OslcConfig.getContext(requirement.getAbout());
			if (configuration != null) {
				putUri = OslcConfig.addContext(putUri, configuration);
			}
			return putUri;
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	protected ClientResponse call(OslcResource resource) {
		return resource.delete();
	}

	@Override
	protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
		return createResourceResponse(response, Void.class);
	}

}

/*
 * Uploads a local file to DNG as a wrapped-resource artifact inside a requirement's parent folder,
 * in one multipart POST. The static URI builder runs inside the super call and puts the artifact
 * type, the optional title and description, and the private flag into query parameters. The call
 * method then streams the file as a single form part, whose content type is the requirement's
 * wrapped content type.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.requests.CorrelatorService;
import com.dorlenex.oslc.app.dng.model.DngRequirement;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.core.util.Strings;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;
import java.util.UUID;

import javax.ws.rs.core.StreamingOutput;

import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class CreateWrapperResource extends AbstractResourceRequest<ResourceResponse<Void>> {

	private final File file;
	private final DngRequirement requirement;

	public CreateWrapperResource(OslcClient client, URI factoryResources, DngRequirement requirement, File file) {
		// getPostUri runs before the checks below, so parentFolder and instanceShape are validated
		// there first; the wrapped content type is checked only here.
		super(client, getPostUri(client, requirement, factoryResources));
		LicenseService.activate("com.dorlenex.oslc.app.dng");
		this.file = file;
		this.requirement = requirement;
		Objects.requireNonNull(requirement, "DngRequirement must not be null");
		Objects.requireNonNull(requirement.getInstanceShape(), "DngRequirement.instanceShape must not be null");
		Strings.requireNonEmpty(requirement.getWrappedResourceContentType(), "DngRequirement.contentType must not be null");
	}

	private static URI getPostUri(OslcClient client, DngRequirement requirement, URI factoryResources) {
		Objects.requireNonNull(requirement, "DngRequirement must not be null");
		Objects.requireNonNull(requirement.getParentFolder(), "DngRequirement.parentFolder must not be null");
		Objects.requireNonNull(requirement.getInstanceShape(), "DngRequirement.instanceShape must not be null");
		try {
			URI folder = requirement.getParentFolder();
			// URIBuilder keeps any query parameters already on the folder URI and appends the new
			// ones after them.
			URIBuilder builder = new URIBuilder(folder);
			builder.addParameter("postWrappedResource", null);
			// The instance shape goes through CorrelatorService.convert before it is sent as
			// artifactType.
			builder.addParameter("artifactType", CorrelatorService.convert(client, requirement.getInstanceShape()).toString());
			if (requirement.getTitle() != null) {
				builder.addParameter("title", requirement.getTitle());
			}
			if (requirement.getDescription() != null) {
				builder.addParameter("description", requirement.getDescription());
			}
			// e.g. folder .../folders/F1 with title "Spec" and no description yields
			// .../folders/F1 with postWrappedResource, artifactType, title=Spec and private=true
			// in that order.
			builder.addParameter("private", "true");
			URI postUri = builder.build();
			// The context comes from the factory URI and is added only when that URI carries one.
			URI configuration = OslcConfig.getContext(factoryResources);
			if (configuration != null) {
				postUri = OslcConfig.addContext(builder.build(), configuration);
			}
			return postUri;
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	protected ClientResponse call(OslcResource resource) {
		// The same random boundary goes into the Content-Type header and into the builder below.
		// If the builder chose its own boundary, the two would differ and the server could not
		// split the parts.
		String boundary = UUID.randomUUID().toString();
		resource.contentType("multipart/form-data; boundary=" + boundary);
		// The multipart body is built and the file read only when the client writes the entity to
		// the stream.
		return resource.post(new StreamingOutput() {
			@Override
			public void write(OutputStream stream) throws IOException {
				MultipartEntityBuilder builder = MultipartEntityBuilder.create();
				builder.setBoundary(boundary);
				// A single part named "upload", carrying the file's own name as its filename.
				builder.addBinaryBody("upload",
						file,
						ContentType.create(requirement.getWrappedResourceContentType()),
						file.getName());
				builder.build().writeTo(stream);
			}
		});
	}

	@Override
	protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
		return createResourceResponse(response, Void.class);
	}

}

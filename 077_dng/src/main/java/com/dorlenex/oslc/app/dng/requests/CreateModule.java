/*
 * Creates a DNG module by POSTing an RDF/XML artifact entity to the postResource endpoint of its
 * parent folder, not to the creation factory itself. The constructor derives the post URI and the
 * service provider from the factory URI. At call time the module's instance shape is fetched, so
 * the ArtifactFormat, title and description are sent under the property URIs that shape defines.
 * The response carries no body.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.requests.DngInternalHeaders;
import com.dorlenex.oslc.app.dng.internal.requests.GetObjectType;
import com.dorlenex.oslc.app.dng.internal.requests.RmArtifactEntityBuilder;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.core.util.Strings;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

import javax.ws.rs.core.MediaType;
import javax.xml.namespace.QName;

import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;
import org.eclipse.lyo.oslc4j.core.model.Property;
import org.eclipse.lyo.oslc4j.core.model.ResourceShape;
import org.slf4j.LoggerFactory;

/**
 * Request to create a Module in DNG
 * 
 * <pre>
 * {@code
 * Module module = new Module();
 * module.setParentFolder(folderUri);
 * module.setInstanceShape(instanceShapeUri);
 * module.setTitle("My Module " + UUID.randomUUID());
 * module.setDescription("This my module");
 * CreateModule request = new CreateModule(client, factoryModules, module);
 * ResourceResponse<Void> response = request.call();
 * }
 * </pre>
 * 
 *
 */
public class CreateModule extends AbstractResourceRequest<ResourceResponse<Void>> {

	/**
	 * Service provider resolved from the factory URI; createEntity needs it to fetch the instance
	 * shape.
	 */
	private final URI serviceProvider;
	private final com.dorlenex.oslc.app.dng.model.Module module;

	/**
	 * Construct request to create a Module
	 * 
	 * @param client
	 *            client used to process this request
	 * @param factoryModules
	 *            URI of factory modules
	 * @param module
	 *            module to create, must not be null and must have "parentFolder", "instanceShape" and "title" (non-null properties)
	 */
	public CreateModule(OslcClient client, URI factoryModules, com.dorlenex.oslc.app.dng.model.Module module) {
		// getPostUri runs inside super, so its null checks for the factory, the module and the
		// parent folder fire first. A null instanceShape or an empty title is only rejected
		// afterwards, by the checks below.
		super(client, getPostUri(factoryModules, module));
		LicenseService.activate("com.dorlenex.oslc.app.dng");
		this.serviceProvider = GetModuleService.fromCreationFactoryToServiceProvider(factoryModules);
		this.module = module;
		Objects.requireNonNull(factoryModules, "Creation Factory must not be null");
		Objects.requireNonNull(module, "Module must not be null");
		Objects.requireNonNull(module.getParentFolder(), "Module.parentFolder must not be null");
		Objects.requireNonNull(module.getInstanceShape(), "Module.instanceShape must not be null");
		Strings.requireNonEmpty(module.getTitle(), "Module.title must not be null");
	}

	private static URI getPostUri(URI creationFactory, com.dorlenex.oslc.app.dng.model.Module module) {
		Objects.requireNonNull(creationFactory, "Creation Factory must not be null");
		Objects.requireNonNull(module, "Module must not be null");
		Objects.requireNonNull(module.getParentFolder(), "Module.parentFolder must not be null");
		try {
			URI folder = module.getParentFolder();
			URI postUri = new URI(folder.getScheme(), null, folder.getHost(), folder.getPort(), folder.getPath(), "postResource", null);

			// The configuration context is read from the factory URI, not from the folder, and is
			// added only when the factory carries one.
			URI configuration = OslcConfig.getContext(creationFactory);
			if (configuration != null) {
				postUri = OslcConfig.addContext(postUri, configuration);
			}
			return postUri;
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	protected ClientResponse call(OslcResource resource) {
		DngInternalHeaders.setPrivateRequest(resource);
		resource.accept(new MediaType[] { OslcMediaType.APPLICATION_RDF_XML_TYPE });
		resource.contentType(OslcMediaType.APPLICATION_RDF_XML_TYPE);
		// The entity is built here at call time, so the extra shape request in createEntity is
		// made on each call rather than in the constructor.
		return resource.post(createEntity());
	}

	private Object createEntity() {
		ResourceShape shape = new GetObjectType(getClient(), serviceProvider, module.getInstanceShape()).call();
		// The value is null when the shape has no defaultFormat; a value that is not a URI fails
		// this cast with ClassCastException.
		URI defaultFormat = (URI) shape.getExtendedProperties().get(new QName("http://www.ibm.com/xmlns/rdm/rdf/", "defaultFormat"));

		// Each attribute key is the shape's own property URI for a standard definition, found by
		// getPropertyAbout; the description is not checked and may be null.
		return RmArtifactEntityBuilder.create()
				.ofType(module.getInstanceShape())
				.attribute(getPropertyAbout(shape, URI.create("http://www.ibm.com/xmlns/rdm/types/ArtifactFormat")), defaultFormat)
				.attribute(getPropertyAbout(shape, URI.create("http://purl.org/dc/terms/title")), module.getTitle())
				.attribute(getPropertyAbout(shape, URI.create("http://purl.org/dc/terms/description")), module.getDescription())
				.build();
	}

	private URI getPropertyAbout(ResourceShape shape, URI propertyDefinition) {
		Property property = shape.getProperty(propertyDefinition);
		// A shape lacking any one of the three definitions aborts the post with a logged
		// ClientRuntimeException before any request body is sent.
		if (property == null) {
			String message = "Unknown attribute: " + propertyDefinition;
			LoggerFactory.getLogger(CreateModule.class).error(message);
			throw new ClientRuntimeException(message);
		}
		return property.getAbout();
	}

	@Override
	protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
		return createResourceResponse(response, Void.class);
	}

}

package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.requests.CorrelatorService;
import com.dorlenex.oslc.app.dng.internal.requests.DngInternalHeaders;
import com.dorlenex.oslc.app.dng.model.AttributeType;
import com.dorlenex.oslc.app.dng.model.EnumEntry;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.GetResource;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.core.rdf.Model;
import com.dorlenex.oslc.core.rdf.Property;
import com.dorlenex.oslc.core.rdf.Resource;
import com.dorlenex.oslc.core.rdf.jena.JenaProvider;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.Optional;

import javax.ws.rs.core.MediaType;

import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request to get the details of an Attribute Type from the given URI
 * 
 * <pre>
 * {@code
 * GetAttributeType request = new GetAttributeType(client, attributeTypeUri);
 * ResourceResponse<AttributeType> response = request.call();
 * }
 * </pre>
 * 
 *
 */
public class GetAttributeType extends AbstractResourceRequest<ResourceResponse<AttributeType>> {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetAttributeType.class);

	/**
	 * Construct request to fetch AttributeType details
	 * 
	 * @param client
	 *            client used to process this request
	 * @param attributeTypeUri
	 *            URI to the AttributeType
	 */
	public GetAttributeType(OslcClient client, URI attributeTypeUri) {
		super(client, attributeTypeUri);
		LicenseService.activate("com.dorlenex.oslc.app.dng");
	}

	@Override
	protected ClientResponse call(OslcResource resource) {
		DngInternalHeaders.setPrivateRequest(resource);
		// The XML form is parsed by the library into AttributeType. The URIs are filled in
		// afterwards from an RDF read.
		resource.accept(new MediaType[] { OslcMediaType.APPLICATION_XML_TYPE });
		return resource.get();
	}

	@Override
	protected ResourceResponse<AttributeType> createResponse(OslcResource oslcResource, ClientResponse response) {
		// First let the library parse the XML response into the AttributeType
		ResourceResponse<AttributeType> resourceResponse = createResourceResponse(response, AttributeType.class);
		// Skip the RDF lookup when the correlator service is disabled for this URI
		if (!CorrelatorService.isDisabledFor(this.getUri())) {
			// Then let the standard RDF parser populate the AttributeType's about to fill
			// attribute type URI and enum values URIs
			Model model = JenaProvider.models().create();
			// This is a second GET on the same URI, so one call makes two requests. The stream is
			// closed even when parsing fails.
			try (InputStream is = new GetResource<>(getClient(), this.getUri(), InputStream.class).get()) {
				// The base URI has no configuration context, so relative URIs in the RDF resolve
				// to their unversioned form.
				model.getReader().read(model, is, OslcConfig.removeContext(this.getUri()).toString());
			} catch (IOException e) {
				throw new ClientRuntimeException(e);
			}
			this.updateAttributeTypeAbout(resourceResponse.getEntity(), model);
			this.updateEnumEntriesAbout(resourceResponse.getEntity(), model);
		}
		return resourceResponse;
	}

	private void updateAttributeTypeAbout(AttributeType attributeType, Model model) {
		// The attribute type is taken as the first non-blank subject that has
		// oslc:serviceProvider. If there are several, the model's listing order decides which one
		// is used.
		Property serviceProviderProperty = model.createProperty("http://open-services.net/ns/core#serviceProvider");
		Optional<Resource> attributeTypeResource = model.listSubjectsWithProperty(serviceProviderProperty)
				// Filter out the blank nodes
				.toList().stream().filter(r -> !r.isAnon()).findFirst();
		if (attributeTypeResource.isPresent()) {
			URI oslcUri = URI.create(attributeTypeResource.get().getURI());
			URI oslcUnversionedUri = OslcConfig.removeContext(oslcUri);
			attributeType.setAbout(oslcUnversionedUri);
		} else {
			LOGGER.warn("No AttributeType resource found in OSLC response");
		}
	}

	/**
	 * Enum entries are matched by their integer rdf:value. getInt throws when the literal is not
	 * an integer, and when values repeat, only the first matching entry is updated.
	 */
	private void updateEnumEntriesAbout(AttributeType attributeType, Model model) {
		Property rdfValueProperty = model.createProperty("http://www.w3.org/1999/02/22-rdf-syntax-ns#value");
		for (Resource enumEntryResource : model.listSubjectsWithProperty(rdfValueProperty).toList()) {
			int value = enumEntryResource.getProperty(rdfValueProperty).getObject().asLiteral().getInt();
			Optional<EnumEntry> enumEntry = Arrays.asList(attributeType.getEnumEntries()).stream()
					.filter((entry) -> value == entry.getValue())
					.findFirst();
			if (enumEntry.isPresent()) {
				URI oslcUri = URI.create(enumEntryResource.getURI());
				// The configuration context is stripped so the stored about stays unversioned,
				// like the attribute type's.
				URI oslcUnversionedUri = OslcConfig.removeContext(oslcUri);
				enumEntry.get().setAbout(oslcUnversionedUri);
			} else {
				LOGGER.warn("No EnumEntry resource found in OSLC response for value {}", value);
			}
		}
	}

}

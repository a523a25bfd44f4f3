/*
 * Uploads a file as the content of a requirement's wrapped resource by POSTing a multipart form.
 * The target URI is built statically before the object exists, from the wrapped resource's scheme,
 * host, port and path, plus a query naming the instance shape with private=true and PUT=true. It
 * also carries the requirement's own configuration context when there is one. call() writes the
 * form through a StreamingOutput, so the file is read only when the body is written.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.DngRequirement;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;
import java.util.UUID;

import javax.ws.rs.core.StreamingOutput;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Uploads the content of the wrapped resource of a requirement,
 * as a multipart form posted to the wrapped resource location.
 */
public class UploadWrapperResource extends AbstractResourceRequest<ResourceResponse<Void>> {

   private final File file;
   private final DngRequirement requirement;

   /**
    * Constructs a new Request to upload the wrapped resource of a Requirement.
    * @param client the OSLC client
    * @param requirement The Requirement associated to the wrapped resource
    * @param file The file whose content is uploaded
    */
   public UploadWrapperResource(OslcClient client, DngRequirement requirement, File file) {
      super(client, getPostUri(requirement));
      LicenseService.activate("com.dorlenex.oslc.app.dng");
      this.file = file;
      this.requirement = requirement;
      // These checks already ran in getPostUri, which executes inside super(...) before this body.
      Objects.requireNonNull(requirement, "DngRequirement must not be null");
      Objects.requireNonNull(requirement.getInstanceShape(), "DngRequirement.instanceShape must not be null");
   }

   /**
    * Runs as the argument to super, before any field is set, so it repeats the null checks itself.
    */
   private static URI getPostUri(DngRequirement requirement) {
      Objects.requireNonNull(requirement, "DngRequirement must not be null");
      Objects.requireNonNull(requirement.getWrappedResource(), "DngRequirement.wrappedResource must not be null");
      Objects.requireNonNull(requirement.getInstanceShape(), "DngRequirement.instanceShape must not be null");
      try {
         URI resourceUri = requirement.getWrappedResource(); // for getScheme, getHost, getPort, getPath
         String query = "artifactType=" + requirement.getInstanceShape() + "&private=true&PUT=true";
         URI postUri = new URI(resourceUri.getScheme(), null, resourceUri.getHost(), resourceUri.getPort(), resourceUri.getPath(), query, null);
         // The context comes from the requirement's about URI, not from the wrapped resource URI.
         URI configuration = OslcConfig.getContext(requirement.getAbout());
         if (configuration != null) {
            postUri = OslcConfig.addContext(postUri, configuration);
         }
         return postUri;
      } catch (URISyntaxException e) {
         // Turns the checked URISyntaxException into an unchecked one so it can be thrown from
         // inside the super call.
         throw new IllegalArgumentException(e);
      }
   }

   @Override
   protected ClientResponse call(OslcResource resource) {
      // The same random boundary goes into the header and the builder; if they differ, the server
      // cannot split the parts.
      final String boundary = UUID.randomUUID().toString();
      resource.contentType("multipart/form-data; boundary=" + boundary);
      ClientResponse response = resource.post(new StreamingOutput() {
         @Override
         public void write(OutputStream stream) throws IOException {
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.setBoundary(boundary);
            // The single part is named upload and takes its content type from the requirement and
            // its filename from the local file.
            builder.addBinaryBody("upload", file, ContentType.create(requirement.getWrappedResourceContentType()), file.getName());
            builder.build().writeTo(stream);
         }
      });
      return response;
   }

   @Override
   protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
      return createResourceResponse(response, Void.class);
   }
}

/*
 * Fetches a task's RDF/XML and reads it into a Task, after editing the text so that the first
 * rdf:Description carries an rdf:type of Task. The body is read as a string, patched, and set back
 * as a new entity, which is then deserialized a second time.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.app.dng.internal.model.Task;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * A request that retrieves the RDM attributes of a task in the storage, for a given Task URI.
 */
public class GetTask extends AbstractResourceRequest<Task> {

    public GetTask(OslcClient client, URI uri) {
        super(client, uri);
    }

    protected ClientResponse call(OslcResource resource) {
        DngInternalHeaders.setPrivateRequest(resource);
        resource.accept(new String[] { "application/rdf+xml" });
        return resource.get();
    }

    @Override
    protected Task createResponse(OslcResource resource, ClientResponse response) {
        // Insert an rdf:type Task into the first rdf:Description before reading the entity
        String text = response.getEntity(String.class);
        try {
            int pos = text.indexOf("<rdf:Description");
            if (pos >= 0) {
                // pos now points at the '>' that closes the opening tag; the insert keeps that '>'
                // and adds the type element after it, so '<rdf:Description rdf:about="x">' becomes
                // '<rdf:Description rdf:about="x"><rdf:type .../>'.
                pos = text.indexOf('>', pos + 1);
                String type = "><rdf:type rdf:resource=\"http://www.ibm.com/xmlns/rdm/rdf/Task\"/>";
                text = text.substring(0, pos) + type + text.substring(pos + 1);
            }
        }
        finally {
            // Runs in finally so the entity is reset even if the edit throws, using the text as
            // far as it was edited.
            response.setEntity(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        }

        Task task = response.getEntity(Task.class);
        if (task != null) {
            // The types, including the injected one, are reset to null on the returned Task.
            task.setTypes(null);
        }
        return task;
    }

}

/*
 * Exposes a JavaScript function named oslcResponse in the browser page, so that an OSLC selection
 * dialog can pass its result back to the application. The first argument is read as a JSON string.
 * If that string mentions oslc:results, each result object with an rdf:resource becomes a Link,
 * with its oslc:label when present, and the listener is notified later on the UI thread. An empty
 * list is reported as a cancel.
 */
package com.dorlenex.oslc.client.ui.internal.browser;

import com.dorlenex.oslc.client.ui.browser.BrowserResponseListener;
import com.dorlenex.oslc.core.util.Strings;

import jakarta.json.Json;
import jakarta.json.JsonArray;
import jakarta.json.JsonException;
import jakarta.json.JsonObject;
import jakarta.json.JsonReader;

import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.lyo.oslc4j.core.model.Link;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.BrowserFunction;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResponseFunction extends BrowserFunction {

    private static final Logger LOGGER = LoggerFactory.getLogger(ResponseFunction.class);

    private final Shell shell;
    private final BrowserResponseListener listener;

    public ResponseFunction(Browser browser, BrowserResponseListener listener) {
        super(browser, "oslcResponse");
        this.shell = browser.getShell();
        this.listener = listener;
    }

    @Override
    public Object function(Object[] arguments) {
        // Expects at least one argument, and the first must be a String.
        String response = (String) arguments[0];
        // This is a plain substring test; any other message returns false to the script and
        // notifies nobody.
        if (response.contains("oslc:results")) {
            List<Link> selectedResources = parseResponse(response);
            // The listener runs later on the UI thread, after this function has already returned
            // true to the script.
            shell.getDisplay().asyncExec(() -> {
                if (selectedResources.isEmpty()) {
                    listener.responseCancel();
                } else {
                    listener.responseOK(selectedResources);
                }
            });
            return true;

        } else {
            return false;
        }
    }

    private List<Link> parseResponse(String response) {
        List<Link> result = new ArrayList<>();
        try (JsonReader reader = Json.createReader(new StringReader(response))) {
            JsonObject jsonResponse = reader.readObject();
            JsonArray resources = jsonResponse.getJsonArray("oslc:results");
            // A missing oslc:results key leaves the list empty, which function reports as a
            // cancel.
            if (resources != null) {
                // Entries that are not objects, and objects without a usable rdf:resource, are
                // skipped without an error.
                for (Object resource : resources) {
                    if (resource instanceof JsonObject) {
                        Link link = parseResource((JsonObject) resource);
                        if (link != null) {
                            result.add(link);
                        }
                    }
                }
            }

        } catch (JsonException e) {
            // Malformed JSON fails in readObject before any link is added, so the empty result is
            // reported as a cancel.
            LOGGER.error("Failed to parse the JSON content for selected resources", e);
        }
        return result;
    }

    private Link parseResource(JsonObject jsonResource) {
        // The null default means a missing rdf:resource is skipped instead of throwing.
        String uriString = jsonResource.getString("rdf:resource", null);
        if (Strings.isEmpty(uriString)) {
            return null;
        }

        URI uri = URI.create(uriString);
        Link resource = new Link(uri);

        String label = jsonResource.getString("oslc:label", null);
        if (label != null) {
            resource.setLabel(label);
        }
        return resource;
    }
}

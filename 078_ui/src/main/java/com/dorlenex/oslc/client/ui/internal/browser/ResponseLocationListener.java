/*
 * Watches an SWT browser's navigation and treats any location containing "oslc:results" as a JSON
 * selection response rather than a page to load. The location is parsed into Link objects (URI
 * plus optional label), the navigation is cancelled, and the listener is notified on the UI
 * thread: responseCancel when no links were found, responseOK with the list otherwise.
 */
package com.dorlenex.oslc.client.ui.internal.browser;

import com.google.common.base.Strings;
import com.dorlenex.oslc.client.ui.browser.BrowserResponseListener;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.wink.json4j.JSON;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.eclipse.lyo.oslc4j.core.model.Link;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.LocationAdapter;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.widgets.Shell;

public class ResponseLocationListener extends LocationAdapter {

  private final Shell shell;
  private final BrowserResponseListener listener;

  public ResponseLocationListener(Shell shell, BrowserResponseListener listener) {
    this.shell = shell;
    this.listener = listener;
  }
  
  @Override
  public void changing(LocationEvent event) {
    // Locations without the marker pass through and load normally.
    if (event.location.contains("oslc:results")) {
      final List<Link> selectedResources = parseResponse(event.location);
      // The result list is computed before the callback is queued, so the runnable only reads a
      // finished list.
      shell.getDisplay().asyncExec(new Runnable() {
        public void run() {
          if (selectedResources.isEmpty()) {
            listener.responseCancel();
          }
          else {
            listener.responseOK(selectedResources);
          }
        }
      });
      // stop request
      event.doit = false;
      ((Browser) event.widget).setRedraw(false);
    }
  }
  
  private List<Link> parseResponse(String response) {
    List<Link> result = new ArrayList<Link>();
    // parse the JSON response
    if (!Strings.isNullOrEmpty(response)) {
      // For example "about:{...}" becomes "{...}" so the remainder parses as JSON.
      if (response.startsWith("about:")) {
        response = response.substring("about:".length());
      }
      try {
        JSONObject jsonResponse = (JSONObject) JSON.parse(response);
        JSONArray resources = jsonResponse.optJSONArray("oslc:results");
        if (resources != null) {
          // Non-object entries and entries without rdf:resource are skipped, so an array holding
          // only those produces an empty list and therefore a cancel.
          for (Object resource : resources) {
            if (resource instanceof JSONObject) {
              Link link = parseResource((JSONObject) resource);
              if (link != null) {
                result.add(link);
              }
            }
          }
        }
      }
      catch (JSONException e) {
        // A malformed response escapes changing as an unchecked exception, before doit is cleared.
        throw new RuntimeException(e);
      }
    }
    return result;
  }
  
  private Link parseResource(JSONObject jsonResource) {
    String uriString = jsonResource.optString("rdf:resource");
    if (Strings.isNullOrEmpty(uriString)) {
      return null;
    }
    // URI.create throws IllegalArgumentException on a string that is not a valid URI.
    URI uri = URI.create(uriString);
    Link resource = new Link(uri);
    String label = jsonResource.optString("oslc:label");
    if (label != null) {
      resource.setLabel(label);
    }
    return resource;
  }
}

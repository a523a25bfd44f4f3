package com.dorlenex.oslc.client.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.oslc.app.dng.model.DngRequirement;
import com.dorlenex.oslc.app.dng.model.Folder;
import com.dorlenex.oslc.client.ui.internal.nls.Messages;
import com.dorlenex.oslc.client.ui.viewers.OslcLabelProvider;
import com.dorlenex.solstice.core.util.NLS;
import java.net.URI;
import javax.xml.namespace.QName;
import org.eclipse.lyo.oslc4j.core.model.Link;
import org.junit.jupiter.api.Test;

/**
 * The labels of OSLC resources in the OSLC UI (078), and its messages.
 */
class OslcLabelProviderTest {

    @Test
    void labelsResourcesByTheirTitle() {
        OslcLabelProvider provider = new OslcLabelProvider();
        DngRequirement requirement = new DngRequirement();
        requirement.setTitle("Brakes &amp; tyres");
        assertEquals("Brakes & tyres", provider.getText(requirement));

        // A resource whose class does not declare the title: read from its extended properties.
        Folder folder = new Folder();
        folder.getExtendedProperties().put(new QName("http://purl.org/dc/terms/", "title"), "Safety");
        assertEquals("Safety", provider.getText(folder));

        assertEquals("Project 1", provider.getText(new Link(URI.create("urn:p1"), "Project 1")));
    }

    @Test
    void messagesAreLoaded() {
        assertEquals("Unknown host: rm.example", NLS.bind(Messages.OslcSafeRunnable_UNKNOWN_HOST, new Object[] { "rm.example" }));
        assertEquals("The server answered with the HTTP status 503.", NLS.bind(Messages.OslcSafeRunnable_HTTP_ERROR_STATUS, new Object[] { 503 }));
    }
}

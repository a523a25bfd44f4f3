package com.dorlenex.oslc.app.dng;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.oslc.app.dng.internal.requests.GetInternalResourceShape;
import com.dorlenex.oslc.app.dng.internal.requests.GetObjectType;
import com.dorlenex.oslc.app.dng.internal.requests.GetObjectTypes;
import com.dorlenex.oslc.app.dng.model.IbmRdm;
import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.xml.namespace.QName;
import org.eclipse.lyo.oslc4j.core.model.Link;
import org.eclipse.lyo.oslc4j.core.model.ResourceShape;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The repository types of a project, read by the private types requests that module creation and
 * the DNG resource shapes rest on.
 */
class DngTypesTest {

    private DngTestServer server;
    private OslcClient client;

    @BeforeEach
    void start() throws Exception {
        server = new DngTestServer();
        client = new OslcClient(DngTestServer.USER, DngTestServer.PASSWORD);
        String t = server.uri("/types").toString();
        server.setTypesDocument("<?xml version=\"1.0\"?>\n"
                + "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\" xmlns:rm=\"http://www.ibm.com/xmlns/rdm/rdf/\""
                + " xmlns:dcterms=\"http://purl.org/dc/terms/\" xmlns:owl=\"http://www.w3.org/2002/07/owl#\">\n"
                + " <rm:AttributeType rdf:about=\"" + t + "/_AT_formats\">\n"
                + "  <owl:sameAs rdf:resource=\"http://www.ibm.com/xmlns/rdm/types/ArtifactFormats\"/>\n"
                + "  <rm:enumEntry rdf:about=\"" + t + "/_AT_formats#module\"><owl:sameAs rdf:resource=\"http://jazz.net/ns/rm#Module\"/></rm:enumEntry>\n"
                + "  <rm:enumEntry rdf:about=\"" + t + "/_AT_formats#text\"><owl:sameAs rdf:resource=\"http://jazz.net/ns/rm#Text\"/></rm:enumEntry>\n"
                + " </rm:AttributeType>\n"
                + " <rm:ObjectType rdf:about=\"" + t + "/_OT_spec\"><dcterms:title>Specification</dcterms:title>"
                + "<rm:defaultFormat rdf:resource=\"" + t + "/_AT_formats#module\"/><rm:hasAttribute rdf:resource=\"" + t + "/_AD_title\"/>"
                + "<rm:hasAttribute rdf:resource=\"" + t + "/_AD_risk\"/></rm:ObjectType>\n"
                + " <rm:ObjectType rdf:about=\"" + t + "/_T1\"><dcterms:title>Requirement</dcterms:title>"
                + "<rm:defaultFormat rdf:resource=\"" + t + "/_AT_formats#text\"/>"
                + "<rm:objectTypeRole rdf:resource=\"http://www.ibm.com/xmlns/rdm/types/ObjectTypeRoles#ModuleHeading\"/>"
                + "<rm:preferredArtifactTypes><rdf:Seq><rdf:li rdf:resource=\"" + t + "/_OT_spec\"/></rdf:Seq></rm:preferredArtifactTypes></rm:ObjectType>\n"
                + " <rm:AttributeDefinition rdf:about=\"" + t + "/_AD_title\"><dcterms:title>Title</dcterms:title>"
                + "<rm:matchingProperty rdf:resource=\"http://purl.org/dc/terms/title\"/></rm:AttributeDefinition>\n"
                + " <rm:AttributeDefinition rdf:about=\"" + t + "/_AD_risk\"><dcterms:title>Risk</dcterms:title></rm:AttributeDefinition>\n"
                + "</rdf:RDF>\n");
    }

    @AfterEach
    void stop() {
        server.close();
    }

    @Test
    void listsTheModuleTypesOfAProject() {
        Collection<Link> types = new GetObjectTypes(client, server.project(), URI.create("http://jazz.net/ns/rm#Module")).call();
        assertEquals(1, types.size());
        Link type = types.iterator().next();
        assertEquals(server.uri("/types/_OT_spec"), type.getValue());
        assertEquals("Specification", type.getLabel());
        assertTrue(server.requests.get(0).startsWith("GET /rm/types?resourceContext="), server.requests.get(0));
        assertTrue(server.requests.get(0).contains("/rm/rm-projects/_P1"), server.requests.get(0));
    }

    @Test
    void readsTheAttributesOfAType() {
        URI spec = server.uri("/types/_OT_spec");
        ResourceShape shape = new GetObjectType(client, server.project(), spec).call();
        assertEquals(spec, shape.getAbout());
        assertEquals(server.uri("/types/_AT_formats#module"), shape.getExtendedProperties().get(new QName("http://www.ibm.com/xmlns/rdm/rdf/", "defaultFormat")));
        assertEquals(URI.create("http://purl.org/dc/terms/title"), shape.getProperty(URI.create("http://purl.org/dc/terms/title")).getPropertyDefinition());
        URI risk = server.uri("/types/_AD_risk");
        assertEquals("Risk", shape.getProperty(risk).getTitle());

        assertThrows(ClientRuntimeException.class, () -> new GetObjectType(client, server.project(), server.uri("/types/_unknown")).call());
        assertThrows(ClientRuntimeException.class, () -> new GetObjectTypes(client, server.uri("/oslc_rm/_P1"), spec).call());
    }

    @Test
    void readsTheRoleAndPreferredTypesOfAShape() {
        ResourceShape shape = new GetInternalResourceShape(client, server.requirementShape()).call();
        assertTrue(IbmRdm.isModuleHeading(shape));
        List<URI> preferred = IbmRdm.getPreferredArtifactTypes(shape);
        assertEquals(List.of(server.uri("/types/_OT_spec")), preferred);
        preferred.add(URI.create("urn:x"));
        assertEquals(1, IbmRdm.getPreferredArtifactTypes(shape).size());
        assertEquals(new ArrayList<>(List.of(URI.create("http://www.ibm.com/xmlns/rdm/types/ObjectTypeRoles#ModuleHeading"))), IbmRdm.getObjectTypeRoles(shape));
    }
}

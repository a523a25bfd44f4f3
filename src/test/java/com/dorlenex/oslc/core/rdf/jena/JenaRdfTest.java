package com.dorlenex.oslc.core.rdf.jena;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.oslc.core.rdf.Container;
import com.dorlenex.oslc.core.rdf.Model;
import com.dorlenex.oslc.core.rdf.Property;
import com.dorlenex.oslc.core.rdf.RDFNode;
import com.dorlenex.oslc.core.rdf.Resource;
import com.dorlenex.oslc.core.rdf.Statement;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/**
 * The RDF interfaces over Jena (079), as GetAttributeType reads an attribute type with them.
 */
class JenaRdfTest {

    private static final String DOCUMENT = "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\""
            + " xmlns:oslc=\"http://open-services.net/ns/core#\" xmlns:dcterms=\"http://purl.org/dc/terms/\">"
            + "<rdf:Description rdf:about=\"types/_AT1\"><oslc:serviceProvider rdf:resource=\"/rm/sp\"/>"
            + "<dcterms:title>Priority</dcterms:title></rdf:Description>"
            + "<rdf:Description rdf:nodeID=\"b0\"><oslc:serviceProvider rdf:resource=\"/rm/sp\"/></rdf:Description>"
            + "<rdf:Description rdf:about=\"types/_AT1#high\"><rdf:value rdf:datatype=\"http://www.w3.org/2001/XMLSchema#int\">2</rdf:value></rdf:Description>"
            + "</rdf:RDF>";

    private static Model read() {
        Model model = JenaProvider.models().create();
        model.getReader().read(model, new ByteArrayInputStream(DOCUMENT.getBytes(StandardCharsets.UTF_8)), "http://rm.example/rm/");
        return model;
    }

    @Test
    void readsAnAttributeTypeAsGetAttributeTypeDoes() {
        Model model = read();
        Property serviceProvider = model.createProperty("http://open-services.net/ns/core#serviceProvider");
        List<Resource> subjects = model.listSubjectsWithProperty(serviceProvider).toList();
        assertEquals(2, subjects.size());
        List<String> named = subjects.stream().filter(r -> !r.isAnon()).map(Resource::getURI).collect(Collectors.toList());
        assertEquals(List.of("http://rm.example/rm/types/_AT1"), named);

        Property value = model.createProperty("http://www.w3.org/1999/02/22-rdf-syntax-ns#value");
        Resource entry = model.listSubjectsWithProperty(value).toList().get(0);
        assertEquals(2, entry.getProperty(value).getObject().asLiteral().getInt());
        assertEquals("http://rm.example/rm/types/_AT1#high", entry.getURI());
    }

    @Test
    void wrappersOfTheSameNodeAreEqual() {
        Model model = read();
        Resource one = model.getResource("http://rm.example/rm/types/_AT1");
        Resource two = model.createResource("http://rm.example/rm/types/_AT1");
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        Statement title = one.getProperty(model.createProperty("http://purl.org/dc/terms/title"));
        assertEquals(one, title.getSubject());
        assertTrue(model.contains(title));
        assertEquals(2, one.listProperties().toList().size());
    }

    @Test
    void buildsSequencesAndWritesThem() {
        Model model = JenaProvider.models().create();
        Container seq = model.createSeq();
        seq.add(model.createResource("urn:a"));
        seq.add(model.createLiteral("b"));
        Resource owner = model.createResource("urn:owner");
        owner.addProperty(model.createProperty("urn:children"), seq);
        RDFNode node = owner.getProperty(model.createProperty("urn:children")).getObject();
        List<RDFNode> members = node.asSeqMembers().toList();
        assertEquals("urn:a", members.get(0).asResource().getURI());
        assertEquals("b", members.get(1).asLiteral().getString());
        assertFalse(members.get(1).isResource());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        model.getWriter().write(model, out, null);
        Model copy = JenaProvider.models().create();
        copy.getReader().read(copy, new ByteArrayInputStream(out.toByteArray()), null);
        assertTrue(model.isIsomorphicWith(copy));
    }
}

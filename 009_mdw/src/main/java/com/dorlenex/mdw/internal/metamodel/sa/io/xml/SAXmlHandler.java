/*
 * Adapts SAX events to a chain of XMLProcessor objects, starting at a RootProcessor built on a
 * shared SAModelHandler. startElement and endElement each replace the current processor with the
 * one the call returns, so that field tracks the parse state, and character data goes to whichever
 * processor is current. After the document ends, it sets symbol definitions on every Symbol, then
 * sets links, then sets relations on every Relation.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.io.xml.processors.RootProcessor;
import com.dorlenex.mdw.metamodel.sa.io.xml.processors.XMLProcessor;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SAXmlHandler extends DefaultHandler {

    private final SAModelHandler modelHandler;
    private XMLProcessor processor;

    public SAXmlHandler(Model model, ConnectorContext context) {
        this.modelHandler = new SAModelHandler(model, context);
        this.processor = new RootProcessor(modelHandler);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        // Hands the SAX locator to the shared logger.
        modelHandler.setLocator(locator);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // The returned processor handles all following events until another start or end element
        // replaces it.
        processor = processor.startElement(localName, attributes);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        processor = processor.endElement(localName);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        processor.characters(ch, start, length);
    }

    /**
     * Runs once, after all elements have been processed, in this fixed order: symbol definitions,
     * then links, then relations.
     */
    @Override
    public void endDocument() throws SAXException {
        Model model = modelHandler.getModel();

        List<Symbol> symbols = model.getInstances(SaPackage.eINSTANCE.getSymbol());
        for (Symbol symbol : symbols) {
            modelHandler.getUtils().setSymDefs(symbol);
        }

        modelHandler.getUtils().setLinks();

        List<Relation> relations = model.getInstances(SaPackage.eINSTANCE.getRelation());
        for (Relation rel : relations) {
            modelHandler.getUtils().setRelations(rel);
        }
    }

}

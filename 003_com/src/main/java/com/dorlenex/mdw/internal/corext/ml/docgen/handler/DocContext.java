/*
 * Holds the shared state of one doc-template parse: the template, the part parser and whether a
 * file element was seen. Subclasses supply the hooks for parameters, diagrams, event recording,
 * completion and building SAX exceptions. parseFile sets the file flag and the no-argument
 * completed() throws when it is still unset, so a valid document needs parseFile to run before
 * completed().
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventHandler;

import freemarker.core.DocDiagramElement;
import freemarker.core.DocTemplatePartParser;
import freemarker.core.ParseException;
import freemarker.core.TemplateElement;
import freemarker.core.TextTemplateDeclaration;
import freemarker.template.DocTemplate;

import java.util.List;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

abstract class DocContext {
        private final DocTemplate template;
        private final DocTemplatePartParser parser;
        /**
         * Set only by parseFile and read only by completed().
         */
        private boolean fileProcessorFound;

        DocContext(DocTemplate template, DocTemplatePartParser parser) {
            this.template = template;
            this.parser = parser;
        }

        final DocTemplate getTemplate() {
            return this.template;
        }

        final DocTemplatePartParser getParser() {
            return this.parser;
        }

        abstract EventHandler createEventRecorder(List transformParameters);

        abstract TextTemplateDeclaration parseParameters(String parameters, Locator location) throws ParseException;

        abstract TemplateElement parseDiagram(String id, DocDiagramElement.Options options, Locator location) throws ParseException;

        abstract TemplateElement parseDiagram(List events, DocDiagramElement.Options options, Locator location) throws ParseException;

        TemplateElement parseFile(List fileEvents, Locator location) throws SAXException {
            // The flag is set before the empty check, so an empty file element still counts as
            // found and is reported as empty rather than as missing.
            this.fileProcessorFound = true;

            if (fileEvents.isEmpty()) {
                throw createSAXException(Messages.emptyTag(DocConstants.ELEMENT_FILE));
            }
            // The recorded events are always parsed with the default XML encoding.
            return getParser().parseFile(XMLUtils.DEFAULT_ENCODING, fileEvents, location);
        }

        abstract void completed(TemplateElement rootNode) throws SAXException;

        void completed() throws SAXException {
            if (!this.fileProcessorFound) {
                throw createSAXException(Messages.missingTag(DocConstants.ELEMENT_FILE));
            }
        }

        abstract SAXException createSAXException(String message);

        abstract SAXException createSAXException(TemplateObjectProcessor processor, ParseException e);
}

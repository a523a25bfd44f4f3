/*
 * Extracts the encyclopedia's definitions and diagrams as XML and builds the in-memory model from
 * them. run first writes each selected element, one per line, into a temporary file while holding
 * a READ lock. It then parses that file with SAXmlHandler into the model and deletes the file. The
 * two scopes read at construction decide which categories are written and whether each element is
 * written in full or as a name-only stub. After parsing, metamodel data is copied from a preloaded
 * model or read from the encyclopedia, and definitions are then linked to it.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.progress.SubProgressMonitor;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.metamodel.sa.io.app.IDefinition;
import com.dorlenex.mdw.metamodel.sa.io.app.IDiagram;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.IItem;
import com.dorlenex.mdw.metamodel.sa.io.app.LockMode;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;
import com.dorlenex.mdw.metamodel.sa.io.xml.ReaderScope;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.Enumerator;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EncyclopediaElementsReader {

    private final Model model;
    private final ConnectorContext context;
    /**
     * Scopes fixed at construction: NONE skips a whole category, NAME writes only identifying
     * attributes, and any other value writes the element's own full XML.
     */
    private final ReaderScope definitionScope;
    private final ReaderScope diagramScope;

    public EncyclopediaElementsReader(Model model, ConnectorContext context) {
        this.model = model;
        this.context = context;
        this.definitionScope = Utils.getScope(this.context, "sa.scope.definition");
        this.diagramScope = Utils.getScope(this.context, "sa.scope.diagram");
    }

    /**
     * Progress: each exported category adds one unit through its own sub-monitor, and parsing adds
     * one unit as it starts and one when it ends, even on failure.
     */
    public void run(SAApplication application, IEncyclopedia encyclopedia) throws CoreException {
        File outputFile = null;
        try {
            // The temporary file only bridges the export and parse phases; the outer finally
            // deletes it whether the export, the parse or plain I/O fails.
            outputFile = File.createTempFile("sa_xml_", ".xml");
            OutputStream os = null;
            try {
                os = new FileOutputStream(outputFile);
                export(application, encyclopedia, os);
            } finally {
                // The stream is closed before parsing starts so every written byte is in the file
                // when the parser opens it.
                IOUtils.closeQuietly(os);
            }

            context.getProgressMonitor().subTask("Building Model...");
            context.getProgressMonitor().worked(1);
            InputSource is = null;
            try {
                is = SAInputSourceFactory.create(IOUtils.createURI(outputFile.getAbsolutePath()), context);
                SAXmlHandler xmlHandler = new SAXmlHandler(this.model, this.context);
                XMLUtils.newParser().parse(is, xmlHandler);
            } catch (SAXException e) {
                throw XMLUtils.createCoreException(e);
            } finally {
                if (is != null) {
                    IOUtils.closeQuietly(is.getByteStream());
                    IOUtils.closeQuietly(is.getCharacterStream());
                }
                context.getProgressMonitor().worked(1);
            }
        } catch (IOException e) {
            throw new CoreException(e);
        } finally {
            IOUtils.deleteFile(outputFile);
        }
        // With a preloaded metamodel, that metamodel is copied in and the encyclopedia's own
        // metamodel is not read, even when sa.metamodel.read is true. Without one, it is read only
        // when that flag is set. Linking runs whenever either path ran.
        Model preloadedMetamodel = (Model) this.context.getProperty("sa.metamodel.preloaded");
        if (preloadedMetamodel != null) {
            new EncyclopediaMetaCopier(this.model, preloadedMetamodel, this.context).run();
        }
        if (this.context.getProperty("sa.metamodel.read", false) && (preloadedMetamodel == null)) {
            new EncyclopediaMetaReader(this.model, this.context).run(application, encyclopedia);
        }
        if (this.context.getProperty("sa.metamodel.read", false) || (preloadedMetamodel != null)) {
            new EncyclopediaMetaLinker(this.model, this.context).run();
        }
    }

    /**
     * Read-only opening and the READ lock are undone in finally, so a failing export still
     * releases the lock and clears the status line.
     */
    private void export(SAApplication application, IEncyclopedia encyclopedia, OutputStream os) throws CoreException {
        try {
            encyclopedia.setOpenObjectsAsReadOnly(true);
            encyclopedia.openLock(LockMode.READ);
            application.writeStatusLine("Exporting Encyclopedia in XML file...");
            export(encyclopedia, os);
        } finally {
            encyclopedia.setOpenObjectsAsReadOnly(false);
            encyclopedia.closeUnLock(LockMode.READ);
            application.writeStatusLine("");
        }
    }

    private void export(IEncyclopedia encyclopedia, OutputStream os) throws CoreException {
        // The output is one Classes/Class wrapper holding one line per element, with all
        // definitions written before any diagram.
        writeLine(os, "<?xml version=\"1.0\" encoding=\"UTF-16\"?>");
        writeLine(os, "<Classes>");
        writeLine(os, "<Class>");
        if (this.definitionScope != ReaderScope.NONE) {
            exportDefinitions(encyclopedia, os);
        }
        if (this.diagramScope != ReaderScope.NONE) {
            exportDiagrams(encyclopedia, os);
        }
        writeLine(os, "</Class>");
        writeLine(os, "</Classes>");
    }

    /**
     * Builds the fragment for one element by scope: an empty string for NONE, an attribute-only
     * element for NAME, and otherwise the element's own getXML. Example in NAME scope: a
     * definition with id 42 yields an element named xmlName whose SAObjId is "_42", followed by
     * its name, type name and minor type number.
     */
    private final String getXML(IItem element, String xmlName, ReaderScope scope) throws CoreException {

        if (scope == ReaderScope.NONE) {
            return "";
        }

        if (scope == ReaderScope.NAME) {
            try {
                StringWriter sw = new StringWriter();
                Map<String, Object> options = new HashMap<String, Object>();
                options.put("OPTION_FORMATTED", Boolean.toString(false));
                options.put("USE_BUFFERED_WRITER", Boolean.toString(false));
                // Unformatted output, so the stub element comes out as a single line. The cast
                // requires XMLUtils to hand back an InternalXMLWriter, whose startElement takes
                // attributes.
                InternalXMLWriter writer = (InternalXMLWriter) XMLUtils.createWriter(sw, options);
                // Attributes are alternating name and value entries. The leading underscore on the
                // id matches the key EncyclopediaImagesReader uses to find diagrams in the built
                // model.
                writer.startElement(xmlName, new String[] { "SAObjId", "_" + element.getId(), "SAObjName", element.getName(), "SAObjMinorTypeName", element.getTypeName(), "SAObjMinorTypeNum", String.valueOf(element.getTypeMinor()) });
                writer.endElement(xmlName);
                return sw.toString();
            } catch (IOException e) {
                throw new CoreException(e);
            } catch (SAXException e) {
                throw XMLUtils.createCoreException(e);
            }
        }

        if (element instanceof IDiagram) {
            return ((IDiagram) element).getXML();

        } else if (element instanceof IDefinition) {
            return ((IDefinition) element).getXML();

        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Turns sa.scope.definition into the definitions to export. An array is treated as a list, and
     * an empty collection selects nothing. The first element decides the mode: Enumerators keep
     * each encyclopedia definition whose minor type is among their values, while IDefinitions are
     * used as given. Any other value, including null, selects all definitions. Example: a scope
     * holding one enumerator of value 5 keeps only definitions of minor type 5.
     */
    private Collection<IDefinition> getDefinitions(IEncyclopedia encyclopedia) {
        Object scope = this.context.getProperty("sa.scope.definition");

        if (scope instanceof Object[]) {
            scope = Arrays.asList((Object[]) scope);
        }

        if (scope instanceof Collection) {
            Collection<?> collectionScope = (Collection<?>) scope;

            if (collectionScope.isEmpty()) {
                return Collections.<IDefinition> emptyList();
            }

            // we have a list of types
            if (collectionScope.iterator().next() instanceof Enumerator) {
                Set<Long> types = new HashSet<Long>();
                for (Object object : collectionScope) {
                    // Enumerator values are boxed as Long keys, to be looked up against each
                    // definition's minor type.
                    types.add((long) ((Enumerator) object).getValue());
                }

                Collection<IDefinition> result = new ArrayList<IDefinition>();
                for (IDefinition definition : encyclopedia.getDefinitions()) {
                    if (types.contains(definition.getTypeMinor())) {
                        result.add(definition);
                    }
                }
                return result;
            }

            // we have a list of elements
            if (collectionScope.iterator().next() instanceof IDefinition) {
                Collection<IDefinition> result = new ArrayList<IDefinition>();
                for (Object object : collectionScope) {
                    // Every element must be an IDefinition; only the first one was checked before
                    // this cast.
                    result.add((IDefinition) object);
                }
                return result;
            }
        }

        // scope is undefined: return all definitions
        return encyclopedia.getDefinitions();
    }

    /**
     * One unit of the parent monitor is spread over the definitions. Cancellation is checked
     * before each element and aborts the whole export with OperationCanceledException.
     */
    private void exportDefinitions(IEncyclopedia encyclopedia, OutputStream os) throws CoreException {
        // retrieve selected definitions to read
        Collection<IDefinition> definitions = getDefinitions(encyclopedia);

        SubProgressMonitor spm = new SubProgressMonitor(this.context.getProgressMonitor(), 1);
        spm.beginTask("", definitions.size());
        spm.subTask("Reading Definitions...");

        for (IDefinition definition : definitions) {
            if (spm.isCanceled()) {
                throw new OperationCanceledException();
            }
            spm.worked(1);
            spm.worked(1);
            writeLine(os, getXML(definition, "SADefinition", this.definitionScope));
        }
        spm.done();
    }

    /**
     * Same resolution as getDefinitions, applied to sa.scope.diagram and to the encyclopedia's
     * diagrams.
     */
    private Collection<IDiagram> getDiagrams(IEncyclopedia encyclopedia) {
        Object scope = this.context.getProperty("sa.scope.diagram");

        if (scope instanceof Object[]) {
            scope = Arrays.asList((Object[]) scope);
        }

        if (scope instanceof Collection) {
            Collection<?> collectionScope = (Collection<?>) scope;

            if (collectionScope.isEmpty()) {
                return Collections.<IDiagram> emptyList();
            }

            // we have a list of types
            if (collectionScope.iterator().next() instanceof Enumerator) {
                Set<Long> types = new HashSet<Long>();
                for (Object object : collectionScope) {
                    types.add((long) ((Enumerator) object).getValue());
                }

                Collection<IDiagram> result = new ArrayList<IDiagram>();
                for (IDiagram diagram : encyclopedia.getDiagrams()) {
                    if (types.contains(diagram.getTypeMinor())) {
                        result.add(diagram);
                    }
                }
                return result;
            }

            // we have a list of elements
            if (collectionScope.iterator().next() instanceof IDiagram) {
                Collection<IDiagram> result = new ArrayList<IDiagram>();
                for (Object object : collectionScope) {
                    result.add((IDiagram) object);
                }
                return result;
            }
        }

        // scope is undefined: return all diagrams
        return encyclopedia.getDiagrams();
    }

    private void exportDiagrams(IEncyclopedia encyclopedia, OutputStream os) throws CoreException {
        // retrieve selected diagrams to read
        Collection<IDiagram> diagrams = getDiagrams(encyclopedia);

        SubProgressMonitor spm = new SubProgressMonitor(this.context.getProgressMonitor(), 1);
        spm.beginTask("", diagrams.size());
        spm.subTask("Reading Diagrams...");

        for (IDiagram diagram : diagrams) {
            if (spm.isCanceled()) {
                throw new OperationCanceledException();
            }
            spm.worked(1);
            // Diagrams that were visible are hidden while their XML is taken and shown again
            // afterwards; diagrams that were already hidden stay hidden.
            boolean wasHidden = diagram.isHidden();
            if (!wasHidden) {
                diagram.hide();
            }
            // Definition elements inside the diagram XML are cut off; definitions are written
            // separately by exportDefinitions.
            writeLine(os, filterDefinitions(getXML(diagram, "SADiagram", this.diagramScope)));
            if (!wasHidden) {
                diagram.show();
            }
        }
        spm.done();
    }

    private void writeLine(OutputStream os, String text) throws CoreException {
        try {
            // keep each element on a single line: escape the line breaks within the XML
            text = text.replaceAll(Pattern.quote("\r\n"), "&#10;");

            // Bytes are UTF-16LE with no byte-order mark, and each call ends with a UTF-16LE
            // newline. Example: the text "ab" becomes four bytes plus two newline bytes. Only CRLF
            // pairs are escaped above; a lone CR or LF is written unchanged.
            os.write(text.getBytes("UTF-16LE"));
            os.write("\n".getBytes("UTF-16LE"));
        } catch (IOException e) {
            throw new CoreException(e);
        }
    }

    /**
     * Truncates at the first "<SADefinition". A match at index 0 or no match (-1) keeps the whole
     * string. Example: "<SADiagram/><SADefinition/>" becomes "<SADiagram/>".
     */
    private String filterDefinitions(String xml) {
        int index = xml.indexOf("<SADefinition");
        if (index > 0) {
            return xml.substring(0, index);
        }
        return xml;
    }
}

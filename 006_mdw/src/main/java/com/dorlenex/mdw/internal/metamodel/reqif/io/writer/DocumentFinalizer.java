package com.dorlenex.mdw.internal.metamodel.reqif.io.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.SchemaLocation;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XSD;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;

import java.io.InputStream;

/**
 * A post processing operation on generated ReqIF.
 * 
 */
class DocumentFinalizer implements XMLDocumentBuilder {

    private final ReqIFResourceVersion version;

    DocumentFinalizer(ReqIFResourceVersion version) {
        this.version = version;
    }

    /**
     * Removes the XHTML namespace when no value needs it, then reorders elements against the
     * version's XSD.
     */
    @Override
    public void build(XMLDocument document, Model model, ConnectorContext context) {
        removeUnusedXHTMLNamespace(document, model, context);
        sort(document, context); // must be performed at last (after all operations which could change the element order)
    }

    /**
     * A schema that cannot be parsed or applied is logged, not thrown, so the file is still
     * written unsorted. The schema stream is closed in every case.
     */
    private void sort(XMLDocument document, ConnectorContext context) {
        InputStream is = this.version.getSchemaInputStream();
        try {
            XSD xsd = XSD.parse(is);
            xsd.sort(document);
        }
        catch (CoreException e) {
            // can't sort, the ReqIF will probably not validate, but no need to break the whole serialization for that
            context.getLogger().error("Failed to reorder document according to its XSD", e);
        }
        finally {
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * Only one prefix is handled. "xmlns:xhtml" is looked up first, and "xmlns:rif-xhtml" only
     * when that is absent. If neither is present, the document is left untouched.
     */
    private void removeUnusedXHTMLNamespace(XMLDocument document, Model model, ConnectorContext context) {
        if (!isXHTMLNamespaceRequired(model, context)) {
            // need to remove the "xhtml" namespace from the generated file
            String prefix = "xmlns:xhtml";
            String namespace = document.getRootElement().getAttribute(prefix);
            if (namespace == null) {
                prefix = "xmlns:rif-xhtml";
                namespace = document.getRootElement().getAttribute(prefix);
            }
            if (namespace != null) {
                document.getRootElement().removeAttribute(prefix);

                // The same namespace is also dropped from xsi:schemaLocation, and that attribute
                // is rewritten from what remains.
                SchemaLocation location = SchemaLocation.create(document);
                location.remove(namespace);
                document.getRootElement().setAttribute("xsi:schemaLocation", location.toString());
            }
        }
    }

    /**
     * True when the context property forces it, when any XHTML value has an original value set, or
     * when any XHTML value has its value set. For RIF 1.2 and 1.1a, a set value counts only when
     * RIFCompatibility gives no EClass name for it. A model with no XHTML values gives false.
     */
    private boolean isXHTMLNamespaceRequired(Model model, ConnectorContext context) {
        if (context.getProperty("reqif.schemas.xhml.required", false)) {
            // forced
            return true;
        }
        for (AttributeValueXHTML value : model.<AttributeValueXHTML>getInstances(ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML)) {
            if (value.eIsSet(ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML__THE_VALUE)) {
                if (this.version == ReqIFResourceVersion.RIF_12 || this.version == ReqIFResourceVersion.RIF_11A) {
                    // for RIF, if attribute value owner is not the mapped EClass, then the namespace is certainly required
                    if (RIFCompatibility.getEClassName(value) == null) {
                        return true;
                    }
                }
                else {
                    return true;
                }
            }
            if (value.eIsSet(ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML__THE_ORIGINAL_VALUE)) {
                // original value may contain XHTML
                return true;
            }
        }
        return false;
    }

}

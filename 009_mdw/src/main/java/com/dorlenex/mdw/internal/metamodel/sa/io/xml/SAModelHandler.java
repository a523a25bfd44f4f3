/*
 * Holds the state shared during one SAX read of an SA model: the target model, the connector
 * context, a logger bound to the model's read URI, and the definition and diagram reader scopes
 * taken from the "sa.scope.definition" and "sa.scope.diagram" properties. It also holds a Utils
 * helper built on that same logger. SAXmlHandler creates one instance and hands it to its root
 * processor.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.io.xml.ReaderScope;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.Utils;

import org.xml.sax.Locator;

public class SAModelHandler {

    private final Model model;
    private final ConnectorContext context;
    private final ReaderScope definitionScope;
    private final ReaderScope diagramScope;
    private final SAXmlLogger logger;
    private final Utils utils;
    private StringIntern intern;

    public SAModelHandler(Model model, ConnectorContext context) {
        this.model = model;
        this.context = context;
        this.logger = new SAXmlLogger(context.getLogger(), model.getReadURI());
        this.definitionScope = Utils.getScope(context, "sa.scope.definition");
        this.diagramScope = Utils.getScope(context, "sa.scope.diagram");
        this.utils = new Utils(logger);
    }

    public ConnectorContext getContext() {
        return context;
    }

    public Model getModel() {
        return model;
    }

    public SAXmlLogger getLogger() {
        return logger;
    }

    public Utils getUtils() {
        return utils;
    }

    public ReaderScope getDefinitionScope() {
        return definitionScope;
    }

    public ReaderScope getDiagramScope() {
        return diagramScope;
    }

    public void setLocator(Locator locator) {
        logger.setLocator(locator);
    }

    /**
     * Any failure of model.create is turned into a logged meta-type error and a null result, so
     * callers must handle null.
     */
    public MDWEObject createEntity(String type) {
        try {
            return (MDWEObject) getModel().create(type);
        } catch (Exception e) {
            logger.errorMetaType(type);
            return null;
        }
    }

    /**
     * Returns the interned string for this value
     */
    public String intern(String value) {
        // The interner is created on first use, and every later call on this handler shares it.
        if (intern == null) {
            intern = new StringIntern();
        }
        return intern.intern(value);
    }

}

package com.dorlenex.mdw.corext.model.io.xmi;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.log.NullLogger;
import com.dorlenex.mdw.internal.core.model.AbstractEMFModel;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * XMI resource that uses the XMI2 helper, load and save implementations and carries an optional
 * connector context and logger.
 */
public class XMI2ResourceImpl extends XMIResourceImpl { 
    
    /**
     * Save option: if set to true, the EAnnotations of an EObject are saved inside an
     * XMI extension (xmi:Extension). By default they are saved as regular EAnnotations of the EObject.
     */
    public static final String OPTION_USE_XMI_EXTENSION_FOR_EANNOTATIONS = "USE_XMI_EXTENSION_FOR_EANNOTATIONS";

    
    /**
     * Callback context, <code>null</code> if none.
     */
    private ConnectorContext context;
    
    private XMILogger xmiLogger;
    
    private boolean isClosing;

    /**
     * Default constructor.
     */
    public XMI2ResourceImpl() {
        super();
    }
    
    /**
     * Create an instance.
     * @param uri the URI of this resource
     */
    public XMI2ResourceImpl(URI uri) {
        super(uri);
    }
    
    /**
     * Returns the optional callback object
     * @return the optional callback object
     */
    public ConnectorContext getConnectorContext() {
        return context;
    }
    
    /**
     * Sets the optional callback object.
     * @param c the optional callback object, <code>null</code> if none.
     */
    public void setConnectorContext(ConnectorContext c) {
        this.context = c;
    }
    
    public XMILogger getXMILogger() {
        // Created once, using the context as it is at the first call. A context set later does not
        // change this logger, but setXMILogger replaces it.
        if (xmiLogger == null) {
            xmiLogger = createXMILogger();
        }
        return xmiLogger;
    }
    
    protected XMILogger createXMILogger() {
        if (getConnectorContext() != null) {
            return new XMILogger(getConnectorContext().getLogger());
        }
        // Without a context, messages are discarded. SAXXMI2Handler takes this logger, so its
        // system-stream fallback is not reached for this resource.
        return new XMILogger(new NullLogger());
    }

    public void setXMILogger(XMILogger xmiLogger) {
        this.xmiLogger = xmiLogger;
    }
    
    /**
     * Creates an {@link XMI2HelperImpl}.
     */
    @Override
    protected XMLHelper createXMLHelper() {
        return new XMI2HelperImpl(this);
    }

    /**
     * Creates an {@link XMI2LoadImpl}.
     */
    @Override
    protected XMLLoad createXMLLoad() {
        // Each load or save gets its own new helper.
        return new XMI2LoadImpl(createXMLHelper());
    }

    /**
     * Creates an {@link XMI2SaveImpl}.
     */
    @Override
    protected XMLSave createXMLSave() {
        return new XMI2SaveImpl(createXMLHelper());
    }
    
    @Override
    protected void doUnload() {
        try {
            isClosing = AbstractEMFModel.isClosing(this);
            super.doUnload();
        } finally {
            // Reset in finally so that a failed unload does not leave later unloads only clearing
            // adapters.
            isClosing = false;
        }
    }
    
    @Override
    protected void unloaded(InternalEObject internalEObject) {
        // When the model is closing, objects keep their state and only lose their adapters.
        // Otherwise the superclass unloads them, turning them into proxies.
        if (isClosing) {
            // only detach the adapters when the model is closing
            internalEObject.eAdapters().clear();
        } else {
            super.unloaded(internalEObject);
        }
    }

}

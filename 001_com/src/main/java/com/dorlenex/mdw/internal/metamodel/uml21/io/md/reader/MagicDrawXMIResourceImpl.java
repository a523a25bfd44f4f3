/*
 * Base EMF XMI resource for reading and writing MagicDraw models. The load override adds a
 * MagicDrawURIHandler to both the call's options and the resource set's load options when neither
 * has a URI handler. During the inherited load, EMF's XMLResourceImpl calls createXMLLoad, which
 * first installs a MagicDrawURIConverter on the resource set. It then builds a MagicDrawHelperImpl
 * and hands it to the subclass's loader factory. Saving goes through XMI2UMLSaveImpl with a
 * MagicDrawSaveHelperImpl, and profiles are turned into EPackages by
 * MagicDrawProfile2EPackageConverter.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MagicDrawSaveHelperImpl;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.internal.resource.XMI2UMLSaveImpl;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.util.Profile2EPackageConverterFactory;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;
import com.dorlenex.mdw.metamodel.uml21.xmi.MagicDrawResource;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLResourceImplExt;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.XMLSave;

public abstract class MagicDrawXMIResourceImpl extends XMI2UMLResourceImplExt implements Profile2EPackageConverterFactory, MagicDrawResource {

    public MagicDrawXMIResourceImpl(URI uri) {
        super(uri);
    }

    /**
     * Being final, this fixes the order of steps: converter setup, then helper creation, then the
     * subclass's loader built from that helper.
     */
    @Override
    protected final XMLLoad createXMLLoad() {
        // Runs before the helper and loader exist, so the resource set already has a
        // MagicDrawURIConverter when parsing starts.
        ensureURIConverterIsSet();
        return createXMLLoad(createXMLHelper());
    }

    /**
     * Subclasses may override this to supply another helper; the default passes this resource and
     * the inherited versionRegistry.
     */
    protected XMLHelper createXMLHelper() {
        return new MagicDrawHelperImpl(this, this.versionRegistry);
    }

    protected abstract XMLLoad createXMLLoad(XMLHelper helper);

    @Override
    protected XMLSave createXMLSave() {
        return new XMI2UMLSaveImpl(new MagicDrawSaveHelperImpl(this));
    }

    @Override
    public void load(Map options) throws IOException {

        // set properties if necessary, before loading referenced files
        if (resourceSet != null) {
            // Copying the map means adding the handler below never changes the caller's map; a
            // null map becomes an empty one.
            options = (options == null) ? new HashMap<Object, Object>() : new HashMap<Object, Object>(options);
            XMLResource.URIHandler uriHandler = (XMLResource.URIHandler) options.get(XMLResource.OPTION_URI_HANDLER);
            if (uriHandler == null) {
                // Lookup order is the per-call option first, then the resource set's default
                // options.
                uriHandler = (XMLResource.URIHandler) resourceSet.getLoadOptions().get(XMLResource.OPTION_URI_HANDLER);
            }
            if (uriHandler == null) {
                // @formatter:off
                ConnectorContext context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT");
                MagicDrawURIHandler handler = new MagicDrawURIHandler(context);

                // Storing the handler in the resource set's load options lets later loads in the
                // same set find it above and reuse it.
                resourceSet.getLoadOptions().put(XMLResource.OPTION_URI_HANDLER, handler);
                options.put(XMLResource.OPTION_URI_HANDLER, handler);
                // @formatter:on
            }
        }
        // Without a resource set, the options are passed on unchanged.
        super.load(options);
    }

    protected void ensureURIConverterIsSet() {

        if (resourceSet != null) {

            // @formatter:off
            Object context = resourceSet.getLoadOptions().get("MDW_CONNECTOR_CONTEXT");

            // The converter is installed only once per resource set; an existing
            // MagicDrawURIConverter keeps its settings even if the context properties change
            // later.
            if (!(resourceSet.getURIConverter() instanceof MagicDrawURIConverter)) {
                // Without a ConnectorContext, the defaults apply: no override and the default
                // MagicDraw version name.
                boolean overrideStandard = (context instanceof ConnectorContext) ? //
                        ((ConnectorContext) context).getProperty("magicdraw.override.standard", false) : false;

                String version = (context instanceof ConnectorContext) ? //
                        ((ConnectorContext) context).getProperty("magicdraw.profile.version", MagicDrawVersion.getDefault().getVersionName())
                        : MagicDrawVersion.getDefault().getVersionName();

                resourceSet.setURIConverter(new MagicDrawURIConverter(overrideStandard, version));
            }
            // @formatter:on

        }
    }

    @Override
    public UMLUtil.Profile2EPackageConverter create(Profile profile) {
        // Returns a new converter on each call; the profile argument is not used.
        return new MagicDrawProfile2EPackageConverter();
    }

    @Override
    protected void unloaded(InternalEObject internalEObject) {
        // remove all attached adapters
        internalEObject.eAdapters().clear();
    }
}

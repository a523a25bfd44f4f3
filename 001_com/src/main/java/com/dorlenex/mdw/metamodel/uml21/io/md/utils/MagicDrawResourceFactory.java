/*
 * Picks the EMF resource class used to load a model file, on top of the UML XMI factory whose
 * version registry is set to UML 2.4.1. Zip-type file names are opened and scanned for one project
 * entry to choose MD1701ZipResoureImpl. When an XMI header has been read, an exporter name with
 * the checked prefix leads to MD1701PlainXMIResourceImpl or MD17XMIResourceImpl, depending on the
 * exporter version. Every other case is handed to the superclass.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.xmi.XMIHeader;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17.MD17XMIResourceImpl;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701.MD1701PlainXMIResourceImpl;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701.MD1701ZipResoureImpl;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLResourceFactoryImplExt;

import java.io.IOException;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class MagicDrawResourceFactory extends XMI2UMLResourceFactoryImplExt {
    public MagicDrawResourceFactory() {
        super();
        // By default set to UML 2.4.1
        this.setVersionRegistry(XMI2UMLVersionRegistry.UML_2_4_1);
    }
    
    @Override
    public org.eclipse.emf.ecore.resource.Resource createResourceGen(org.eclipse.emf.common.util.URI uri)
    {
        // Matching uses the lower-cased last segment, so "Model.MDZIP" is treated as zipped, while
        // a .mdxml name gets the same reader without zip.
        if ((uri.lastSegment().toLowerCase().endsWith("mdzip")) || (uri.lastSegment().toLowerCase().endsWith("zip"))) {
            XMLResource theXMLResourceImpl = new MD17XMIResourceImpl(uri);
            theXMLResourceImpl.setUseZip(true);
            return theXMLResourceImpl;
        } else if (uri.lastSegment().toLowerCase().endsWith("mdxml"))
            return new MD17XMIResourceImpl(uri);
        else
            return super.createResourceGen(uri);
    }
    
    @Override
    protected Resource createResource(URI uri, XMIHeader header) {
        // Only headers whose exporter name starts with this prefix get a reader from this class;
        // all others keep the superclass choice.
        if(header.getDocExporter().startsWith("MagicDraw")){
            if (isMD1701URI(header))
                return new MD1701PlainXMIResourceImpl(uri);
            else 
                return new MD17XMIResourceImpl(uri);
        }
        else
            return super.createResource(uri, header);
    }
    
    @Override
    public Resource createResource(URI uri) {
        // A zip-type name whose archive is missing or has no project entry falls through to the
        // superclass.
        if (uri.lastSegment() != null && (uri.lastSegment().toLowerCase().endsWith("mdzip") || uri.lastSegment().toLowerCase().endsWith("zip"))) {
            if (isMD1701Zip(uri))
                return new MD1701ZipResoureImpl(uri);
        }
        return super.createResource(uri);
    }

    /**
     * Parses the first two dot-separated parts as integers. A major above 17 gives true, as does
     * 17 with a minor above 0; 17 with minor 0 is true only for a "17.0.1" prefix, so "17.0.1" is
     * true and "17.0" is false. A null or empty version gives false, and so does a version with
     * one part or a non-numeric part, through the catch.
     */
    private boolean isMD1701URI(XMIHeader header) {
        String version = header.getDocExporterVersion();
        if ((version != null) && (version.length()!=0)) {
            try {
                String[] tmp = version.split(Pattern.quote("."));
                int major = Integer.parseInt(tmp[0]);
                int minor = Integer.parseInt(tmp[1]);
                if (major > 17)
                    return true;
                else if (major == 17)
                    if (minor > 0)
                        return true;
                    else
                        return version.startsWith("17.0.1");
                else
                    return false;
            }
            catch (Throwable t) {
                return false;
            }
        }
        return false;
    }

    /**
     * Opens the URI through a new EMF converter and walks the zip entries until one has the
     * expected project name; a missing URI or an IOException while reading yields false.
     */
    private boolean isMD1701Zip(URI uri) {
        ExtensibleURIConverterImpl converter = new ExtensibleURIConverterImpl();
        if (converter.exists(uri, null)) {
            ZipInputStream is = null;
            try {
                is = new ZipInputStream(converter.createInputStream(uri));
                ZipEntry entry = null;
                while ((entry = is.getNextEntry()) != null) {
                    if ("com.nomagic.ci.metamodel.project".equals(entry.getName())) {
                        IOUtils.closeQuietly(is);
                        return true;
                    }
                }
            }
            catch (IOException e) {
                // unreadable archive: not a 17.0.1 zip
            }
            catch (Throwable e) {
                // Any other throwable closes the stream before it propagates; the normal and
                // IOException paths close it after the loop instead.
                IOUtils.closeQuietly(is);
                throw e;
            }
            IOUtils.closeQuietly(is);
        }
        return false;
    }
}

/*
 * Reads a KM3 file into the model. It opens the URI as a buffered stream, prepares primitive types
 * with the initializer, parses the whole metamodel, then resolves the collected references. Parse
 * and I/O errors are rethrown wrapped in CoreException.
 */
package com.dorlenex.mdw.metamodel.ecore.io.km3;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * Reads KM3 model files.
 */
public class KM3Reader implements ModelReader 
{
    /**
     * {@inheritDoc}
     */
    public void read(String uriString, Model model, ConnectorContext context) throws CoreException
    {
        InputStream is = null;
        try
        {
            URI uri = IOUtils.createURI(uriString);
            KM3Resolver km3Resolver = new KM3Resolver(model, uri, context);
            KM3ModelInitializer km3Initializer = new KM3ModelInitializer(model);
            // The initializer has to run before the parser gets it, because its primitive maps are
            // only created in run.
            km3Initializer.run();            
            is = new BufferedInputStream(new ExtensibleURIConverterImpl().createInputStream(uri));
            KM3Parser km3Parser = new KM3Parser(km3Initializer, km3Resolver, is);
            km3Parser.Metamodel();
            // Resolution runs only after the entire input has been parsed.
            km3Resolver.resolveAll();
        }
        catch(ParseException e)
        {
            throw new CoreException(e);
        }
        catch(IOException e)
        {
            throw new CoreException(e);
        }
        finally
        {
            // The stream can still be null here if the failure happened before it was opened.
            IOUtils.closeQuietly(is);
        }
    }

}

/*
 * Lets a failed resource load fall back to the Rhapsody Properties folder. When the standard EMF
 * converter throws an IOException for a URI, the converter builds a file URI under the Properties
 * directory of the configured omroot. That URI keeps only the original last path segment and
 * fragment, and the open is retried once. With no omroot configured, the original exception is
 * rethrown unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

class RHPExtensibleURIConverterImpl extends ExtensibleURIConverterImpl
{

    private final ReaderConfiguration configuration;

    RHPExtensibleURIConverterImpl(ReaderConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public InputStream createInputStream(URI uri, Map<?, ?> options) throws IOException
    {
    	try {
    	
    		return super.createInputStream(uri, options);
    	}
    	catch(IOException e)
    	{
    		if(configuration._verbose)
    			configuration.getLogger().debug("createInputStream: failed to load uri: " + uri.toString() + "\n\t- reason: " + e.getMessage());
    		final File omRootDirectoryFile = configuration.getOmroot();
    		
    		if (omRootDirectoryFile != null) {
    			final File predefinedTypesFile = getPredefinedTypesFile(omRootDirectoryFile);
    			final String uriPredefined = predefinedTypesFile.getAbsolutePath();
    			
    			if(uriPredefined != null && !uriPredefined.equals("")) {
	    			String fragment = uri.fragment();
	    			final String[] segments = uri.segments();
	    			final String finalSegment = segments[segments.length - 1];
	    			// Example: a failed URI file:/proj/sub/a.sbs#x with omroot /opt/rhp is retried
	    			// as file:/opt/rhp/Properties/a.sbs#x; any directories between the root and
	    			// the last segment are dropped.
	    			URI newURI = URI.createFileURI(uriPredefined + "/" + finalSegment);
	    			newURI = newURI.appendFragment(fragment);
	    			// If this retry also fails, its own IOException propagates and the original
	    			// one is lost.
	    			return super.createInputStream(newURI, options);
    			}
    		}
    		throw e;
    	}
    }
    
    /**
     * Returns the Properties directory directly under the absolute omroot path, without checking
     * that it exists.
     */
    private File getPredefinedTypesFile(final File omRootDirectoryFile) {
		final String omRootPath = omRootDirectoryFile.getAbsolutePath();
		final File propertiesFolder = new File(omRootPath,
				"Properties");
		return propertiesFolder;
    }
}

/*
 * Reads model files, zipped or plain, through the UML XMI reader while substituting resource types
 * that install MagicDrawURIConverter. Before the base read, unless the magicdraw.profile.version
 * system property is already set, the file is opened as a zip. The exporter version is then taken
 * from the model entry by a streaming SAX pass that stops at the first version element, and the
 * version name is stored in that system property. A resource set passed in the connector context
 * is reused instead of creating a new one.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawResourceFactory;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader;
import com.dorlenex.mdw.metamodel.uml21.xmi.UMLResourceFactoryImplExt;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Extension of the UML XMI reader to parse MagicDraw models.<br/>
 * The model files can be either zipped (.mdzip files) or plain (.mdxml).
 */
public class MagicDrawXMIReader extends UML21XMIReader {
	
	/**
	 * Connector context key; a ResourceSet stored under it is returned by createResourceSet
	 * instead of a new set.
	 */
	public static final String OPTION_RESOURCESET =  MagicDrawXMIReader.class.getName() + ".resourceSet"; //$NON-NLS-1$
// Resource and resource factory
	
	// Overrides to use the MagicDraw Resource and Resource Factory
	protected Resource.Factory createXMIResourceFactory() {
		// Factory for plain XMI resources; the UML factory below produces MagicDrawUMLResource
		// instances instead.
		return new MagicDrawResourceFactory();
	}
	
	protected Resource.Factory createUMLResourceFactory() {
		return new MagicDrawUMLResourceFactory();
	}
	
	private static class MagicDrawUMLResourceFactory extends UMLResourceFactoryImplExt {

		/**
		 * Each new resource is a MagicDrawUMLResource, which installs the converter on its set
		 * before loading, with UTF-8 set as its encoding.
		 */
		public Resource createResourceGen(URI uri) {
			final UMLResource result = new MagicDrawUMLResource(uri);
			result.setEncoding("UTF-8");
			return (Resource) result;
		}
	}

// Version management

	@Override
	public void read(String filepath, Model model, ConnectorContext context) throws CoreException {
		((InternalConnectorContext) context).checkout("MDW_MD_READER");
		// if not set elsewhere, identifies the models export version
		String theVersion = System.getProperty("magicdraw.profile.version");
		// The detected version goes into a JVM-wide system property, so once it is set it applies
		// to every later read in the process and this detection is skipped.
		if(theVersion == null) {
			try {
				// Only an IOException is swallowed here; a CoreException from parsing the version
				// stops the read.
				ZipFile zip = new ZipFile(filepath);
				try {
					// A missing model entry yields the default version rather than an error.
					MagicDrawVersion version = parseVersion(zip, zip.getEntry("com.nomagic.magicdraw.uml_model.model"));
					System.setProperty("magicdraw.profile.version", version.getVersionName());
				} finally {
					zip.close();
				}
			} catch (IOException e) {
				// seems not a zip file, or does not exist. will raise an exception later
			}
		}
		// The base read runs in every case, after the checkout and the version detection.
		super.read(filepath, model, context);
	}

	/**
	 * Quick look for model version. (avoid loading the entire EObject skeleton) 
	 */
	private MagicDrawVersion parseVersion(ZipFile zip, ZipEntry entry) throws IOException, CoreException {
		if (entry == null) {
			return MagicDrawVersion.getDefault();
		}
		// The entry stream is closed even when parsing fails.
		InputStream is = zip.getInputStream(entry);
		try {
			return parseVersion(is);
		} finally {
			IOUtils.closeQuietly(is);
		}
	}

	private MagicDrawVersion parseVersion(InputStream is) throws IOException, CoreException {
		// A one-element array lets the anonymous handler set the result. It starts at the default,
		// which is returned if no exporterVersion element is met.
		final MagicDrawVersion[] magicDrawVersion = new MagicDrawVersion[] { MagicDrawVersion.getDefault() };
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// do not resolve external entities of the model file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(is, new DefaultHandler() {

				private boolean isVersion = false;
				
				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
					// Elements are matched by qualified name, so the version element is found only
					// under the exact xmi prefix.
					if ("xmi:exporterVersion".equals(qName)) {
						isVersion = true;
					}
				}
				
				@Override
				public void endElement(String uri, String localName, String qName) throws SAXException {
					if ("xmi:exporterVersion".equals(qName)) {
						isVersion = false;
						// An unchecked exception ends the parse right after the version element,
						// so the rest of a large model is never read. It is caught below and
						// treated as success.
						throw new OperationCanceledException();
					}
				}
				
				@Override
				public void characters(char[] ch, int start, int length) throws SAXException {
					// Only text inside the version element is converted; all other text is
					// ignored.
					if (isVersion) {
						String version = new String(ch, start, length);
						magicDrawVersion[0] = MagicDrawVersion.getVersion(version);
					}
				}
			});
		} catch (SAXException e) {
			// Parser errors are wrapped as CoreException; a file with no exporterVersion element
			// is parsed to the end and yields the default.
			throw XMLUtils.createCoreException(e);
		} catch (ParserConfigurationException e) {
			throw new CoreException(e);
		} catch (OperationCanceledException e) {
			// parsing stopped once the version is read
		}
		return magicDrawVersion[0];
	}
    
	@Override
	protected ResourceSet createResourceSet(Model model, ConnectorContext context) {
		// Any value that is not a ResourceSet, including null, falls back to the base
		// implementation.
		Object value = context.getProperty(OPTION_RESOURCESET);
		if (value instanceof ResourceSet) {
			return (ResourceSet) value;
		} else {
			return super.createResourceSet(model, context);
		}
	}
	
}

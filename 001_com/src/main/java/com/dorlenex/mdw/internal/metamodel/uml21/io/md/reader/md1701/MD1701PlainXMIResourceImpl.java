/*
 * Loads a single-XML project file in two passes over the same URI. load first parses the project
 * descriptor part into a ProjectDescriptor and installs a URI handler built on it. It then runs
 * the inherited XMI load, whose handler skips every filePart element. Diagram and attachment
 * content met during that load is read by reopening the resource. The project field carries the
 * descriptor from the first pass into the handler of the second.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17.MD17XMIResourceImpl;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.EAnnotationUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLLoadImplExt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MD1701PlainXMIResourceImpl extends MD17XMIResourceImpl {

	private ProjectDescriptor project;

	public MD1701PlainXMIResourceImpl(URI uri) {
		super(uri);
	}

	@Override
	public void load(@SuppressWarnings("rawtypes") Map options) throws IOException {
		// The options must carry a ConnectorContext under this key, and the version property is
		// set before either pass reads the file.
		final ConnectorContext context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT");
		context.setProperty("magicdraw.version", MagicDrawVersion.V1701);

		// loadProject must run before super.load, because the reader handler created for the XMI
		// pass reads the project field and the URI handler that loadProject puts into the options.
		loadProject(options);
		super.load(options);

	}

	private void loadProject(@SuppressWarnings("rawtypes") Map<?, ?> options) throws IOException {

		project = new ProjectDescriptor();

		final ConnectorContext context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT");
		final MD1701URIHandler uriHandler = new MD1701URIHandler(getURI(), project, context);

		@SuppressWarnings("unchecked")
		final Map<Object, Object> mdOptions = (Map<Object, Object>) options;
		// The handler is written into the caller's own options map, so the later XMI pass resolves
		// references through it too.
		mdOptions.put(XMLResource.OPTION_URI_HANDLER, uriHandler);

		InputStream is = null;
		try {
			is = getURIConverter().createInputStream(getURI());

			DefaultHandler xmlHandler = project.createParserHandler(uriHandler, getURI());
			// Only content inside the filePart named by ENTRY_PROJECT reaches the descriptor
			// parser.
			xmlHandler = new FilePartFilterHandler(MD1701ZipConstants.ENTRY_PROJECT, xmlHandler);
			XMLUtils.newParser().parse(is, xmlHandler);
		} catch (SAXException e) {
			// SAX failures are wrapped into an IOException so that they fit the load signature.
			throw new Resource.IOWrappedException(e);
		} finally {
			IOUtils.closeQuietly(is);
		}
	}

	@Override
	protected XMLLoad createXMLLoad(XMLHelper helper) {
		return new XMI2UMLLoadImplExt(helper) {
			@Override
			protected DefaultHandler makeDefaultHandler() {
				return new MD1701PlainXMIReaderHandlerImpl(resource, this.helper, MD1701PlainXMIResourceImpl.this.project, options);
			}
		};
	}

	private static class MD1701PlainXMIReaderHandlerImpl extends MD1701XMIReaderHandlerImpl {

		/**
		 * Set from any filePart start to the next filePart end; while it is set the main XMI pass
		 * drops all events, so only content outside parts becomes model objects.
		 */
		private boolean inFilePart;

		private MD1701PlainXMIReaderHandlerImpl(XMLResource xmiResource, XMLHelper helper, ProjectDescriptor project, @SuppressWarnings("rawtypes") Map options) {
			super(xmiResource, helper, project, options);
		}

		@Override
		public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
			if (inFilePart) {
				return;
			}
			if (name.equals(FilePartFilterHandler.FILE_PART)) {
				inFilePart = true;
				return;
			}
			super.startElement(uri, localName, name, attributes);
		}

		@Override
		public void endElement(String uri, String localName, String name) {
			if (inFilePart) {
				if (name.equals(FilePartFilterHandler.FILE_PART)) {
					inFilePart = false;
				}
				return;
			}
			super.endElement(uri, localName, name);
		}

		@Override
		public void characters(char ch[], int start, int length) {
			if (inFilePart) {
				return;
			}
			super.characters(ch, start, length);
		}

		@Override
		void forwardDiagrams(String binaryResourceName) throws SAXException, IOException {

			// manually parse the stream entry
			InputStream is = null;
			// The file is parsed again from its start, and the filter hands over just the named
			// part without its filePart wrapper, so inFilePart stays false and the forwarded
			// events take this handler's normal path.
			try {
				is = getURIConverter().createInputStream(xmlResource.getURI());

				// ignore every thing until we find the diagram entry
				DefaultHandler xmlHandler = new FilePartFilterHandler(binaryResourceName, this);
				MDXMLUtils.forwardEvents(is, xmlHandler);
			} finally {
				IOUtils.closeQuietly(is);
			}
		}

		@Override
		protected void forwardAttachement(String streamContentID, Comment comment) throws SAXException, IOException {
			// read the resource content and store it Base64-encoded on the comment
			URI uri = xmlResource.getURI();
			InputStream is = null;
			try {
				is = getURIConverter().createInputStream(uri);

				// The whole stream at the resource URI is copied into memory in 1024-byte chunks
				// and stored on the comment as one Base64 string.
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int readBytes = is.read(buffer);
				while (readBytes != -1) {
					outputStream.write(buffer, 0, readBytes);
					readBytes = is.read(buffer);
				}
				String result = outputStream.toString();
				if (result != null) {
					EAnnotationUtils.setAttachment(comment, Base64.getEncoder().encodeToString(outputStream.toByteArray()));
				}
			} finally {
				IOUtils.closeQuietly(is);
			}
		}

	}

}

/*
 * Root element of a document template whose source is read as XML through a DocGenFactory.
 * Construction parses the source once with a DocStructureHandler to build the nested element tree;
 * accept parses the same source again with a DocWriterHandler that writes through a DocWriter
 * installed as the environment's output, so the nested elements find a DocWriter there. The
 * original writer is restored and the reader closed on every exit from accept.
 */
package freemarker.core;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocGenFactory;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocStructureHandler;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriterHandler;

import freemarker.template.AbstractReaderLocationProvider;
import freemarker.template.DocTemplate;
import freemarker.template.TGLRessource;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DocTemplateElement extends TemplateElement {

	/**
	 * Location provider for the XML source; it cannot return source text, so getSource always
	 * throws, while offsets and lengths come from the base class.
	 */
	static class DocLocationProvider extends AbstractReaderLocationProvider {

		private DocLocationProvider(DocTemplate template) {
			super(template);
		}

		@Override
		protected String getSource(int offset, int length) {
			throw new UnsupportedOperationException();
		}

		@Override
		protected int getOffset(int traceLine, int traceColumn) {
			return super.getOffset(traceLine, traceColumn);
		}

		@Override
		protected int getLength(int traceLine, int traceColumn, int offset) {
			return super.getLength(traceLine, traceColumn, offset);
		}
	}

	private final InvocableSource source;

	public DocTemplateElement(DocTemplate template, InvocableSource source) throws IOException {
		// The element's own location is a zero-sized one over an empty string.
		super(new TemplateLocation(new MQLUtils.StringLocationProvider(template, ""), 0, 0, 0, 0));
		this.source = source;

		parseStructure(template);
	}

	private void parseStructure(DocTemplate template) throws IOException {
		Reader reader = null;
		try {
			DocGenFactory docGenFactory = DocGenFactory.create(source);
			DocLocationProvider locationProvider = new DocLocationProvider(template);
			reader = locationProvider.createReader(docGenFactory.createSourceReader());
			DocTemplatePartParser templatePartParser = new DocTemplatePartParser(template, locationProvider);

			// create childs
			nestedElements = new ArrayList<>(); // need to initialize
			DocStructureHandler handler = new DocStructureHandler(template, templatePartParser, nestedElements);
			XMLUtils.newParser().parse(new InputSource(reader), docGenFactory.createReaderHandler(handler));
			handler.completed();
			// Links every child to its parent with this element as the root, which DocPrintElement
			// relies on to find its preceding sibling; whitespace stripping then follows the
			// configuration.
			setParentRecursively(null);
			postParseCleanup(template.getConfiguration().getWhitespaceStripping());
		} catch (SAXException e) {
			// Parse failures become IOException: a wrapped IOException is rethrown as itself,
			// anything else gets its message from XMLUtils.
			Throwable exception = e.getException();
			if (exception instanceof IOException) {
				throw (IOException) exception;
			} else {
				throw new IOException(XMLUtils.createCoreException(e).getMessage());
			}
		} catch (CoreException e) {
			if (e.getCause() instanceof IOException) {
				throw (IOException) e.getCause();
			} else {
				throw new IOException(e.getMessage());
			}
		} catch (TokenMgrError e) {
			// Lexer errors in embedded template parts are reported as ParseException with the
			// error's line and column.
			throw new ParseException("Syntax error, " + e.getMessage(), e.getErrorLine(), e.getErrorColumn());
		} finally {
			IOUtils.closeQuietly(reader);
		}
	}

	@Override
	void accept(Environment env) throws TemplateException, IOException {
		Reader reader = null;
		Writer originalWriter = env.getOut();
		try {
			DocGenFactory docGenFactory = DocGenFactory.create(source);
			DocTemplate template = (DocTemplate) this.getTemplate();
			DocLocationProvider locationProvider = new DocLocationProvider(template);
			reader = locationProvider.createReader(docGenFactory.createSourceReader());
			DocTemplatePartParser templatePartParser = new DocTemplatePartParser(template, locationProvider);
			GeneratedCode context = ((TGLRessource) getTemplate()).getGeneratedCode();
			// The DocWriter is created around the original writer and the generated-code context
			// of this template.
			DocWriter writer = docGenFactory.createWriter(context, originalWriter);
			DocWriterHandler handler = new DocWriterHandler(template, templatePartParser, env, writer);
			// Set before parsing so that every nested element run by the handler writes into the
			// DocWriter; finally restores the original even on failure.
			env.setOut(writer);
			XMLUtils.newParser().parse(new InputSource(reader), docGenFactory.createReaderHandler(handler));
			handler.completed();
			// The writer is closed only after the handler completes; on failure it is left open
			// and only the reader is closed.
			writer.close();
		} catch (SAXException e) {
			// A TemplateException or IOException raised inside the handler arrives wrapped in
			// SAXException and is rethrown as itself; anything else becomes a TemplateException.
			Throwable exception = e.getException();
			if (exception instanceof TemplateException) {
				throw (TemplateException) exception;
			} else if (exception instanceof IOException) {
				throw (IOException) exception;
			} else {
				throw new TemplateException(XMLUtils.createCoreException(e), env);
			}
		} catch (CoreException e) {
			throw new TemplateException(e, env);
		} finally {
			env.setOut(originalWriter);
			IOUtils.closeQuietly(reader);
		}
	}
}

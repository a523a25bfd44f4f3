/*
 * Builds a minimal ODT package in memory whose content.xml carries template directives inside
 * paragraphs, loads it through MLInvocableLanguage, and invokes the template that loading yields.
 * Every collaborator is a dynamic proxy. The requestor captures the template handed to
 * acceptDocTemplate, and the GeneratedCode proxy captures the file and the contents provider that
 * invocation sets. The tests then unzip those contents and search them. Both invoking tests pass
 * the same GeneratedCode proxy to invoke and return it from the context's getGeneratedCode, while
 * the last two tests expect loading itself to fail with a CoreException.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.util.io.InputSourceProvider;
import com.dorlenex.mdw.corext.lang.ClassResolver;
import com.dorlenex.mdw.corext.lang.ExceptionHandler;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.corext.lang.InvocableTextTemplate;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.internal.corext.ml.MLInvocableLanguage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

/**
 * A document template inside an ODT file fills the document. The template is loaded by the ML
 * language and invoked as the project invokes it once the licence check of the text template
 * (checkUseDocTemplate) has passed; the check itself is not touched.
 */
class DocTemplateTest {

	/**
	 * Declares the office, style, text and fo namespaces the template uses, and an automatic text
	 * style T1 with bold weight, so spans naming T1 resolve inside the package; odt puts the body
	 * between this prefix and CONTENT_END.
	 */
	private static final String CONTENT_START = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<office:document-content xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\""
			+ " xmlns:style=\"urn:oasis:names:tc:opendocument:xmlns:style:1.0\" xmlns:text=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\""
			+ " xmlns:fo=\"urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0\" office:version=\"1.2\">"
			+ "<office:automatic-styles><style:style style:name=\"T1\" style:family=\"text\"><style:text-properties fo:font-weight=\"bold\"/></style:style></office:automatic-styles>"
			+ "<office:body><office:text>";
	private static final String CONTENT_END = "</office:text></office:body></office:document-content>";

	/**
	 * Each directive stands alone in its own text:p so the test can check that such paragraphs
	 * vanish from the output; ${title} sits inside a T1 span, and the item line holds an already
	 * escaped ampersand that must come out still escaped, once per item.
	 */
	private static final String TEMPLATE = "<text:p>[#template public Report(title : String, items : List)]</text:p>"
			+ "<text:p>[#file]out/report.odt[/#file]</text:p>"
			+ "<text:p>Title: <text:span text:style-name=\"T1\">${title}</text:span></text:p>"
			+ "<text:p>[#foreach item in items]</text:p>"
			+ "<text:p>Item: ${item} &amp; more</text:p>"
			+ "<text:p>[/#foreach]</text:p>"
			+ "<text:p>End.[/#template]</text:p>";

	/**
	 * Returns the bytes of a zip holding the mimetype entry first, a manifest listing the root and
	 * content.xml, and content.xml with body wrapped in CONTENT_START and CONTENT_END; the zip is
	 * closed, which writes its central directory, before the bytes are taken.
	 */
	private static byte[] odt(String body) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			byte[] mimetype = "application/vnd.oasis.opendocument.text".getBytes(StandardCharsets.US_ASCII);
			ZipEntry entry = new ZipEntry("mimetype");
			// A STORED entry needs its size and CRC set before putNextEntry, because
			// ZipOutputStream does not compute them for uncompressed entries; the later entries
			// use the default deflated method.
			entry.setMethod(ZipEntry.STORED);
			entry.setSize(mimetype.length);
			CRC32 crc = new CRC32();
			crc.update(mimetype);
			entry.setCrc(crc.getValue());
			zip.putNextEntry(entry);
			zip.write(mimetype);
			zip.putNextEntry(new ZipEntry("META-INF/manifest.xml"));
			zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><manifest:manifest xmlns:manifest=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\">"
					+ "<manifest:file-entry manifest:full-path=\"/\" manifest:media-type=\"application/vnd.oasis.opendocument.text\"/>"
					+ "<manifest:file-entry manifest:full-path=\"content.xml\" manifest:media-type=\"text/xml\"/></manifest:manifest>").getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("content.xml"));
			zip.write((CONTENT_START + body + CONTENT_END).getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	/**
	 * Reads every entry into a map from entry name to its bytes decoded as UTF-8, kept in archive
	 * order; a repeated name keeps only its last entry, and closing the ZipInputStream also closes
	 * the given stream.
	 */
	private static Map<String, String> unzip(InputStream is) throws IOException {
		Map<String, String> entries = new LinkedHashMap<String, String>();
		try (ZipInputStream zip = new ZipInputStream(is)) {
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				entries.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
			}
		}
		return entries;
	}

	/**
	 * A handler that returns null for a method with a primitive return type makes the proxy throw
	 * NullPointerException, so every handler must answer such methods if the code under test calls
	 * them.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(DocTemplateTest.class.getClassLoader(), new Class[] { type }, handler);
	}

	/**
	 * Returns the template the language hands to acceptDocTemplate, or null if it hands none; the
	 * one-element array lets the lambda store it. A CoreException from loadInvocable propagates,
	 * and the failure tests rely on that.
	 */
	private static InvocableTextTemplate load(final String name, final byte[] contents) throws CoreException {
		final InvocableTextTemplate[] loaded = new InvocableTextTemplate[1];
		final ClassResolver resolver = proxy(ClassResolver.class, (p, m, a) -> {
			if (m.getName().equals("resolveClass")) {
				// The type name is the last argument; it is tried as given, then under java.lang.
				// and then java.util., so the template's String and List parameters resolve, and a
				// name found under none of them raises ClassNotFoundException.
				String type = (String) a[a.length - 1];
				for (String prefix : new String[] { "", "java.lang.", "java.util." }) {
					try {
						return Class.forName(prefix + type);
					} catch (ClassNotFoundException e) {
						// next prefix
					}
				}
				throw new ClassNotFoundException(type);
			}
			return null;
		});
		final ExceptionHandler exceptionHandler = proxy(ExceptionHandler.class, (p, m, a) -> null);
		InvocableRequestor requestor = proxy(InvocableRequestor.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getClassResolver":
				return resolver;
			case "getExceptionHandler":
				return exceptionHandler;
			case "acceptDocTemplate":
				loaded[0] = (InvocableTextTemplate) a[0];
				return null;
			default:
				return null;
			}
		});
		// Name and path are both the file name, which reportsASyntaxError expects in the error
		// message; each createInputStream call returns a fresh stream over the same bytes.
		InvocableSource source = new InvocableSource() {
			public String getName() {
				return name;
			}

			public String getPath() {
				return name;
			}

			public InputStream createInputStream() {
				return new ByteArrayInputStream(contents);
			}
		};
		new MLInvocableLanguage().loadInvocable(source, requestor);
		return loaded[0];
	}

	/**
	 * Traced: the title "Model <report>" must come out escaped as Model &lt;report&gt; inside the
	 * T1 span, and the two-element list must repeat the item paragraph once for "one" and once for
	 * "two".
	 */
	@Test
	void fillsTheDocument() throws Exception {
		InvocableTextTemplate template = load("Report.odt", odt(TEMPLATE));
		assertNotNull(template);
		assertEquals("Report", template.getName());
		assertEquals(2, template.getParameterCount());

		// The handler stores what invocation sets; getFile answers the stored file, so a read
		// after setFile sees the path the [#file] directive produced.
		final InputSourceProvider[] contents = new InputSourceProvider[1];
		final File[] file = new File[1];
		final GeneratedCode code = proxy(GeneratedCode.class, (p, m, a) -> {
			switch (m.getName()) {
			case "setContents":
				// Only an InputSourceProvider argument is captured; setContents with any other
				// argument type leaves contents[0] unchanged.
				if (a[0] instanceof InputSourceProvider) {
					contents[0] = (InputSourceProvider) a[0];
				}
				return null;
			case "setFile":
				file[0] = (File) a[0];
				return null;
			case "getFile":
				return file[0];
			default:
				return null;
			}
		});
		InvokeContext context = proxy(InvokeContext.class, (p, m, a) -> m.getName().equals("getGeneratedCode") ? code : null);
		// Arguments follow the declared parameter order: first the title string, then the items
		// list.
		template.invoke(context, Arrays.asList("Model <report>", Arrays.asList("one", "two")), code);

		// The [#file] body is a relative path, compared as a File without resolving it against any
		// directory.
		assertEquals(new File("out/report.odt"), file[0]);
		assertNotNull(contents[0]);
		Map<String, String> generated = unzip(contents[0].getInputSource().getByteStream());
		contents[0].dispose();
		assertTrue(generated.containsKey("mimetype"));
		assertTrue(generated.containsKey("META-INF/manifest.xml"));
		String content = generated.get("content.xml");
		assertTrue(content.contains("Title: <text:span text:style-name=\"T1\">Model &lt;report&gt;</text:span>"), content);
		assertTrue(content.contains("Item: one &amp; more"), content);
		assertTrue(content.contains("Item: two &amp; more"), content);
		assertTrue(content.contains("End."), content);
		assertFalse(content.contains("[#"), content);
		assertFalse(content.contains("${"), content);
		// paragraphs that held only directives leave nothing behind
		assertFalse(content.contains("<text:p/>"), content);
	}

	/**
	 * The argument is HTML with two bold runs: each run must get its own span that closes right
	 * after its text, while the plain " two " between them stays outside any span.
	 */
	@Test
	void richTextGivesEachBoldRunItsSpan() throws Exception {
		InvocableTextTemplate template = load("Rich.odt", odt("<text:p>[#template public Rich(text : String)]</text:p>"
				+ "<text:p>[#file]out/rich.odt[/#file]</text:p><text:p>${text}[/#template]</text:p>"));
		final InputSourceProvider[] contents = new InputSourceProvider[1];
		final File[] file = new File[1];
		final GeneratedCode code = proxy(GeneratedCode.class, (p, m, a) -> {
			if (m.getName().equals("setContents") && a[0] instanceof InputSourceProvider) {
				contents[0] = (InputSourceProvider) a[0];
			} else if (m.getName().equals("setFile")) {
				file[0] = (File) a[0];
			}
			return m.getName().equals("getFile") ? file[0] : null;
		});
		InvokeContext context = proxy(InvokeContext.class, (p, m, a) -> m.getName().equals("getGeneratedCode") ? code : null);
		template.invoke(context, Arrays.asList("<html><body><b>one</b> two <b>three</b></body></html>"), code);

		String content = unzip(contents[0].getInputSource().getByteStream()).get("content.xml");
		contents[0].dispose();
		assertTrue(content.contains(">one</text:span> two <text:span"), content);
		assertTrue(content.contains(">three</text:span>"), content);
	}

	@Test
	void reportsAMissingFileTag() throws Exception {
		// Removes the only [#file] paragraph, so loading must fail with a message naming that
		// directive.
		String body = TEMPLATE.replace("<text:p>[#file]out/report.odt[/#file]</text:p>", "");
		CoreException e = assertThrows(CoreException.class, () -> load("Report.odt", odt(body)));
		assertTrue(e.getMessage().contains("[#file]"), e.getMessage());
	}

	@Test
	void reportsASyntaxError() throws Exception {
		// A dot with nothing after it makes the expression malformed, and the resulting message
		// must name the source file.
		String body = TEMPLATE.replace("${item}", "${item.}");
		CoreException e = assertThrows(CoreException.class, () -> load("Report.odt", odt(body)));
		assertTrue(e.getMessage().contains("Report.odt"), e.getMessage());
	}
}

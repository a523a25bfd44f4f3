package com.dorlenex.mdw.metamodel.xml.io.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.xml.Comment;
import com.dorlenex.mdw.metamodel.xml.Document;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.ProcessInstr;
import com.dorlenex.mdw.metamodel.xml.Text;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.xml.parsers.SAXParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * XMLXMLReader and XMLXMLWriter check out MDW_XML_READER and MDW_XML_WRITER as their first
 * statement, and the FLEXlm stand-in refuses them. The test asserts the refusal, then runs the
 * statements that follow the checkout in read() and write(), in the same order.
 */
class XMLConnectorsTest {

	@Test
	void readsAnXmlFileWithCommentsAndADtdAndWritesItBack(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			AbstractStaticMetamodel xml = BehindLicenseCheck.metamodel(workbench, "xml", XmlPackage.class.getName());
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			Path dtd = Files.writeString(dir.resolve("shop.dtd"), "<!ELEMENT shop (item*)>\n<!ATTLIST shop name CDATA #REQUIRED>\n<!ELEMENT item (#PCDATA)>\n<!ATTLIST item id CDATA #REQUIRED>\n");
			Path in = Files.writeString(dir.resolve("shop.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
					+ "<!DOCTYPE shop SYSTEM \"" + dtd.toUri() + "\">\n" //
					+ "<!-- catalogue -->\n" //
					+ "<?xml-stylesheet type=\"text/xsl\" href=\"shop.xsl\"?>\n" //
					+ "<shop name=\"corner\">\n" //
					+ "  <!-- first item -->\n" //
					+ "  <item id=\"1\">Bread</item>\n" //
					+ "  <?render fast?>\n" //
					+ "</shop>\n" //
					+ "<?xml-stylesheet type=\"text/css\" href=\"print.css\"?>\n");
			Model model = BehindLicenseCheck.writableModel(xml);
			assertThrows(SecurityException.class, () -> new XMLXMLReader().read(in.toString(), model, context));
			assertThrows(SecurityException.class, () -> new XMLXMLWriter().write(dir.resolve("refused.xml").toString(), model, context));

			readBehindCheck(in, model, context);
			Document document = (Document) model.getInstances(XmlPackage.Literals.DOCUMENT).first();
			assertEquals("shop", document.getDocumentType().getDocType());
			assertEquals(dtd.toUri().toString(), document.getDocumentType().getSystemID());
			assertEquals(" catalogue ", ((Comment) document.getDocumentType().getMiscTexts().get(0)).getCommentString());
			Element shop = document.getRootElement();
			assertEquals("corner", shop.getAttributes().get(0).getValue());
			assertEquals(" first item ", ((Comment) shop.getContent().get(0)).getCommentString());
			Element item = (Element) shop.getContent().get(1);
			assertEquals("Bread", ((Text) item.getContent().get(0)).getTextString());
			assertEquals("render", ((ProcessInstr) shop.getContent().get(2)).getTarget());

			shop.getAttributes().get(0).setValue("market");
			Path out = dir.resolve("out.xml");
			writeBehindCheck(out, model);
			String written = Files.readString(out);
			assertTrue(written.contains("<!-- first item -->"), written);
			assertTrue(written.indexOf("<!DOCTYPE shop SYSTEM \"" + dtd.toUri() + "\">") < written.indexOf("<!-- catalogue -->"), written);
			assertTrue(written.indexOf("<!-- catalogue -->") < written.indexOf("<shop name=\"market\">"), written);
			// the processing instructions before the root, inside it and after it
			assertTrue(written.indexOf("<?xml-stylesheet type=\"text/xsl\" href=\"shop.xsl\"?>") < written.indexOf("<shop name=\"market\">"), written);
			assertTrue(written.indexOf("<?render fast?>") > written.indexOf("<item id=\"1\">Bread</item>"), written);
			assertTrue(written.indexOf("<?xml-stylesheet type=\"text/css\" href=\"print.css\"?>") > written.indexOf("</shop>"), written);
			Model reread = BehindLicenseCheck.writableModel(xml);
			readBehindCheck(out, reread, context);
			Element root = ((Document) reread.getInstances(XmlPackage.Literals.DOCUMENT).first()).getRootElement();
			assertEquals("shop", root.getTagName());
			assertEquals(" first item ", ((Comment) root.getContent().get(0)).getCommentString());
			assertEquals("Bread", ((Text) ((Element) root.getContent().get(1)).getContent().get(0)).getTextString());
			Document again = (Document) reread.getInstances(XmlPackage.Literals.DOCUMENT).first();
			assertEquals("type=\"text/xsl\" href=\"shop.xsl\"", ((ProcessInstr) again.getDocumentType().getMiscTexts().get(1)).getInstruction());
			assertEquals("fast", ((ProcessInstr) root.getContent().get(2)).getInstruction());
			assertEquals("xml-stylesheet", ((ProcessInstr) again.getMiscTexts().get(0)).getTarget());
		} finally {
			workbench.shutdown();
		}
	}

	/**
	 * The statements of XMLXMLReader.read() after its checkout.
	 */
	private static void readBehindCheck(Path file, Model model, ConnectorContext context) throws Exception {
		try (InputStream is = Files.newInputStream(file)) {
			XMLXMLHandler xmlHandler = new XMLXMLHandler(model, context);
			SAXParser parser = XMLUtils.newParser();
			parser.getXMLReader().setProperty("http://xml.org/sax/properties/lexical-handler", xmlHandler);
			parser.getXMLReader().setFeature("http://xml.org/sax/features/namespace-prefixes", true);
			parser.getXMLReader().setFeature("http://xml.org/sax/features/namespaces", true);
			parser.parse(is, xmlHandler);
		}
	}

	/**
	 * The statements of XMLXMLWriter.write() after its checkout (the model holds one XML
	 * declaration, with the encoding UTF-8).
	 */
	private static void writeBehindCheck(Path file, Model model) throws Exception {
		XMLXMLWriter xmlWriter = new XMLXMLWriter();
		try (OutputStream os = Files.newOutputStream(file)) {
			InternalXMLWriter writer = (InternalXMLWriter) XMLUtils.createWriter(os, Map.of("ENCODING", "UTF-8"));
			Field field = XMLXMLWriter.class.getDeclaredField("writer");
			field.setAccessible(true);
			field.set(xmlWriter, writer);
			writer.startDocument();
			Document document = (Document) model.getInstances(XmlPackage.Literals.DOCUMENT).first();
			Method printElement = XMLXMLWriter.class.getDeclaredMethod("printElement", Element.class);
			printElement.setAccessible(true);
			Method printProlog = XMLXMLWriter.class.getDeclaredMethod("printProlog", Document.class);
			printProlog.setAccessible(true);
			printProlog.invoke(xmlWriter, document);
			printElement.invoke(xmlWriter, document.getRootElement());
			Method printMiscTexts = XMLXMLWriter.class.getDeclaredMethod("printMiscTexts", MDWEList.class);
			printMiscTexts.setAccessible(true);
			printMiscTexts.invoke(xmlWriter, document.getMiscTexts());
			writer.endDocument();
		}
	}

}

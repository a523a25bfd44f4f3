package com.dorlenex.mdw.metamodel.odx.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.metamodel.odx.io.xml.DefaultXMLWriter;
import com.dorlenex.mdw.metamodel.odx.BaseVariant;
import com.dorlenex.mdw.metamodel.odx.CodedConst;
import com.dorlenex.mdw.metamodel.odx.DiagLayerContainer;
import com.dorlenex.mdw.metamodel.odx.DiagService;
import com.dorlenex.mdw.metamodel.odx.ODX;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Request;
import com.dorlenex.mdw.metamodel.odx.StandardLengthType;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.SAXParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.Attributes;

/**
 * The ODX connectors of part 015 on the ODX metamodel of part 056, started from the standalone
 * start. OdxXMLModelReader, OdxPDXModelReader and OdxXMLModelWriter check out MDW_ODX_READER and
 * MDW_ODX_WRITER first, which the FLEXlm stand-in refuses; the tests assert the refusal, then run
 * the statements that follow the checkout.
 */
class OdxConnectorsTest {

	private static final String ODX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
			+ "<ODX MODEL-VERSION=\"2.2.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" //
			+ "  <DIAG-LAYER-CONTAINER ID=\"DLC.Engine\">\n" //
			+ "    <SHORT-NAME>Engine</SHORT-NAME>\n" //
			+ "    <LONG-NAME>Engine control unit</LONG-NAME>\n" //
			+ "    <BASE-VARIANTS>\n" //
			+ "      <BASE-VARIANT ID=\"BV.Engine\">\n" //
			+ "        <SHORT-NAME>EngineBase</SHORT-NAME>\n" //
			+ "        <DIAG-COMMS>\n" //
			+ "          <DIAG-SERVICE ID=\"DS.ReadVin\" SEMANTIC=\"DATA-READ\">\n" //
			+ "            <SHORT-NAME>ReadVin</SHORT-NAME>\n" //
			+ "            <REQUEST-REF ID-REF=\"RQ.ReadVin\"/>\n" //
			+ "          </DIAG-SERVICE>\n" //
			+ "        </DIAG-COMMS>\n" //
			+ "        <REQUESTS>\n" //
			+ "          <REQUEST ID=\"RQ.ReadVin\">\n" //
			+ "            <SHORT-NAME>RQ_ReadVin</SHORT-NAME>\n" //
			+ "            <PARAMS>\n" //
			+ "              <PARAM xsi:type=\"CODED-CONST\" SEMANTIC=\"SERVICE-ID\">\n" //
			+ "                <SHORT-NAME>SID</SHORT-NAME>\n" //
			+ "                <BYTE-POSITION>0</BYTE-POSITION>\n" //
			+ "                <CODED-VALUE>34</CODED-VALUE>\n" //
			+ "                <DIAG-CODED-TYPE xsi:type=\"STANDARD-LENGTH-TYPE\">\n" //
			+ "                  <BIT-LENGTH>8</BIT-LENGTH>\n" //
			+ "                </DIAG-CODED-TYPE>\n" //
			+ "              </PARAM>\n" //
			+ "            </PARAMS>\n" //
			+ "          </REQUEST>\n" //
			+ "        </REQUESTS>\n" //
			+ "      </BASE-VARIANT>\n" //
			+ "    </BASE-VARIANTS>\n" //
			+ "  </DIAG-LAYER-CONTAINER>\n" //
			+ "</ODX>\n";

	@Test
	void theConnectorsCheckOutTheirOwnLicence(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Metamodel odx = BehindLicenseCheck.metamodel(workbench, "odx", "com.dorlenex.mdw.metamodel.odx.OdxPackage");
			Path in = Files.writeString(dir.resolve("engine.odx-d"), ODX);
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			Model model = BehindLicenseCheck.writableModel(odx);
			assertThrows(SecurityException.class, () -> new OdxXMLModelReader().read(in.toString(), model, context));
			assertThrows(SecurityException.class, () -> new OdxPDXModelReader().read(dir.resolve("p.pdx").toString(), model, context));
			assertThrows(SecurityException.class, () -> new OdxXMLModelWriter().write(dir.resolve("out.odx").toString(), model, context));
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void readsAnOdxFileAndWritesItBack(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Metamodel odx = BehindLicenseCheck.metamodel(workbench, "odx", "com.dorlenex.mdw.metamodel.odx.OdxPackage");
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			Path in = Files.writeString(dir.resolve("engine.odx-d"), ODX);
			Model model = BehindLicenseCheck.writableModel(odx);
			try (InputStream is = Files.newInputStream(in)) {
				readBehindCheck(is, model, context);
			}
			assertEngine(model);

			Path out = dir.resolve("out.odx-d");
			writeBehindCheck(out, model, context);
			String written = Files.readString(out);
			assertTrue(written.contains("<SHORT-NAME>ReadVin</SHORT-NAME>"), written);
			assertTrue(written.contains("xsi:type=\"CODED-CONST\""), written);
			Model reread = BehindLicenseCheck.writableModel(odx);
			try (InputStream is = Files.newInputStream(out)) {
				readBehindCheck(is, reread, context);
			}
			assertEngine(reread);
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void readsEveryOdxFileOfAPdxPackage(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Metamodel odx = BehindLicenseCheck.metamodel(workbench, "odx", "com.dorlenex.mdw.metamodel.odx.OdxPackage");
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			Path pdx = dir.resolve("engine.pdx");
			try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(pdx))) {
				zip.putNextEntry(new ZipEntry("index.xml"));
				zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<CATALOG F-DTD-VERSION=\"ODX-2.2.0\">\n" //
						+ "  <SHORT-NAME>EnginePackage</SHORT-NAME>\n</CATALOG>\n").getBytes("UTF-8"));
				zip.putNextEntry(new ZipEntry("engine.odx-d"));
				zip.write(ODX.getBytes("UTF-8"));
				zip.putNextEntry(new ZipEntry("readme.txt"));
				zip.write("not read".getBytes("UTF-8"));
			}
			Model model = BehindLicenseCheck.writableModel(odx);
			// the statements of OdxPDXModelReader.read() after its checkout: each entry with an ODX
			// extension, and the catalog, is read into the same model
			assertTrue(com.dorlenex.mdw.internal.metamodel.odx.io.utils.Utils.isPDX(pdx.toString()));
			try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(pdx.toFile())) {
				for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
					if (ODXFileExtensions.PACKAGE_CATALOG_FILE.equals(entry.getName()) || ODXFileExtensions.getFileExtensions(entry.getName()) != null) {
						Method readOdx = OdxPDXModelReader.class.getDeclaredMethod("readOdx", InputStream.class, Model.class, ConnectorContext.class);
						readOdx.setAccessible(true);
						readOdx.invoke(new OdxPDXModelReader(), zip.getInputStream(entry), model, context);
					}
				}
			}
			assertEquals("EnginePackage", ((com.dorlenex.mdw.metamodel.odx.Catalog) model.getInstances(OdxPackage.eINSTANCE.getCatalog()).first()).getShortName());
			assertEquals("ODX-2.2.0", ((com.dorlenex.mdw.metamodel.odx.Catalog) model.getInstances(OdxPackage.eINSTANCE.getCatalog()).first()).getFDtdVersion());
			assertEngine(model);
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void theOptionalChecksFindDuplicateShortNamesAndAWrongFileExtension(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			AbstractStaticMetamodel odx = BehindLicenseCheck.metamodel(workbench, "odx", "com.dorlenex.mdw.metamodel.odx.OdxPackage");
			BehindLicenseCheck.connector(odx, ConnectorDescriptorType.MODEL_READER, "ODX", OdxXMLModelReader.class.getName(), "odx-d");
			Map<String, Object> options = new HashMap<String, Object>();
			options.put(OdxProperties.VALIDATE_UNIQUE_NAME, "true");
			options.put(OdxProperties.VALIDATE_FILE_EXTENSION, "true");
			ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), options);
			// a layer container in a file named as a communication parameter spec
			Path in = Files.writeString(dir.resolve("engine.odx-c"), ODX);
			Model model = BehindLicenseCheck.writableModel(odx);
			assertThrows(SecurityException.class, () -> BehindLicenseCheck.read(model, "ODX", in.toString(), options));
			assertEquals(in.toString(), model.getReadURI());
			try (InputStream is = Files.newInputStream(in)) {
				readBehindCheck(is, model, context);
			}
			assertFalse(OdxModelValidator.validateReadFileExtension(model, context));
			assertTrue(OdxModelValidator.validateUniqueName(model, context));

			BaseVariant base = ((ODX) model.getInstances(OdxPackage.eINSTANCE.getODX()).first()).getDiagLayerContainer().getBaseVariants().get(0);
			Request copy = (Request) model.create("Request");
			copy.setShortName("RQ_ReadVin");
			base.getRequests().add(copy);
			assertFalse(OdxModelValidator.validateUniqueName(model, context));
			copy.setShortName("RQ_ReadVin2");
			assertTrue(OdxModelValidator.validateUniqueName(model, context));

			Path right = Files.writeString(dir.resolve("engine.odx-d"), ODX);
			Model other = BehindLicenseCheck.writableModel(odx);
			assertThrows(SecurityException.class, () -> BehindLicenseCheck.read(other, "ODX", right.toString(), options));
			try (InputStream is = Files.newInputStream(right)) {
				readBehindCheck(is, other, context);
			}
			assertTrue(OdxModelValidator.validateReadFileExtension(other, context));
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void keepsTheDescriptionTextAroundItsXhtmlTags(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Metamodel odx = BehindLicenseCheck.metamodel(workbench, "odx", "com.dorlenex.mdw.metamodel.odx.OdxPackage");
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			Path in = Files.writeString(dir.resolve("engine.odx-d"), ODX.replace("<SHORT-NAME>ReadVin</SHORT-NAME>",
					"<SHORT-NAME>ReadVin</SHORT-NAME><DESC>Reads the <b>VIN</b> in session 03.</DESC>"));
			Model model = BehindLicenseCheck.writableModel(odx);
			try (InputStream is = Files.newInputStream(in)) {
				readBehindCheck(is, model, context);
			}
			DiagService service = ((ODX) model.getInstances(OdxPackage.eINSTANCE.getODX()).first()).getDiagLayerContainer().getBaseVariants().get(0).getDiagComms().getDiagService().get(0);
			assertEquals("Reads the <b>VIN</b> in session 03.", service.getDesc().getXhtml());
		} finally {
			workbench.shutdown();
		}
	}

	private static void assertEngine(Model model) {
		ODX root = (ODX) model.getInstances(OdxPackage.eINSTANCE.getODX()).first();
		assertEquals("2.2.0", root.getModelVersion());
		DiagLayerContainer container = root.getDiagLayerContainer();
		assertSame(container, root.getOdxCategory());
		assertEquals("Engine", container.getShortName());
		assertEquals("DLC.Engine", container.getId());
		assertEquals("Engine control unit", container.getLongName().getValue());
		BaseVariant base = container.getBaseVariants().get(0);
		assertEquals("EngineBase", base.getShortName());
		DiagService service = base.getDiagComms().getDiagService().get(0);
		assertEquals("ReadVin", service.getShortName());
		assertEquals("DATA-READ", service.getSemantic());
		Request request = base.getRequests().get(0);
		assertEquals("RQ.ReadVin", service.getRequestRef().getIdRef());
		assertSame(request, service.getRequestRef().getLinkTarget());
		CodedConst sid = (CodedConst) request.getParams().get(0);
		assertEquals("SID", sid.getShortName());
		assertEquals("SERVICE-ID", sid.getSemantic());
		assertEquals("34", sid.getCodedValue());
		assertEquals(8L, ((StandardLengthType) sid.getDiagCodedType()).getBitLength());
		assertFalse(model.getInstances(OdxPackage.eINSTANCE.getODXIdentifiedObject(), true).isEmpty());
	}

	/**
	 * The statements of OdxXMLModelReader.read() after its checkout (schema validation is off, so
	 * parseVersion opens nothing).
	 */
	private static void readBehindCheck(InputStream is, Model model, ConnectorContext context) throws Exception {
		OdxModelHandler modelHandler = new OdxModelHandler(model, context);
		OdxXmlHandler xmlHandler = new OdxXmlHandler(modelHandler);
		SAXParser parser = XMLUtils.newParser();
		parser.parse(is, xmlHandler);
		OdxModelValidator.validateReadFileExtension(model, context);
		OdxModelValidator.validateUniqueName(model, context);
	}

	/**
	 * The statements of OdxXMLModelWriter.write() after its checkout, for a model whose root is an
	 * ODX instance (schema validation is off).
	 */
	private static void writeBehindCheck(Path file, Model model, ConnectorContext context) throws Exception {
		OdxModelValidator.validateUniqueName(model, context);
		OdxXMLModelWriter w = new OdxXMLModelWriter();
		Field logger = OdxXMLModelWriter.class.getDeclaredField("logger");
		logger.setAccessible(true);
		logger.set(w, new OdxXmlLogger(context.getLogger(), model.getReadURI()));
		try (BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.toFile()), "UTF-8"))) {
			w.writer = new DefaultXMLWriter(bufferedWriter, true);
			MDWEObject root = (MDWEObject) model.getInstances(OdxPackage.eINSTANCE.getODX()).first();
			String rootTag = OdxUtils.buildQTag(root.eClass());
			w.writer.startDocument();
			List<String> attrsList = new ArrayList<String>(Arrays.asList(OdxUtils.buildQTag(OdxPackage.eINSTANCE.getODX_ModelVersion()), ((ODX) root).getModelVersion(),
					"xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation", "odx.xsd"));
			Attributes attrs = (Attributes) invoke(w, "createAttributes", new Class<?>[] { List.class }, attrsList);
			invoke(w, "writeStartElement", new Class<?>[] { MDWEObject.class, String.class, Attributes.class }, root, rootTag, attrs);
			invoke(w, "writeInstance", new Class<?>[] { MDWEObject.class }, root);
			invoke(w, "writeEndElement", new Class<?>[] { MDWEObject.class, String.class }, root, rootTag);
			w.writer.endDocument();
		}
		OdxModelValidator.validateWriteFileExtension(model, context);
	}

	private static Object invoke(Object target, String name, Class<?>[] types, Object... args) throws Exception {
		Method m = target.getClass().getDeclaredMethod(name, types);
		m.setAccessible(true);
		return m.invoke(target, args);
	}

}

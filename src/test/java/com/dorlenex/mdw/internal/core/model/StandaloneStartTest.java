package com.dorlenex.mdw.internal.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.io.ecore.EcoreReader;
import com.dorlenex.mdw.metamodel.ecore.io.ecore.EcoreWriter;
import com.dorlenex.mdw.metamodel.ecore.io.km3.KM3Reader;
import com.dorlenex.mdw.core.model.emf.EMFXMIModelWriter;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.corext.model.io.xmi.XMI1Resource;
import com.dorlenex.mdw.corext.model.io.xmi.XMIHeader;
import com.dorlenex.mdw.corext.model.io.xmi.XMILogger;
import com.dorlenex.mdw.corext.model.io.xmi.XMIVersion;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The standalone start reads the ecore metamodel declared in 048's plugin.xml; its licence check
 * refuses it without a licence, and the FLEXlm stand-in refuses it with one. From just behind the
 * checks, models are read, converted and written through its connectors.
 */
class StandaloneStartTest {

	private static final String KM3 = "package shop {\n" //
			+ "  class Order {\n" //
			+ "    attribute id : String;\n" //
			+ "    reference lines[*] container : Line oppositeOf order;\n" //
			+ "  }\n" //
			+ "  class Line {\n" //
			+ "    attribute quantity : Integer;\n" //
			+ "    reference order : Order oppositeOf lines;\n" //
			+ "  }\n" //
			+ "}\n" //
			+ "package PrimitiveTypes {\n  datatype String;\n  datatype Integer;\n}\n";

	private MDWorkbench workbench;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
		System.clearProperty("mdw.license");
	}

	@Test
	void theEcoreMetamodelIsRefusedWithoutALicenceAndByTheStandIn(@TempDir Path dir) throws Exception {
		CoreException e = assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("ecore"));
		assertEquals("The metamodel ecore has a license error: No license file or license server is specified", e.getMessage());

		Path licence = Files.writeString(dir.resolve("mdw.lic"), "");
		System.setProperty("mdw.license", licence.toString());
		MDWorkbench licensed = MDWorkbenchFactory.create();
		try {
			e = assertThrows(CoreException.class, () -> licensed.getMetamodelManager().getMetamodel("ecore"));
			assertEquals("The metamodel ecore has a license error: No licence for feature MDW_RUNTIME in " + licence
					+ " (the FLEXlm stand-in grants no licence)", e.getMessage());
		} finally {
			licensed.shutdown();
		}
	}

	@Test
	void readsAnEcoreFileAndWritesItBackFromJustBehindTheChecks(@TempDir Path dir) throws Exception {
		AbstractStaticMetamodel ecore = BehindLicenseCheck.metamodel(workbench, "ecore", EcorePackage.class.getName());
		ConnectorContext context = BehindLicenseCheck.context(workbench);
		Model model = BehindLicenseCheck.writableModel(ecore);
		new KM3Reader().read(Files.writeString(dir.resolve("shop.km3"), KM3).toString(), model, context);
		String ecoreFile = dir.resolve("shop.ecore").toString();
		new EcoreWriter().write(ecoreFile, model, context);

		Model read = BehindLicenseCheck.writableModel(ecore);
		new EcoreReader().read(ecoreFile, read, context);
		assertEquals(List.of("Line", "Order"), names(read, "Class"));
		assertEquals(List.of("id", "quantity"), names(read, "Attribute"));
		String again = dir.resolve("again.ecore").toString();
		new EcoreWriter().write(again, read, context);
		Model reread = BehindLicenseCheck.writableModel(ecore);
		new EcoreReader().read(again, reread, context);
		assertEquals(List.of("lines", "order"), names(reread, "Reference"));

		assertThrows(SecurityException.class, () -> ecore.createModel().create("Class"));
	}

	@Test
	void xmi1ResourceWritesAndReadsXMI12(@TempDir Path dir) throws Exception {
		AbstractStaticMetamodel ecore = BehindLicenseCheck.metamodel(workbench, "ecore", EcorePackage.class.getName());
		Model model = BehindLicenseCheck.writableModel(ecore);
		new KM3Reader().read(Files.writeString(dir.resolve("shop.km3"), KM3).toString(), model, BehindLicenseCheck.context(workbench));
		URI uri = URI.createFileURI(dir.resolve("shop.xml").toString());
		XMILogger logger = new XMILogger(workbench.getConfiguration().getLogger());
		BehindLicenseCheck.connector(ecore, ConnectorDescriptorType.MODEL_WRITER, "XMI", EMFXMIModelWriter.class.getName(), "xmi");
		ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench, ecore.getModelWriterDescriptor("XMI"), new NullProgressMonitor(), Collections.emptyMap());

		XMI1Resource out = new XMI1Resource(uri, context, logger, new XMIHeader(XMIVersion.XMI_1_2));
		for (MDWObject object : model.getInstances("Package")) {
			if (object.eContainer() == null) {
				out.getContents().add(object);
			}
		}
		out.save(Collections.emptyMap());
		assertTrue(Files.readString(dir.resolve("shop.xml")).contains("xmi.version=\"1.2\""));

		XMI1Resource in = new XMI1Resource(uri, context, logger, new XMIHeader(XMIVersion.XMI_1_2));
		in.load(Collections.emptyMap());
		List<String> classes = new ArrayList<>();
		in.getAllContents().forEachRemaining(o -> {
			if (o.eClass().getName().equals("Class")) {
				classes.add((String) o.eGet(o.eClass().getEStructuralFeature("name")));
			}
		});
		classes.sort(null);
		assertEquals(List.of("Line", "Order"), classes);
	}

	@Test
	void unknownMetamodelOrConnectorGivesTheCodesError() throws CoreException {
		MetamodelManager manager = workbench.getMetamodelManager();
		CoreException e = assertThrows(CoreException.class, () -> manager.getMetamodel("no.such.metamodel"));
		assertEquals("The metamodel no.such.metamodel does not exist", e.getMessage());
		Metamodel ecore = BehindLicenseCheck.metamodel(workbench, "ecore", EcorePackage.class.getName());
		e = assertThrows(CoreException.class, () -> ecore.readModel("NoSuchReader", "x"));
		assertTrue(e.getMessage().contains("NoSuchReader"), e.getMessage());
	}

	private static List<String> names(Model model, String type) {
		List<String> names = new ArrayList<>();
		for (MDWObject object : model.getInstances(type)) {
			names.add((String) object.eGet(object.eClass().getEStructuralFeature("name")));
		}
		names.sort(null);
		return names;
	}

}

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
 * The standalone start reads the ecore metamodel declared in 048's plugin.xml, and reads,
 * converts and writes models through its connectors.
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
	}

	@Test
	void readsConvertsAndWritesEcoreModelsThroughTheDeclaredConnectors(@TempDir Path dir) throws Exception {
		MetamodelManager manager = workbench.getMetamodelManager();
		Metamodel ecore = manager.getMetamodel("ecore");
		assertTrue(manager.getMetamodels().contains(ecore));
		Path km3 = Files.writeString(dir.resolve("shop.km3"), KM3);

		Model model = ecore.readModel("KM3", km3.toString());
		assertEquals(List.of("Line", "Order"), names(model, "Class"));

		String ecoreFile = dir.resolve("shop.ecore").toString();
		model.write("Ecore", ecoreFile);
		Model reread = ecore.readModel("Ecore", ecoreFile);
		assertEquals(List.of("Line", "Order"), names(reread, "Class"));
		assertEquals(List.of("id", "quantity"), names(reread, "Attribute"));

		String xmi = dir.resolve("shop.xmi").toString();
		reread.write("XMI", xmi);
		assertEquals(List.of("lines", "order"), names(ecore.readModel("XMI", xmi), "Reference"));
	}

	@Test
	void xmi1ResourceWritesAndReadsXMI12(@TempDir Path dir) throws Exception {
		Metamodel ecore = workbench.getMetamodelManager().getMetamodel("ecore");
		Model model = ecore.readModel("KM3", Files.writeString(dir.resolve("shop.km3"), KM3).toString());
		URI uri = URI.createFileURI(dir.resolve("shop.xml").toString());
		XMILogger logger = new XMILogger(workbench.getConfiguration().getLogger());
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
		Metamodel ecore = manager.getMetamodel("ecore");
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

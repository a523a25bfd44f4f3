package com.dorlenex.mdw.metamodel.ecore.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.ecore.io.ecore.EcoreReader;
import com.dorlenex.mdw.metamodel.ecore.io.km3.KM3Reader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The KM3 EPackage reader gives EMF packages (from just behind the licence checks); Ecore2MDW turns EMF packages into an ecore model,
 * and MDW2Ecore turns it back into EMF packages that plain EMF saves and the Ecore reader reads.
 */
class EcoreConversionTest {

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

	@Test
	void convertsBetweenEmfPackagesAndEcoreModels(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Path km3 = Files.writeString(dir.resolve("shop.km3"), KM3);
			ResourceSet emf = new ResourceSetImpl();
			emf.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());

			Resource fromKM3 = emf.createResource(URI.createFileURI(dir.resolve("shop.ecore").toString()));
			Metamodel ecore = BehindLicenseCheck.metamodel(workbench, "ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage");
			// the statements of KM3EPackageReader.read()
			Model km3Model = BehindLicenseCheck.writableModel(ecore);
			new KM3Reader().read(km3.toString(), km3Model, BehindLicenseCheck.context(workbench));
			new MDW2Ecore(km3Model, fromKM3).run();
			EClass order = (EClass) shop(fromKM3).getEClassifier("Order");
			EReference lines = (EReference) order.getEStructuralFeature("lines");
			assertTrue(lines.isContainment());
			assertSame(shop(fromKM3).getEClassifier("Line"), lines.getEReferenceType());
			assertEquals("order", lines.getEOpposite().getName());

			Model model = BehindLicenseCheck.writableModel(ecore);
			new Ecore2MDW(model, emf).run();
			assertEquals(List.of("Line", "Order"), names(model, "Class"));
			assertEquals(List.of("id", "quantity"), names(model, "Attribute"));
			assertEquals(List.of("lines", "order"), names(model, "Reference"));

			String back = dir.resolve("back.ecore").toString();
			Resource toEMF = new EcoreResourceFactoryImpl().createResource(URI.createFileURI(back));
			new MDW2Ecore(model, toEMF).run();
			toEMF.save(null);
			ResourceSet reloaded = new ResourceSetImpl();
			reloaded.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());
			EPackage shop = shop(reloaded.getResource(URI.createFileURI(back), true));
			EClass line = (EClass) shop.getEClassifier("Line");
			assertEquals("quantity", line.getEAttributes().get(0).getName());
			assertTrue(((EReference) ((EClass) shop.getEClassifier("Order")).getEStructuralFeature("lines")).isContainment());

			Model reread = BehindLicenseCheck.writableModel(ecore);
			new EcoreReader().read(back, reread, BehindLicenseCheck.context(workbench));
			assertEquals(List.of("Line", "Order"), names(reread, "Class"));
		} finally {
			workbench.shutdown();
		}
	}

	private static EPackage shop(Resource resource) {
		for (Object content : resource.getContents()) {
			if (content instanceof EPackage && "shop".equals(((EPackage) content).getName())) {
				return (EPackage) content;
			}
		}
		throw new AssertionError("no package shop in " + resource.getContents());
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

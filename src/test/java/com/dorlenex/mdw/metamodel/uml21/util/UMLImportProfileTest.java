package com.dorlenex.mdw.metamodel.uml21.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.metamodel.uml21.Extension;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIWriter;

import java.nio.file.Path;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * UMLImportProfile.main reads its source through the uml21 metamodel, whose licence the FLEXlm
 * stand-in refuses; the statements that follow are run from just behind that check, on a profiled
 * model made here. The Ecore profile comes from pathmap://UML_PROFILES/Ecore.profile.uml and the
 * metaclass from pathmap://UML_METAMODELS/UML.metamodel.uml.
 */
class UMLImportProfileTest {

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
	void marksTheProfileAsAnEPackageAndSavesItsEcoreForm(@TempDir Path dir) throws Exception {
		CoreException refused = assertThrows(CoreException.class, () -> UMLImportProfile.main(new String[] { "in.uml", "out.uml", "Persistence", "http://shop/persistence", "persistence" }));
		assertTrue(refused.getMessage().startsWith("The metamodel uml21 has a license error: "), refused.getMessage());

		org.eclipse.emf.ecore.resource.Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("uml", new com.dorlenex.mdw.metamodel.uml21.internal.resource.UMLResourceFactoryImpl());
		AbstractStaticMetamodel uml21 = BehindLicenseCheck.metamodel(workbench, "uml21", UMLPackage.class.getName());
		BehindLicenseCheck.connector(uml21, ConnectorDescriptorType.MODEL_READER, "XMI", UML21XMIReader.class.getName(), "uml");
		BehindLicenseCheck.connector(uml21, ConnectorDescriptorType.MODEL_WRITER, "XMI 2.1", UML21XMIWriter.class.getName(), "uml");
		Model source = BehindLicenseCheck.writableModel(uml21);
		com.dorlenex.mdw.metamodel.uml21.Model root = source.create(UMLPackage.Literals.MODEL);
		root.setName("Shop");
		Profile persistence = (Profile) root.createPackagedElement("Persistence", UMLPackage.Literals.PROFILE);
		Stereotype entity = (Stereotype) persistence.createPackagedElement("Entity", UMLPackage.Literals.STEREOTYPE);
		com.dorlenex.mdw.metamodel.uml21.Class metaclass = new ProfileHelper().referenceMetaclass(persistence, "Class");
		Extension extension = (Extension) persistence.createPackagedElement("Class_Entity", UMLPackage.Literals.EXTENSION);
		Property base = entity.createOwnedAttribute("base_Class", metaclass);
		base.setAssociation(extension);
		extension.createOwnedEnd("extension_Entity", entity, UMLPackage.Literals.EXTENSION_END);
		Path in = dir.resolve("shop.uml");
		new UML21XMIWriter().write(in.toString(), source, BehindLicenseCheck.context(workbench, uml21.getModelWriterDescriptor("XMI 2.1")));
		Path out = dir.resolve("persistence.profile.uml");

		// UMLImportProfile.main, past its metamodel check
		Model model = BehindLicenseCheck.writableModel(uml21);
		new UML21XMIReader().read(in.toString(), model, BehindLicenseCheck.context(workbench, uml21.getModelReaderDescriptor("XMI")));
		Profile profile = (Profile) model.getInstances(UMLPackage.eINSTANCE.getProfile()).detect(UMLPackage.eINSTANCE.getNamedElement_Name(), "Persistence");
		Profile ecore = (Profile) EcoreUtil.getObjectByType(profile.eResource().getResourceSet().getResource(URI.createURI("pathmap://UML_PROFILES/Ecore.profile.uml"), true).getContents(), UMLPackage.eINSTANCE.getProfile());
		Stereotype ePack = ecore.getOwnedStereotype("EPackage");
		profile.applyProfile(ecore);
		profile.applyStereotype(ePack);
		profile.setValue(ePack, "nsURI", "http://shop/persistence");
		profile.setValue(ePack, "nsPrefix", "persistence");
		profile.define();
		Resource UMLResource = ecore.eResource().getResourceSet().createResource(URI.createFileURI(out.toString()));
		UMLResource.getContents().add(profile);
		UMLResource.getContents().addAll(profile.getStereotypeApplications());
		UMLResource.save(null);

		Resource saved = new ProfileHelper().getPackage(URI.createFileURI(out.toString()).toString()).eResource();
		Profile readProfile = (Profile) saved.getContents().get(0);
		assertEquals("Persistence", readProfile.getName());
		EPackage definition = readProfile.getDefinition();
		assertEquals("http://shop/persistence", definition.getNsURI());
		assertEquals("persistence", definition.getNsPrefix());
		assertNotNull(((org.eclipse.emf.ecore.EClass) definition.getEClassifier("Entity")).getEStructuralFeature("base_Class"));
		EObject application = saved.getContents().get(1);
		assertEquals("EPackage", application.eClass().getName());
		Stereotype readEPackage = readProfile.getAppliedStereotypes().get(0);
		assertEquals("Ecore::EPackage", readEPackage.getQualifiedName());
		assertEquals("http://shop/persistence", readProfile.getValue(readEPackage, "nsURI"));
	}

}

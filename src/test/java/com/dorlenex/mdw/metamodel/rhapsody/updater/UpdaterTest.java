package com.dorlenex.mdw.metamodel.rhapsody.updater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPElement;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The live read/write model over a running Rhapsody (064), on the in-memory Rhapsody of stubs/:
 * the standalone start declares the reader and its licence is refused; behind the check, the
 * statements of read() give a project whose elements are read from Rhapsody on use, and whose
 * setters write to Rhapsody.
 */
class UpdaterTest {

	private MDWorkbench workbench;
	private RPApplication application;
	private IRPProject project;
	private IRPModelElement probe;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
		application = (RPApplication) RhapsodyAppServer.createRhapsodyApplication();
		project = application.createProject("Engine", "/work/engine");
		probe = project.addNewAggr("Package", "Sensors").addNewAggr("Class", "Probe");
		RPElement.setValue(probe, "IsAbstract", 1);
		RPElement.setValue(probe.addNewAggr("Attribute", "range"), "Visibility", "protected");
		probe.addNewAggr("ObjectModelDiagram", "Overview");
	}

	@AfterEach
	void stop() {
		application.quit();
		workbench.shutdown();
	}

	@Test
	void theProjectIsReadFromRhapsodyAndWrittenBack() throws Exception {
		AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage");
		BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody Application Updater", "com.dorlenex.mdw.metamodel.rhapsody.updater.Updater", null);
		Model model = BehindLicenseCheck.writableModel(rhapsody);
		ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench,
				rhapsody.getModelReaderDescriptor("Rhapsody Application Updater"), new NullProgressMonitor(), Collections.emptyMap());

		// the statements of Updater.read() after its checkout
		SystemSettings settings = new Updater().createSettings(context);
		ProxyRegistry registry = new ProxyRegistry(model, settings);
		ProxyObject proxyApplication = registry.get(application);
		Project proxyProject = (Project) proxyApplication.resolve(application.activeProject());

		assertEquals("Engine", proxyProject.getName());
		com.dorlenex.mdw.metamodel.rhapsody.Package sensors = (com.dorlenex.mdw.metamodel.rhapsody.Package) proxyProject.getPackages().get(0);
		com.dorlenex.mdw.metamodel.rhapsody.Class proxyProbe = (com.dorlenex.mdw.metamodel.rhapsody.Class) sensors.getClasses().get(0);
		assertEquals("Probe", proxyProbe.getName());
		assertEquals(VisibilityKind.PROTECTED_LITERAL, ((Attribute) proxyProbe.getAttributes().get(0)).getVisibility());
		assertEquals(1, proxyProbe.getObjectModelDiagrams().size());
		// features read by name answer the same as their getters
		assertEquals(Boolean.TRUE, proxyProbe.eGet(RhapsodyPackage.eINSTANCE.getClass_IsAbstract()));
		assertTrue(proxyProbe.isAbstract());
		assertSame(proxyProbe.getObjectModelDiagrams(), proxyProbe.eGet(RhapsodyPackage.eINSTANCE.getClassifier_ObjectModelDiagrams()));

		proxyProbe.setName("Pump");
		assertEquals("Pump", probe.getName());
		assertEquals("Sensors::Pump", proxyProbe.getFullPathName());
	}

	@Test
	void aUnitSetBackToWritableIsWritableInRhapsody() throws Exception {
		AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage");
		BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody Application Updater", "com.dorlenex.mdw.metamodel.rhapsody.updater.Updater", null);
		ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench,
				rhapsody.getModelReaderDescriptor("Rhapsody Application Updater"), new NullProgressMonitor(), Collections.emptyMap());
		ProxyRegistry registry = new ProxyRegistry(BehindLicenseCheck.writableModel(rhapsody), new Updater().createSettings(context));
		Project proxyProject = (Project) registry.get(application).resolve(application.activeProject());
		com.dorlenex.mdw.metamodel.rhapsody.Package sensors = (com.dorlenex.mdw.metamodel.rhapsody.Package) proxyProject.getPackages().get(0);

		sensors.setIsReadOnly(true);
		sensors.setIsReadOnly(false);
		sensors.setIsSeparateSaveUnit(false);

		IRPModelElement unit = project.findNestedElement("Sensors", "Package");
		assertEquals(0, RPElement.valueOf(unit, "ReadOnly"));
		assertEquals(0, RPElement.valueOf(unit, "SeparateSaveUnit"));
	}
}

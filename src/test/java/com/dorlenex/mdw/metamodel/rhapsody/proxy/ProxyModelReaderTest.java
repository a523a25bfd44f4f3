package com.dorlenex.mdw.metamodel.rhapsody.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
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
import com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPElement;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The read-only proxy reader of a running Rhapsody (063), on the in-memory Rhapsody of stubs/: the
 * standalone start declares it and its licence is refused; behind the check, the statements of
 * read() give a project whose elements are read from Rhapsody when first used.
 */
class ProxyModelReaderTest {

	private MDWorkbench workbench;
	private RPApplication application;
	private IRPProject project;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
		application = (RPApplication) RhapsodyAppServer.createRhapsodyApplication();
		project = application.createProject("Engine", "/work/engine");
		IRPModelElement sensors = project.addNewAggr("Package", "Sensors");
		IRPModelElement probe = sensors.addNewAggr("Class", "Probe");
		IRPModelElement range = probe.addNewAggr("Attribute", "range");
		RPElement.setValue(range, "Visibility", "private");
		RPElement.setValue(range, "IsStatic", 1);
	}

	@AfterEach
	void stop() {
		application.quit();
		workbench.shutdown();
	}

	@Test
	void theProjectIsReadFromRhapsodyWhenFirstUsed() throws Exception {
		AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage");
		BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody Application Proxy", "com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyModelReader", null);
		Model model = BehindLicenseCheck.writableModel(rhapsody);
		ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench,
				rhapsody.getModelReaderDescriptor("Rhapsody Application Proxy"), new NullProgressMonitor(),
				Map.of("activeApplication", application));

		// the statements of ProxyModelReader.read() after its checkout
		SystemSettings settings = SystemSettings.createDefaultSettings(context, false);
		ProxyRegistry registry = new ProxyRegistry(model, settings);
		ProxyObject proxyApplication = registry.get((com.telelogic.rhapsody.core.IRPApplication) settings.getObject("activeApplication"));
		Project proxyProject = (Project) proxyApplication.resolve(application.activeProject());

		assertEquals("Engine", proxyProject.getName());
		com.dorlenex.mdw.metamodel.rhapsody.Package sensors = (com.dorlenex.mdw.metamodel.rhapsody.Package) proxyProject.getPackages().get(0);
		assertEquals("Sensors", sensors.getName());
		com.dorlenex.mdw.metamodel.rhapsody.Class probe = (com.dorlenex.mdw.metamodel.rhapsody.Class) sensors.getClasses().get(0);
		assertEquals("Sensors::Probe", probe.getFullPathName());
		Attribute range = (Attribute) probe.getAttributes().get(0);
		assertEquals(VisibilityKind.PRIVATE_LITERAL, range.getVisibility());
		assertTrue(range.isStatic());
		assertSame(probe, range.getOwner());
		assertSame(range, proxyApplication.resolve(project.findElementByGUID(project
				.findNestedElement("Sensors", "Package").findNestedElement("Probe", "Class").findNestedElement("range", "Attribute").getGUID())));
	}

	@Test
	void aTimingDiagramIsReadLikeAnyOtherElement() throws Exception {
		AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage");
		BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody Application Proxy", "com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyModelReader", null);
		ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench,
				rhapsody.getModelReaderDescriptor("Rhapsody Application Proxy"), new NullProgressMonitor(), Map.of());
		ProxyRegistry registry = new ProxyRegistry(BehindLicenseCheck.writableModel(rhapsody), SystemSettings.createDefaultSettings(context, false));
		IRPModelElement startup = project.findNestedElement("Sensors", "Package").addNewAggr("TimingDiagram", "Startup");

		assertInstanceOf(TimingDiagram.class, registry.get(application).resolve(startup));
	}

	@Test
	void aMoveTakesTheTargetPositionFirst() {
		ModifiableMDWEList list = new ModifiableMDWEList(new ArrayList<>(List.of("a", "b", "c")));
		list.move(2, 0);
		assertEquals(List.of("b", "c", "a"), list);
	}
}

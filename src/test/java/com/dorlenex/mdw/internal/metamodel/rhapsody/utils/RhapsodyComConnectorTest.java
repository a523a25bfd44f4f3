package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.metamodel.rhapsody.writers.RhapsodyClassifierWriter;
import com.dorlenex.mdw.internal.metamodel.rhapsody.writers.RhapsodyFileWriter;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPFile;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPElement;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The reader and writer over the Rhapsody API (019), on the in-memory Rhapsody of stubs/: the
 * metamodel's licence and their own are refused; behind the checks, the statements
 * of read() and write() read the active project into a model and write a changed model back.
 */
class RhapsodyComConnectorTest {

	private MDWorkbench workbench;
	private RPApplication application;
	private IRPProject project;

	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
		application = (RPApplication) RhapsodyAppServer.createRhapsodyApplication();
		application.setDefaultProperty("General.Model.AutoSaveInterval", "10");
		application.setDefaultProperty("General.Model.ReservedWords", "class int");
		application.setDefaultProperty("ObjectModelGe.ClassDiagram.TreeContainmentStyle", "False");
		project = application.createProject("Engine", "/work/engine");
		project.setActiveComponent(project.addComponent("DefaultComponent"));
		IRPPackage sensors = (IRPPackage) project.addNewAggr("Package", "Sensors");
		IRPClass probe = sensors.addClass("Probe");
		IRPClass display = sensors.addClass("Display");
		RPElement.setValue(probe.addAttribute("range"), "Visibility", "protected");
		probe.addOperation("measure").addArgument("samples");
		probe.addRelationTo(display, "itsDisplay", "Association", "1", "itsProbe", "Association", "1", "");
		IRPStatechart statechart = probe.addStatechart();
		IRPState idle = statechart.getRootState().addState("Idle");
		IRPState busy = statechart.getRootState().addState("Busy");
		idle.addTransition(busy);
		IRPObjectModelDiagram overview = sensors.addObjectModelDiagram("Overview");
		overview.addNewNodeForElement(probe, 10, 20, 100, 50);
	}

	@AfterEach
	void stop() {
		application.quit();
		workbench.shutdown();
	}

	@Test
	void theMetamodelAndTheReaderAndWriterRefuseWithoutALicence() throws Exception {
		CoreException refused = assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("rhapsody"));
		assertEquals("The metamodel rhapsody has a license error: No license file or license server is specified", refused.getMessage());
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "rhapsody", RhapsodyPackage.class.getName()));
		ConnectorContext context = BehindLicenseCheck.context(workbench);
		assertThrows(SecurityException.class, () -> new RhapsodyComModelReader().read(null, model, context));
		assertThrows(SecurityException.class, () -> new RhapsodyComModelWriter().write(null, model, context));
		assertEquals(0, model.getInstances().size());
	}

	@Test
	void theActiveProjectIsReadChangedAndWrittenBack() throws Exception {
		AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", RhapsodyPackage.class.getName());
		BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody Application", RhapsodyComModelReader.class.getName(), "prp");
		Model model = BehindLicenseCheck.writableModel(rhapsody);
		ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench, rhapsody.getModelReaderDescriptor("Rhapsody Application"),
				new NullProgressMonitor(), Collections.singletonMap("importLevel", "Project"));

		Project read = read(model, context);
		com.dorlenex.mdw.metamodel.rhapsody.Package sensors = (com.dorlenex.mdw.metamodel.rhapsody.Package) read.getPackages().get(0);
		assertEquals("Sensors", sensors.getName());
		com.dorlenex.mdw.metamodel.rhapsody.Class probe = (com.dorlenex.mdw.metamodel.rhapsody.Class) sensors.getClasses().get(0);
		assertEquals("Probe", probe.getName());
		Attribute range = (Attribute) probe.getAttributes().get(0);
		assertEquals("range", range.getName());
		assertEquals(VisibilityKind.PROTECTED_LITERAL, range.getVisibility());
		Operation measure = (Operation) probe.getOperations().get(0);
		assertEquals("measure", measure.getName());
		assertEquals("samples", ((Argument) measure.getArguments().get(0)).getName());
		Relation itsDisplay = (Relation) probe.getRelations().get(0);
		assertEquals("itsDisplay", itsDisplay.getName());
		assertSame(sensors.getClasses().get(1), itsDisplay.getOtherClass());
		Statechart statechart = probe.getStatechart();
		State idle = (State) statechart.getRootState().getSubStates().get(0);
		assertEquals("Idle", idle.getName());
		assertEquals("Busy", ((State) ((com.dorlenex.mdw.metamodel.rhapsody.Transition) idle.getOutTransitions().get(0)).getTarget()).getName());
		ObjectModelDiagram overview = (ObjectModelDiagram) sensors.getObjectModelDiagrams().get(0);
		assertSame(probe, ((com.dorlenex.mdw.metamodel.rhapsody.GraphElement) overview.getGraphicalElements().get(0)).getModelObject());

		// a changed model is written back into the running Rhapsody, then read again
		range.setName("span");
		com.dorlenex.mdw.metamodel.rhapsody.Class pump = (com.dorlenex.mdw.metamodel.rhapsody.Class) model.create(RhapsodyPackage.eINSTANCE.getClass_());
		pump.setName("Pump");
		sensors.getClasses().add(pump);
		Operation start = (Operation) model.create(RhapsodyPackage.eINSTANCE.getOperation());
		start.setName("start");
		Argument rate = (Argument) model.create(RhapsodyPackage.eINSTANCE.getArgument());
		rate.setName("rate");
		start.getArguments().add(rate);
		probe.getOperations().add(start);
		write(model, context);

		Model again = BehindLicenseCheck.writableModel(rhapsody);
		com.dorlenex.mdw.metamodel.rhapsody.Package sensorsAgain = (com.dorlenex.mdw.metamodel.rhapsody.Package) read(again, context).getPackages().get(0);
		com.dorlenex.mdw.metamodel.rhapsody.Class probeAgain = (com.dorlenex.mdw.metamodel.rhapsody.Class) sensorsAgain.getClasses().get(0);
		Attribute span = (Attribute) probeAgain.getAttributes().get(0);
		assertEquals("span", span.getName());
		assertEquals(VisibilityKind.PROTECTED_LITERAL, span.getVisibility());
		// the operations with their arguments, each once
		StringBuilder operations = new StringBuilder();
		for (Object operation : probeAgain.getOperations()) {
			operations.append(' ').append(((Operation) operation).getName());
			for (Object argument : ((Operation) operation).getArguments()) {
				operations.append(':').append(((Argument) argument).getName());
			}
		}
		assertEquals(" measure:samples start:rate", operations.toString());
		assertTrue(sensorsAgain.getClasses().stream().anyMatch(c -> "Pump".equals(((com.dorlenex.mdw.metamodel.rhapsody.Class) c).getName())));
	}

	@Test
	void aGlobalEventOfAPackageIsWrittenAsAnEventAndTheRestOfThePackageFollows() throws Exception {
		AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", RhapsodyPackage.class.getName());
		BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody Application", RhapsodyComModelReader.class.getName(), "prp");
		Model model = BehindLicenseCheck.writableModel(rhapsody);
		ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench, rhapsody.getModelReaderDescriptor("Rhapsody Application"),
				new NullProgressMonitor(), Collections.singletonMap("importLevel", "Project"));
		com.dorlenex.mdw.metamodel.rhapsody.Package sensors = (com.dorlenex.mdw.metamodel.rhapsody.Package) read(model, context).getPackages().get(0);
		Event alarm = (Event) model.create(RhapsodyPackage.eINSTANCE.getEvent());
		alarm.setName("alarm");
		sensors.getGlobalFunctions().add(alarm);
		Attribute level = (Attribute) model.create(RhapsodyPackage.eINSTANCE.getAttribute());
		level.setName("level");
		sensors.getGlobalVariables().add(level);
		write(model, context);

		IRPPackage written = (IRPPackage) project.findNestedElement("Sensors", "Package");
		assertNotNull(written.findNestedElement("alarm", "Event"));
		assertNotNull(written.findNestedElement("level", "Attribute"));
	}

	@Test
	void anInstanceKeepsItsNameWhenNoObjectOfTheClassHasIt() throws Exception {
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "rhapsody", RhapsodyPackage.class.getName()));
		Instance pump = (Instance) model.create(RhapsodyPackage.eINSTANCE.getInstance());
		pump.setName("itsPump");
		IRPClass probe = (IRPClass) ((IRPPackage) project.findNestedElement("Sensors", "Package")).findNestedElement("Probe", "Class");
		assertEquals("itsPump", RhapsodyClassifierWriter.instance.renameIfNeeded(null, probe, pump));
	}

	@Test
	void aFileScopesItsPackagesAndTheElementsAfterThem() throws Exception {
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "rhapsody", RhapsodyPackage.class.getName()));
		com.dorlenex.mdw.metamodel.rhapsody.File file = (com.dorlenex.mdw.metamodel.rhapsody.File) model.create(RhapsodyPackage.eINSTANCE.getFile());
		com.dorlenex.mdw.metamodel.rhapsody.Package sensors = (com.dorlenex.mdw.metamodel.rhapsody.Package) model.create(RhapsodyPackage.eINSTANCE.getPackage());
		com.dorlenex.mdw.metamodel.rhapsody.Class probe = (com.dorlenex.mdw.metamodel.rhapsody.Class) model.create(RhapsodyPackage.eINSTANCE.getClass_());
		file.getElements().add(sensors);
		file.getElements().add(probe);
		IRPPackage irpSensors = (IRPPackage) project.findNestedElement("Sensors", "Package");
		IRPClass irpProbe = (IRPClass) irpSensors.findNestedElement("Probe", "Class");
		Map<Object, Object> objects = new HashMap<>();
		objects.put(sensors, irpSensors);
		objects.put(probe, irpProbe);
		IRPFile irpFile = (IRPFile) RPElement.create("File", "sensors");
		RhapsodyFileWriter.instance.buildFileLinks(irpFile, file, objects, new NullProgressMonitor());
		assertEquals(List.of(irpSensors, irpProbe), ((com.telelogic.rhapsody.core.IRPCollection) RPElement.valueOf(irpFile, "ScopeElements")).toList());
	}

	@Test
	void cancellingTheRenamePromptOfSaveKeepsTheOptionsOpenAndSavesNothing(@TempDir Path folder) throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", RhapsodyPackage.class.getName());
		BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody Application", RhapsodyComModelReader.class.getName(), "prp");
		Map<String, Object> properties = new HashMap<>();
		properties.put("specifyOptions", "true");
		properties.put("newPackageName", "My Sensors");
		ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench, rhapsody.getModelReaderDescriptor("Rhapsody Application"),
				new NullProgressMonitor(), properties);
		// outside the platform, Save writes its settings file into the temporary folder
		String tmpdir = System.getProperty("java.io.tmpdir");
		System.setProperty("java.io.tmpdir", folder.toString());
		try {
			CompletableFuture<Object> options = CompletableFuture.supplyAsync(() -> new RhapsodyComModelWriter().createSettings(context));
			JButton save = await(JButton.class, b -> "SAVE".equals(b.getText()));
			SwingUtilities.invokeLater(save::doClick);
			// the name has a space: the prompt for another name is cancelled
			JOptionPane prompt = await(JOptionPane.class, p -> true);
			SwingUtilities.invokeAndWait(() -> prompt.setValue(JOptionPane.CANCEL_OPTION));
			assertNotNull(await(JTextField.class, f -> "My Sensors".equals(f.getText())));
			JButton cancel = await(JButton.class, b -> "CANCEL".equals(b.getText()));
			SwingUtilities.invokeLater(cancel::doClick);
			ExecutionException cancelled = assertThrows(ExecutionException.class, () -> options.get(30, TimeUnit.SECONDS));
			assertInstanceOf(OperationCanceledException.class, cancelled.getCause());
			assertFalse(new File(folder.toFile(), "com.dorlenex.mdw.metamodel.rhapsody.com_mdw.ini").exists());
		} finally {
			System.setProperty("java.io.tmpdir", tmpdir);
			SwingUtilities.invokeAndWait(() -> {
				for (Window window : Window.getWindows()) {
					window.dispose();
				}
			});
		}
	}

	/** Waits up to 30 s for a component of a showing window that passes the test. */
	private static <T extends Component> T await(Class<T> type, Predicate<T> test) throws Exception {
		for (int i = 0; i < 300; i++) {
			AtomicReference<T> found = new AtomicReference<>();
			SwingUtilities.invokeAndWait(() -> {
				for (Window window : Window.getWindows()) {
					if (window.isShowing() && found.get() == null) {
						found.set(find(window, type, test));
					}
				}
			});
			if (found.get() != null) {
				return found.get();
			}
			Thread.sleep(100);
		}
		return null;
	}

	private static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component) && test.test(type.cast(component))) {
				return type.cast(component);
			}
			T found = component instanceof Container ? find((Container) component, type, test) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The statements of RhapsodyComModelReader.read() after its checkout, with no property file. */
	private Project read(Model model, ConnectorContext context) throws Exception {
		RhapsodyComModelReaderAccessor accessor = new RhapsodyComModelReaderAccessor(context.getProgressMonitor(), new RhapsodyComModelReader().createSettings(context));
		Application read = accessor.readFromRhapsody(new RhapsodyModelFactory(RhapsodyFactory.eINSTANCE, model));
		return read.getActiveProject();
	}

	/** The statements of RhapsodyComModelWriter.write() after its checkout. */
	private void write(Model model, ConnectorContext context) throws Exception {
		RhapsodyComModelWriter writer = new RhapsodyComModelWriter();
		new RhapsodyComModelWriterAccessor(context, writer.createSettings(context)).writeIntoRhapsody(model.getInstances(), Collections.emptyList(),
				Collections.emptyList(), Collections.emptyList());
	}
}

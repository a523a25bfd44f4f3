/*
 * Exercises the Rhapsody .rpy reading stack at three levels. The public RPYReader is refused and
 * leaves the model empty. The read() steps run directly on project files under src/test/resources,
 * checking the packages, classes, attributes and properties that result. The text Parser and
 * BufferedPushbackReader are tested on inline text. The read tests register a connector through
 * BehindLicenseCheck and build a ConnectorContextImpl on its descriptor. Their ReaderConfiguration
 * is the state shared by the resource set's URI converter, the resource factories and the
 * post-processor. Parser tests record ContentHandler callbacks as strings, so event order compares
 * as a list.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser.BufferedPushbackReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser.ContentHandler;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser.Parser;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.FileExtensions;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHP_URIUtils;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess.RPYReaderPostprocessor;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.Locator;

/**
 * The .rpy reader (005): its own licence is refused; behind the checks, a project of two units read
 * by the statements of its read(), the parser of the .rpy text format that it runs on every project
 * file and unit, and the push-back reader that the parser reads through.
 */
class RpyReaderTest {

	/**
	 * A minimal project in the archive text format: a header line, then elements opened by "{
	 * Type", properties introduced by "- name =" and ended by a semicolon, and a raw container
	 * holding one subsystem. It serves as the file for the refused read and as parser input.
	 */
	private static final String PROJECT = "I-Logix-RPY-Archive version 8.0.9 C++ 1159120\n"
			+ "{ IProject \n"
			+ "\t- _id = GUID 1cdef835-5804-4481-bda4-d4bef78c0f4f;\n"
			+ "\t- _name = \"My Project\";\n"
			+ "\t- Subsystems = { IRPYRawContainer \n"
			+ "\t\t- size = 1;\n"
			+ "\t\t- value = \n"
			+ "\t\t{ ISubsystem \n"
			+ "\t\t\t- fileName = \"Default\";\n"
			+ "\t\t}\n"
			+ "\t}\n"
			+ "}\n";

	@Test
	void theReaderChecksOutItsOwnLicence(@TempDir Path dir) throws Exception {
		// There is no shared setup in this class; each test creates its own workbench and shuts it
		// down in finally.
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Metamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage");
			Path project = Files.writeString(dir.resolve("p.rpy"), PROJECT);
			Model model = BehindLicenseCheck.writableModel(rhapsody);
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			assertThrows(SecurityException.class, () -> new RPYReader().read(project.toString(), model, context));
			// The model holding no instances shows the refusal happens before any reading.
			assertEquals(0, model.getInstances().size());
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void aProjectOfTwoUnitsIsReadWithItsClassesAttributesAndProperties() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		// The current value is saved so the finally block can restore it, or clear it if it was
		// unset. The Share folder supplies the predefined type packages asserted below.
		String omroot = System.getProperty("rhapsody.omroot");
		System.setProperty("rhapsody.omroot", new File("src/test/resources/rhapsody/Share").getAbsolutePath());
		try {
			AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", RhapsodyPackage.class.getName());
			// Registers RPYReader as the model reader named "Rhapsody project file" for rpy, so
			// getModelReaderDescriptor can find it.
			BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody project file", RPYReader.class.getName(), "rpy");
			Model model = BehindLicenseCheck.writableModel(rhapsody);
			ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench,
					rhapsody.getModelReaderDescriptor("Rhapsody project file"), new NullProgressMonitor(), Collections.emptyMap());

			// the statements of RPYReader.read() after its checkout
			File file = RHP_URIUtils.formatPathFile(context.getLogger(), new File("src/test/resources/rhapsody/rpy/Demo.rpy"));
			// The single configuration is handed to the URI converter, every resource factory and
			// the post-processor, so all of them fill the same model.
			ReaderConfiguration configuration = new ReaderConfiguration(file, model, context);
			ResourceSet resourceSet = new RHPResourceSet();
			resourceSet.setURIConverter(new RHPExtensibleURIConverterImpl(configuration));
			// Every extension in FileExtensions maps to a factory, so unit files referenced from
			// the project load through the same configuration.
			for (FileExtensions ext : FileExtensions.values()) {
				resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(ext.getName(), new RHPResourceFactory(configuration));
			}
			// Order matters here. The files table and project are registered before getResource
			// loads the project file. Resolution then runs as follows: the loaded resource's proxy
			// list, the remaining resources, EMF's resolveAll over the whole set, then the
			// configuration's own notifications and proxy pass.
			configuration.readFilesTable();
			configuration.readingProject(file);
			((RHPResourceImpl) resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true)).getConfiguration().resolveProxyList();
			configuration.resolvingResources();
			// EcoreUtil.resolveAll resolves every proxy in the set, which loads any resource those
			// proxies point into.
			EcoreUtil.resolveAll(resourceSet);
			configuration.notifyAllresolved(resourceSet);
			configuration.resolveProxies(resourceSet);
			// Runs only once everything is resolved, before completion is reported.
			new RPYReaderPostprocessor(configuration, 3).run();
			configuration.notifyReaderCompleted();

			Project project = (Project) model.getInstances(RhapsodyPackage.eINSTANCE.getProject()).get(0);
			assertEquals("Demo", project.getName());
			// TreeMap sorts by name, so the package check doesn't depend on the order in which the
			// reader adds them.
			Map<String, com.dorlenex.mdw.metamodel.rhapsody.Package> packages = new TreeMap<>();
			for (Object p : project.getPackages()) {
				packages.put(((com.dorlenex.mdw.metamodel.rhapsody.Package) p).getName(), (com.dorlenex.mdw.metamodel.rhapsody.Package) p);
			}
			// the two units, and the predefined types of the Share folder
			assertEquals(List.of("Actuators", "PredefinedTypes", "PredefinedTypesC++", "Sensors"), new ArrayList<>(packages.keySet()));
			// Probe is the first class in Sensors. Its abstract flag, the protected visibility of
			// range and the static flag of unit must all be read onto the model.
			com.dorlenex.mdw.metamodel.rhapsody.Class probe = (com.dorlenex.mdw.metamodel.rhapsody.Class) packages.get("Sensors").getClasses().get(0);
			assertEquals("Probe", probe.getName());
			assertTrue(probe.isAbstract());
			Attribute range = (Attribute) probe.getAttributes().get(0);
			Attribute unit = (Attribute) probe.getAttributes().get(1);
			assertEquals("range", range.getName());
			assertEquals(VisibilityKind.PROTECTED_LITERAL, range.getVisibility());
			assertTrue(unit.isStatic());
			// Property keys and values are kept as the strings read, as in "True" rather than a
			// boolean.
			com.dorlenex.mdw.metamodel.rhapsody.Property generate = (com.dorlenex.mdw.metamodel.rhapsody.Property) packages.get("Sensors").getProperties().get(0);
			assertEquals("CG.Package.GenerateDirectory", generate.getKey());
			assertEquals("True", generate.getValue());
			com.dorlenex.mdw.metamodel.rhapsody.Class valve = (com.dorlenex.mdw.metamodel.rhapsody.Class) packages.get("Actuators").getClasses().get(0);
			// Visibility is also read for the Actuators unit, here as private.
			assertEquals(VisibilityKind.PRIVATE_LITERAL, ((Attribute) valve.getAttributes().get(0)).getVisibility());
			// a code generation property sets the feature it stands for
			assertTrue(valve.isReactive());
		} finally {
			if (omroot == null) {
				System.clearProperty("rhapsody.omroot");
			} else {
				System.setProperty("rhapsody.omroot", omroot);
			}
			workbench.shutdown();
		}
	}

	@Test
	void anAttributeTypedByTheRemovedTopLevelClassNoLongerPointsAtIt() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", RhapsodyPackage.class.getName());
			BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody project file", RPYReader.class.getName(), "rpy");
			Model model = BehindLicenseCheck.writableModel(rhapsody);
			// Same setup as the previous test, but without setting rhapsody.omroot.
			ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench,
					rhapsody.getModelReaderDescriptor("Rhapsody project file"), new NullProgressMonitor(), Collections.emptyMap());

			// the statements of RPYReader.read() after its checkout
			File file = RHP_URIUtils.formatPathFile(context.getLogger(), new File("src/test/resources/rhapsody/rpy/Globals.rpy"));
			ReaderConfiguration configuration = new ReaderConfiguration(file, model, context);
			ResourceSet resourceSet = new RHPResourceSet();
			resourceSet.setURIConverter(new RHPExtensibleURIConverterImpl(configuration));
			for (FileExtensions ext : FileExtensions.values()) {
				resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(ext.getName(), new RHPResourceFactory(configuration));
			}
			configuration.readFilesTable();
			configuration.readingProject(file);
			((RHPResourceImpl) resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true)).getConfiguration().resolveProxyList();
			configuration.resolvingResources();
			EcoreUtil.resolveAll(resourceSet);
			configuration.notifyAllresolved(resourceSet);
			configuration.resolveProxies(resourceSet);
			new RPYReaderPostprocessor(configuration, 3).run();
			configuration.notifyReaderCompleted();

			Project project = (Project) model.getInstances(RhapsodyPackage.eINSTANCE.getProject()).get(0);
			com.dorlenex.mdw.metamodel.rhapsody.Package gauges = (com.dorlenex.mdw.metamodel.rhapsody.Package) project.getPackages().get(0);
			// Only one class remains in the package. The attribute once typed by the removed
			// top-level class must have a null type rather than still point at it.
			assertEquals(1, gauges.getClasses().size());
			com.dorlenex.mdw.metamodel.rhapsody.Class gauge = (com.dorlenex.mdw.metamodel.rhapsody.Class) gauges.getClasses().get(0);
			Attribute globals = (Attribute) gauge.getAttributes().get(0);
			assertEquals("globals", globals.getName());
			assertNull(globals.getType());
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void projectTextGivesElementsAndProperties() throws Exception {
		// Each callback adds one line. Text between a property's start and end collects in text,
		// and endProperty records it trimmed and resets it.
		List<String> events = new ArrayList<>();
		Parser.Factory.create(new NullProgressMonitor()).parse(new StringReader(PROJECT), new ContentHandler() {
			private StringBuilder text;

			public void setDocumentLocator(Locator locator) {
			}

			public void startDocument(String header) {
				events.add("doc " + header.trim());
			}

			public void endDocument() {
				events.add("end doc");
			}

			public void startElement(String name) {
				text = new StringBuilder();
				events.add("element " + name);
			}

			public void endElement() {
				events.add("end element");
			}

			public void characters(char[] ch, int start, int length) {
				text.append(ch, start, length);
			}

			public void startProperty(String name) {
				text = new StringBuilder();
				events.add("property " + name);
			}

			public void endProperty() {
				// Trimmed, so a property whose value is only a nested element records a bare
				// "value", as after Subsystems and value in the expected list.
				events.add(("value " + text.toString()).trim());
				text = new StringBuilder();
			}
		});
		// Shows nesting: an element inside a property starts and ends before that property's
		// endProperty. Raw values keep their quotes and trailing semicolons.
		assertEquals(List.of("doc I-Logix-RPY-Archive version 8.0.9 C++ 1159120", "element IProject", "property _id",
				"value GUID 1cdef835-5804-4481-bda4-d4bef78c0f4f;", "property _name", "value \"My Project\";",
				"property Subsystems", "element IRPYRawContainer", "property size", "value 1;", "property value",
				"element ISubsystem", "property fileName", "value \"Default\";", "end element", "value", "end element", "value",
				"end element", "end doc"), events);
	}

	@Test
	void aQuotedStringAfterAPlainTokenKeepsItsSpace() throws Exception {
		StringBuilder value = new StringBuilder();
		// A dynamic proxy implements ContentHandler. Only characters does work; every other
		// callback returns null, which suits void methods.
		ContentHandler handler = (ContentHandler) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ContentHandler.class }, (proxy, method, args) -> method.getName().equals("characters")
						? value.append((char[]) args[0], (Integer) args[1], (Integer) args[2]) : null);
		Parser.Factory.create(new NullProgressMonitor()).parse(new StringReader("I-Logix-RPY-Archive version 8.0.9 C++ 1159120\n"
				+ "{ IProperty \n\t- _Value = Text \"My Project\";\n}\n"), handler);
		// The space between Text and the quoted string must survive; trim removes only the
		// surrounding whitespace.
		assertEquals("Text \"My Project\";", value.toString().trim());
	}

	@Test
	void textWithoutTheArchiveHeaderIsRefused() {
		List<String> events = new ArrayList<>();
		ContentHandler handler = (ContentHandler) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ContentHandler.class }, (proxy, method, args) -> events.add(method.getName()) ? null : null);
		assertThrows(CoreException.class,
				() -> Parser.Factory.create(new NullProgressMonitor()).parse(new StringReader("{ IProject\n}\n"), handler));
		// Only setDocumentLocator runs before the CoreException, so text without the archive
		// header is refused before startDocument.
		assertEquals(List.of("setDocumentLocator"), events);
	}

	@Test
	void pushedBackTokensLongerThanTheFirstBufferAreReadAgainInOrder() throws Exception {
		// A push-back buffer of 2 characters is smaller than the token unread next, so the buffer
		// must grow to hold it.
		BufferedPushbackReader reader = new BufferedPushbackReader(new BufferedReader(new StringReader("tail")), 2);
		char[] token = "GUID-1cdef835-5804-4481".toCharArray();
		// The space is pushed first and so is read last, after the token. The token array is
		// unread as a block and reads back in its own order.
		reader.unread(' ');
		reader.unread(token, 0, token.length);
		StringBuilder read = new StringBuilder();
		int c;
		// -1 comes only once the pushed-back characters and then the underlying "tail" are used
		// up.
		while ((c = reader.read()) != -1) {
			read.append((char) c);
		}
		assertEquals("GUID-1cdef835-5804-4481 tail", read.toString());
		reader.close();
	}
}

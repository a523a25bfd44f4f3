/*
 * Assembles a runtime into target/test-runtime-model, adds a bundle compiled on the fly from
 * src/test/tries, and starts bin/run once for the whole class against a prepared workspace. The
 * started bundle writes what it sees to model-tries.txt in the workspace. tryTheWindow polls that
 * file until it says done, the process ends or three minutes pass, then joins it with the process
 * output and the workspace log into the static seen. Most tests only search seen for expected
 * lines, so they all depend on that single run. The last test starts the headless metamodel
 * importer application itself and checks the plug-in project it writes and its failure on a
 * missing file.
 */
package com.dorlenex.mdw.product.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The model UI in the runtime application (bin/run under Xvfb), tried from just behind the licence
 * checks by a bundle compiled from src/test/tries (test code only, never in target/runtime): an
 * .ecore model opened from the Models view in the model editor, a name edited in the Properties
 * view, saved and read again, the instances table exported to CSV, an XMI model, the New model
 * wizard, a Rhapsody .rpy project and a project of the in-memory Rhapsody, the tree labels, the
 * Properties view on a Rhapsody, a DOORS and an SA object, the metamodel importer wizard; every
 * bundle of the project resolves against the stand-ins' bundles. The metamodel importer runs as the
 * headless application of 017.
 */
class RuntimeModelTest {

	/**
	 * Resolved from the working directory, which must be the project root.
	 */
	private static final File ROOT = new File(System.getProperty("user.dir"));
	/**
	 * A runtime directory separate from the headless test's, because the tries bundle and a
	 * changed config.ini are written into it.
	 */
	private static final File RUNTIME = new File(ROOT, "target/test-runtime-model");
	/**
	 * Symbolic name of the tries bundle; it is also its package and the prefix of its view, editor
	 * and startup class names.
	 */
	private static final String TRIES = "com.dorlenex.mdw.platform.model.tries";

	@TempDir
	static Path dir;

	/**
	 * Everything observed by the single run, filled once by tryTheWindow and only read by the
	 * tests.
	 */
	private static String seen;

	@BeforeAll
	static void tryTheWindow() throws Exception {
		assumeTrue(new File(ROOT, "target/classes/com/dorlenex/mdw/product/deploy/RCPApplication.class").isFile(),
				"the runtime application (022) is not in the build yet");
		// Without an executable xvfb-run, the whole class is skipped rather than failed.
		assumeTrue(new File("/usr/bin/xvfb-run").canExecute(), "xvfb-run is needed for the window");
		// The output is read to the end before waitFor, so the child never blocks on a full pipe.
		Process bundles = new ProcessBuilder("bin/bundles", RUNTIME.getPath()).directory(ROOT).redirectErrorStream(true).start();
		String output = new String(bundles.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, bundles.waitFor(), output);
		// The bundle list must show the origin of one metamodel bundle, which confirms the
		// metamodel plug-ins were assembled.
		assertTrue(output.contains("com.dorlenex.mdw.metamodel.rhapsody <- 061_rhapsody, 042_mdw"), output);
		// The tries bundle is compiled against the freshly assembled plugins, so this has to come
		// after bin/bundles.
		addTriesBundle();

		File workspace = dir.resolve("workspace").toFile();
		File settings = new File(workspace, ".metadata/.plugins/org.eclipse.core.runtime/.settings");
		assertTrue(settings.mkdirs());
		// Written before the start, so the new workspace does not ask for the licence at start,
		// unlike the default that the headless test finds.
		write(new File(settings, "com.dorlenex.mdw.core.prefs"), "com.dorlenex.mdw.core.license.showDialog=false\n");
		write(new File(workspace, "models/library.ecore"), ECORE);
		// An XMI model with two classes, Order and Customer, in a package named shop.
		write(new File(workspace, "models/shop.xmi"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ecore:Package xmi:version=\"2.0\" "
				+ "xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://ecore.ecore\" name=\"shop\">\n"
				+ "  <classifiers xsi:type=\"ecore:Class\" name=\"Order\"/>\n  <classifiers xsi:type=\"ecore:Class\" name=\"Customer\"/>\n</ecore:Package>\n");
		// The .rpy project file and its two unit files are copied from the test resources, keeping
		// the folder that sits beside the .rpy file.
		for (String file : new String[] { "Demo.rpy", "Demo_rpy/Actuators.sbs", "Demo_rpy/Sensors.sbs" }) {
			File copy = new File(workspace, "models/rhapsody/" + file);
			// The mkdirs result is ignored because both unit files share a folder that may already
			// exist.
			copy.getParentFile().mkdirs();
			Files.copy(new File(ROOT, "src/test/resources/rhapsody/rpy/" + file).toPath(), copy.toPath());
		}
		File out = dir.resolve("out.txt").toFile();
		File tries = new File(workspace, "model-tries.txt");
		// Only the workspace is given, so the runtime's default application is started.
		Process process = start(out, "-data", workspace.getPath());
		try {
			// The loop ends when the file says done, when the process has ended, or after three
			// minutes, whichever comes first; a timeout raises nothing here, and the tests then
			// fail on lines missing from seen.
			long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
			while (!text(tries).contains("done") && process.isAlive() && System.currentTimeMillis() < end) {
				Thread.sleep(500);
			}
			// Read after the wait; a file that does not exist contributes empty text.
			seen = text(tries) + "\n" + text(out) + "\n" + text(new File(workspace, ".metadata/.log"));
		} finally {
			// Children are destroyed first, because destroying the started process does not end
			// the processes it started.
			process.descendants().forEach(ProcessHandle::destroy);
			process.destroy();
			// Waits at most thirty seconds for the end, and the result is not checked.
			process.waitFor(30, TimeUnit.SECONDS);
		}
	}

	@Test
	void ecoreModelOpensEditsSavesAndReopens() {
		// the Models view lists the model, the editor shows its types and objects with icons
		assertTrue(seen.contains("models view:   Ecore - library.ecore [icon]"), seen);
		// library.ecore holds two EClasses, Library and Book, which gives the count 2 on the Class
		// node.
		assertTrue(seen.contains("tree: Class [2] [icon]"), seen);
		assertTrue(seen.contains("properties view: FeaturesPropertySheetPage, name field: true"), seen);
		// The edit in the Properties view renamed Book to Novel, and the reopened names confirm
		// the rename was saved.
		assertTrue(seen.contains("name after the edit: Novel"), seen);
		assertTrue(seen.contains("saved: true"), seen);
		assertTrue(seen.contains("reopened names: [Library, Novel]"), seen);
		// an XMI model of the same metamodel
		assertTrue(seen.contains("editor: XMI - shop.xmi"), seen);
		assertTrue(seen.contains("tree: Class [2] [icon]"), seen);
	}

	@Test
	void instancesTableIsExportedToCsv() {
		assertTrue(seen.contains("csv export finished: true"), seen);
		// Library and Novel appear in this order, so the export holds the names as they were after
		// the edit.
		assertTrue(seen.contains("csv: Library|Novel|"), seen);
	}

	@Test
	void newModelWizardCreatesAModelOfThePickedMetamodel() {
		assertTrue(seen.contains("new model finished: true"), seen);
		assertTrue(seen.contains("new model editor: New Ecore model"), seen);
		// The created file starts with an ASCII XML declaration followed by an XMI root element.
		assertTrue(seen.contains("created: <?xml version=\"1.0\" encoding=\"ASCII\"?>|<xmi:XMI"), seen);
	}

	@Test
	void standInsAreBundlesThatThePluginsResolveAgainst() {
		// the bundles of 007, 063, 064, 019 (Rhapsody), 027 (Integrity), 051, 065, 009, 036 (SWT's Windows classes),
		// 004, 044 (FlexNet) and 067 (UML2's common utilities) resolve, and all their classes load
		for (String bundle : new String[] { "com.dorlenex.mdw.metamodel.rhapsody.api", "com.dorlenex.mdw.metamodel.rhapsody.proxy",
				"com.dorlenex.mdw.metamodel.rhapsody.updater", "com.dorlenex.mdw.metamodel.rhapsody.com", "com.dorlenex.mdw.metamodel.integrity.io",
				"com.dorlenex.mdw.metamodel.excel", "com.dorlenex.mdw.metamodel.sa", "com.dorlenex.mdw.metamodel.sa.io", "com.dorlenex.mdw.platform.doors",
				"com.dorlenex.licensing.flexnet.ui", "com.dorlenex.mdw.platform.doors.dxl.rcp", "com.dorlenex.mdw.metamodel.uml21" }) {
			// For each bundle, a whole line must say it resolved, that at least one class loaded
			// and that none failed. The dots are escaped so they match only dots, and (?s) lets
			// the .* on either side span the other lines.
			assertTrue(seen.matches("(?s).*\nbundle " + bundle.replace(".", "\\.") + ": resolved, classes loaded [1-9]\\d*, failed 0\n.*"), bundle + "\n" + seen);
		}
		// No bundle at all may be reported as unresolved, whether or not it is in the list.
		assertTrue(!seen.contains(": not resolved"), seen);
	}

	@Test
	void rhapsodyProjectFileOpensInTheEditor() {
		assertTrue(seen.contains("rhapsody factory: com.dorlenex.mdw.metamodel.rhapsody.impl.RhapsodyFactoryImpl"), seen);
		assertTrue(seen.contains("rhapsody reader: Rhapsody project file com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.RPYReader"), seen);
		// The refusal of the reader and the project tree below are both expected from the same
		// run.
		assertTrue(seen.contains("rpy reader refused: No license file or license server is specified"), seen);
		// the units of the project, their classes and attributes, with their icons
		assertTrue(seen.matches("(?s).*rpy tree: [^\n]*/models/rhapsody/Demo_rpy/Sensors.sbs \\[icon\\]\nrpy tree:   Sensors \\[icon\\]\n.*"), seen);
		// Class and attribute names of the units must each appear as indented tree lines with an
		// icon.
		assertTrue(seen.contains("rpy tree:   Probe [icon]") && seen.contains("rpy tree:   Valve [icon]") && seen.contains("rpy tree:   opening [icon]"), seen);
		// A MissingResourceException would mean a label key was not found in its resource bundle.
		assertTrue(!seen.contains("MissingResourceException") && !seen.contains("failed rhapsody"), seen);
	}

	@Test
	void rhapsodyApplicationModelOpensInTheEditor() {
		// read from the in-memory Rhapsody through the "Rhapsody Application" reader (019)
		assertTrue(seen.matches("(?s).*tree: Engine \\[icon\\]\ntree: DefaultComponent \\[icon\\]\ntree: Sensors \\[icon\\]\n.*"), seen);
		assertTrue(seen.contains("tree: Probe [icon]\ntree: Display [icon]\ntree: range [icon]\ntree: measure [icon]"), seen);
		// the messages of a sequence diagram, one of each kind, and its message points, each with the icon of its kind
		for (String item : new String[] { "create", "destroy", "timeout", "cancel_tm", "reply", "time_interval", "condition", "lost", "found", "stop",
				"dataflow", "event", "arrival", "sending" }) {
			// Each kind must be a whole line, so a newline on both sides keeps a short name such
			// as stop from matching inside a longer label.
			assertTrue(seen.contains("\ntree: " + item + " [icon]\n"), item + "\n" + seen);
		}
		assertTrue(!seen.contains("MissingResourceException"), seen);
	}

	@Test
	void treesLabelObjectsByTheirNames() {
		assertTrue(seen.contains("tree: library [icon]"), seen);
		assertTrue(seen.contains("xmi tree:   shop [icon]"), seen);
		// Impl@ is what the default toString of an implementation object contains, so its absence
		// shows that labels come from names.
		assertTrue(!seen.contains("Impl@"), seen);
	}

	@Test
	void propertiesViewShowsTheFeaturesWithTheTextsOfTheEditPlugins() {
		// with the "format labels" preference, the labels are those of the edit plug-ins' plugin.properties
		assertTrue(seen.contains("rpy properties: InstanceFeaturesPage\nrpy properties: Attributes"), seen);
		// Each label line is followed by its value in brackets on the next line, for example
		// Display Name: and then [Probe].
		assertTrue(seen.contains("rpy properties: Display Name:\nrpy properties: [Probe]") && seen.contains("rpy properties: Is A Template:"), seen);
		assertTrue(seen.contains("doors properties: Name:\ndoors properties: [Braking]"), seen);
		assertTrue(seen.contains("sa properties: Obj Name:\nsa properties: [Braking]"), seen);
		// the item providers of 062, 047 and 066 that the edit registry gives, with their texts
		assertTrue(seen.contains("rpy properties: item provider ClassItemProvider: Class Probe, [Name, Description, Meta Class,"), seen);
		assertTrue(seen.contains("doors properties: item provider FormalModuleItemProvider: Formal Module Braking, [Name, Description, Qualified Name, URL,"), seen);
		assertTrue(seen.contains("sa properties: item provider DefinitionItemProvider: Definition Braking, [Obj Id, Obj Name,"), seen);
		assertTrue(!seen.contains("could not be located"), seen);
	}

	@Test
	void metamodelImporterWizardOpensFromJustBehindItsCheck() {
		// Both the refusal dialog and the wizard pages are expected: the check is tried, and the
		// wizard is then opened from just behind it.
		assertTrue(seen.contains("importer dialog: License Error"), seen);
		assertTrue(seen.contains("importer wizard refused: No license file or license server is specified"), seen);
		assertTrue(seen.contains("importer wizard: New Metamodel, page: Metamodel Project\nimporter page: &Project name:"), seen);
		// The source page lists the two importers, Ecore model and XML Schema, before the Ecore
		// page is shown.
		assertTrue(seen.contains("importer wizard page: Metamodel Source\nimporter: Ecore model\nimporter: XML Schema\nimporter wizard page: Ecore model"), seen);
	}

	@Test
	void metamodelImporterWritesThePluginProject() throws Exception {
		// The inputs go in an importer folder of the shared directory, apart from the workspace of
		// the windowed run.
		File ecore = dir.resolve("importer/library.ecore").toFile();
		write(ecore, ECORE);
		File options = dir.resolve("importer/library.properties").toFile();
		// The properties give the metamodel id, name and version, turn on XMI reading and writing,
		// and set the base package that prefixes the generated Java package.
		write(options, "mdw.metamodel.metamodelID=library\nmdw.metamodel.metamodelName=library\nmdw.metamodel.metamodelVersion=1.0\n"
				+ "mdw.metamodel.isXMIReaderEnabled=true\nmdw.metamodel.isXMIWriterEnabled=true\nmdw.metamodel.basePackage=com.example\n");
		File workspace = dir.resolve("importer/workspace").toFile();
		// The arguments end with -ecore, so the file path that concat appends becomes its value.
		String[] importer = { "-data", workspace.getPath(), "-headless", "-application", "com.dorlenex.mdw.platform.model.importer.application",
				"-project", "com.example.library", "-options", options.getPath(), "-ecore" };
		File out = dir.resolve("importer.txt").toFile();
		Process process = start(out, concat(importer, ecore.getPath()));
		// The importer must exit with 0 before the written project is examined.
		assertEquals(0, process.waitFor(), text(out));
		String plugin = text(new File(workspace, "com.example.library/plugin.xml"));
		// plugin.xml must register the metamodel by its id, and the generated package interface by
		// base package, package name and class: com.example plus library plus LibraryPackage.
		assertTrue(plugin.contains("<metamodel id=\"library\"") && plugin.contains("<epackage class=\"com.example.library.LibraryPackage\"/>"), text(out) + plugin);
		// BookImpl.java shows that model code was generated for the Book class of the Ecore file.
		assertTrue(new File(workspace, "com.example.library/src/com/example/library/impl/BookImpl.java").isFile(), text(out));

		// The same out file is reused; the redirect truncates it, so the text read next comes from
		// this second run only.
		Process missing = start(out, concat(importer, dir.resolve("importer/missing.ecore").toString()));
		assertNotEquals(0, missing.waitFor(), text(out));
		// The failure for a file that does not exist is reported with its full path.
		assertTrue(text(out).contains("java.io.FileNotFoundException: " + dir.resolve("importer/missing.ecore")), text(out));
	}

	/**
	 * Library contains any number of Books (upperBound -1, containment), and Book has a string
	 * title; the windowed run and the headless importer both use this model.
	 */
	private static final String ECORE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" "
			+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" name=\"library\" "
			+ "nsURI=\"http://library\" nsPrefix=\"library\">\n"
			+ "  <eClassifiers xsi:type=\"ecore:EClass\" name=\"Library\">\n"
			+ "    <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"books\" upperBound=\"-1\" eType=\"#//Book\" containment=\"true\"/>\n"
			+ "  </eClassifiers>\n  <eClassifiers xsi:type=\"ecore:EClass\" name=\"Book\">\n"
			+ "    <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"title\" eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\"/>\n"
			+ "  </eClassifiers>\n</ecore:EPackage>\n";

	/** The bundle of the tries, compiled against the bundles of the runtime, and its plugin.xml. */
	private static void addTriesBundle() throws IOException {
		// Class files go to a temporary directory outside the runtime, and only the jar built from
		// them is added to the runtime.
		File classes = Files.createTempDirectory("mdw-model-tries").toFile();
		// Annotation processing and warnings are turned off, and --release 17 pins the target
		// level whatever JDK runs the test.
		List<String> javac = new ArrayList<String>(Arrays.asList("-proc:none", "-nowarn", "--release", "17", "-encoding", "UTF-8", "-d", classes.getPath(), "-cp"));
		StringBuilder classpath = new StringBuilder();
		// Every file in plugins goes on the class path, so the bundle compiles against exactly the
		// jars of this runtime.
		for (File jar : new File(RUNTIME, "plugins").listFiles()) {
			classpath.append(jar.getPath()).append(File.pathSeparator);
		}
		javac.add(classpath.toString());
		File sources = new File(ROOT, "src/test/tries/" + TRIES.replace('.', '/'));
		// Every file of the tries package folder is compiled, each as its own javac argument.
		for (File source : sources.listFiles()) {
			javac.add(source.getPath());
		}
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		// Needs a JDK, since getSystemJavaCompiler returns null on a runtime without a compiler; a
		// non-zero result fails with the compiler's error output.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, errors, javac.toArray(new String[0])), errors.toString());
		// Manifest lines end in CRLF and the headers end with an empty line, as the JAR manifest
		// format requires; singleton is set because the bundle contributes extensions.
		String manifest = "Manifest-Version: 1.0\r\nBundle-ManifestVersion: 2\r\nBundle-SymbolicName: " + TRIES + ";singleton:=true\r\n"
				+ "Bundle-Version: 1.0.0\r\nRequire-Bundle: org.eclipse.core.runtime,org.eclipse.ui,org.eclipse.ui.forms,org.eclipse.ui.views,"
				+ "org.eclipse.emf.ecore,com.dorlenex.mdw.core,com.dorlenex.mdw.platform,com.dorlenex.mdw.platform.model,com.dorlenex.mdw.metamodel.rhapsody,"
				+ "com.dorlenex.mdw.metamodel.rhapsody.io.rpy,com.dorlenex.mdw.metamodel.rhapsody.com,com.telelogic.rhapsody.core,"
				+ "com.dorlenex.mdw.platform.model.importer,org.eclipse.emf.importer,org.eclipse.emf.edit\r\n\r\n";
		// Prefix shared by the two editor page elements; each use completes the id with TypePage
		// or ContainmentPage and adds an order and a class.
		String page = "<editorPage editor=\"" + TRIES + ".modelEditor\" id=\"com.dorlenex.mdw.platform.model.model";
		// Contributes a Models view and a model editor whose classes come from the tries, the two
		// standard editor pages for that editor, and a startup class that runs the tries once the
		// workbench is up.
		String plugin = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?eclipse version=\"3.4\"?>\n<plugin>\n"
				+ "<extension point=\"org.eclipse.ui.views\"><view id=\"" + TRIES + ".modelView\" name=\"Models\" class=\"" + TRIES + ".ModelViewBehindTheLicence\"/></extension>\n"
				+ "<extension point=\"org.eclipse.ui.editors\"><editor id=\"" + TRIES + ".modelEditor\" name=\"Model Editor\" class=\"" + TRIES
				+ ".ModelEditorBehindTheLicence\"/></extension>\n"
				+ "<extension point=\"com.dorlenex.mdw.platform.model.page\">" + page + "TypePage\" order=\"1\" class=\"com.dorlenex.mdw.platform.model.editors.ModelTypesPage\"/>"
				+ page + "ContainmentPage\" order=\"2\" class=\"com.dorlenex.mdw.platform.model.editors.ContainmentPage\"/></extension>\n"
				+ "<extension point=\"org.eclipse.ui.startup\"><startup class=\"" + TRIES + ".ModelTries\"/></extension>\n</plugin>\n";
		String folder = TRIES.replace('.', '/') + "/";
		// The jar is named as the symbolic name, an underscore and the version, the form the
		// plugins folder uses.
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(new File(RUNTIME, "plugins/" + TRIES + "_1.0.0.jar").toPath()))) {
			// The manifest is written as the first entry.
			zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
			zip.write(manifest.getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("plugin.xml"));
			zip.write(plugin.getBytes(StandardCharsets.UTF_8));
			// Entries keep the package path, so the classes load by their full names.
			for (File c : new File(classes, folder).listFiles()) {
				zip.putNextEntry(new ZipEntry(folder + c.getName()));
				zip.write(Files.readAllBytes(c.toPath()));
			}
		}
		Path config = RUNTIME.toPath().resolve("configuration/config.ini");
		// The tries bundle is appended to the osgi.bundles line, so the framework installs it at
		// start. (?m) makes ^ and $ match at that line's ends, and replaceFirst changes only its
		// first occurrence: osgi.bundles=a,b becomes osgi.bundles=a,b, followed by the tries name.
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8).replaceFirst("(?m)^(osgi\\.bundles=.*)$", "$1," + TRIES);
		Files.write(config, text.getBytes(StandardCharsets.UTF_8));
	}

	/** bin/run in the runtime of the tries; a window gets a display of its own (xvfb-run). */
	private static Process start(File out, String... args) throws IOException {
		// The script path is absolute because the process runs in the temporary directory, not in
		// the project root.
		List<String> cmd = new ArrayList<String>(Arrays.asList(new File(ROOT, "bin/run").getPath()));
		cmd.addAll(Arrays.asList(args));
		ProcessBuilder builder = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).redirectOutput(out);
		builder.environment().put("MDW_RUNTIME", RUNTIME.getPath());
		// JAVA_OPTS passes a system property pointing to the share folder in the test resources.
		builder.environment().put("JAVA_OPTS", "-Drhapsody.omroot=" + new File(ROOT, "src/test/resources/rhapsody/Share"));
		// DISPLAY is removed so the window never opens on a display inherited from the environment
		// that runs the test.
		builder.environment().remove("DISPLAY");
		return builder.start();
	}

	private static String[] concat(String[] args, String last) {
		// The copy is one slot longer than args, and last goes into the new final slot: {-ecore}
		// plus a path gives {-ecore, path}.
		String[] all = Arrays.copyOf(args, args.length + 1);
		all[args.length] = last;
		return all;
	}

	private static void write(File file, String text) throws IOException {
		// Parent folders are created first, so nested paths such as models/library.ecore can be
		// written in one call.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static String text(File file) throws IOException {
		// A file that does not exist reads as empty text, so polling before the tries write
		// anything does not fail.
		return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}
}

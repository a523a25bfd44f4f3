package com.dorlenex.mdw.ide;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Assembles the IDE with <code>bin/bundles --ide</code>, plus one bundle made of the classes of
 * src/test/tries/com/dorlenex/mdw/ide/tries (test code only), and starts it once with
 * <code>bin/run --ide</code> on a display of its own (Xvfb). The tries do the jobs of the IDE
 * plug-ins in the open window, from just behind the licence checks, and write what they saw; each
 * test below looks at one job.
 */
class IdeTest {

	private static final File ROOT = new File(System.getProperty("user.dir"));
	private static final File IDE = new File(ROOT, "target/test-ide");
	private static final String TRIES = "com.dorlenex.mdw.ide.tries";
	private static final String ML_CONTRIBUTOR = "com.dorlenex.mdw.platform.rdt.ml.editors.ActionBarContributor";

	private static Process xvfb;
	private static String seen;

	@BeforeAll
	static void startTheIde() throws Exception {
		assumeTrue(new File(ROOT, "target/classes/com/dorlenex/mdw/platform/rdt/compatibility/MDWProjectBuilder.class").isFile(),
				"the IDE plug-ins are not in the build");
		assumeTrue(new File("/usr/bin/Xvfb").canExecute(), "Xvfb is needed for the window");
		Process bundles = new ProcessBuilder("bin/bundles", "--ide", IDE.getPath()).directory(ROOT).redirectErrorStream(true).start();
		String output = new String(bundles.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(bundles.waitFor() == 0, output);
		assertTrue(output.contains("com.dorlenex.mdw.platform.rdt.ui <- 032_mdw"), output);
		addTriesBundle();

		xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "1280x1024x24", "-nolisten", "tcp")
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		String display = ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream(), StandardCharsets.UTF_8)).readLine().trim();

		Path workspace = Files.createTempDirectory("mdw-ide");
		Path settings = workspace.resolve(".metadata/.plugins/org.eclipse.core.runtime/.settings");
		Files.createDirectories(settings);
		Files.writeString(settings.resolve("com.dorlenex.mdw.core.prefs"), "com.dorlenex.mdw.core.license.showDialog=false\n");
		// the .chm of the DXL help (070) that the tries extract
		Files.copy(new File(ROOT, "src/test/resources/com/dorlenex/mdw/platform/doors/dxl/doc/chm/dxl.chm").toPath(), workspace.resolve("dxl.chm"));
		File log = workspace.resolve("ide.log").toFile();
		ProcessBuilder builder = new ProcessBuilder(new File(ROOT, "bin/run").getPath(), "--ide", "-data", workspace.toString())
				.directory(workspace.toFile()).redirectErrorStream(true).redirectOutput(log);
		builder.environment().put("MDW_RUNTIME", IDE.getPath());
		builder.environment().put("DISPLAY", display);
		Process ide = builder.start();
		File tries = workspace.resolve("tries.txt").toFile();
		try {
			long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5);
			while (!text(tries).contains("\ndone") && !text(tries).contains("failed:") && ide.isAlive() && System.currentTimeMillis() < end) {
				Thread.sleep(500);
			}
		} finally {
			ide.descendants().forEach(ProcessHandle::destroy);
			ide.destroy();
			ide.waitFor(30, TimeUnit.SECONDS);
		}
		seen = text(tries) + "\n--- log\n" + text(log);
	}

	@AfterAll
	static void stopDisplay() {
		if (xvfb != null) {
			xvfb.destroy();
		}
	}

	@Test
	void theIdeOpensOnTheModelsPerspectiveWithTheMdwPlugInsActive() {
		assertTrue(seen.contains("perspective: com.dorlenex.mdw.platform.model.modelsPerspective"), seen);
		assertTrue(seen.contains("view: com.dorlenex.mdw.platform.model.diagrams.diagramView Diagrams"), seen);
		// the Scripts view states the refusal of its licence check
		assertTrue(seen.contains("view: com.dorlenex.mdw.ide.ui.scriptsView Scripts"), seen);
		assertTrue(seen.contains("window text: No license file or license server is specified"), seen);
		for (String plugIn : new String[] { "com.dorlenex.mdw.ide", "com.dorlenex.mdw.platform.rdt.ui", "com.dorlenex.mdw.platform.rdt.profile",
				"com.dorlenex.mdw.platform.model.ide" }) {
			assertTrue(seen.contains("plug-in: " + plugIn + " active"), seen);
		}
	}

	@Test
	void theProjectWizardRefusesABadNameAndMakesAnMdwProject() {
		assertTrue(seen.contains("wizard text: Project name:"), seen);
		assertTrue(seen.contains("bad name: false") && seen.contains("is an invalid character in resource name 'bad/name'"), seen);
		assertTrue(seen.contains("good name: true null"), seen);
		assertTrue(seen.contains("nature: com.dorlenex.mdw.ide.mdwnature"), seen);
		assertTrue(seen.contains("builder: com.dorlenex.mdw.ide.mdwbuilder"), seen);
		assertTrue(seen.contains("classpath: com.dorlenex.mdw.ide.mdwcontainer"), seen);
	}

	@Test
	void aProjectWithAMetamodelIsAPlugInProjectWithTheMdwNature() {
		assertTrue(seen.contains("metamodel item: Ecore") && !seen.contains("ecore wizard error:"), seen);
		assertTrue(seen.contains("ecore nature: org.eclipse.pde.PluginNature\necore nature: com.dorlenex.mdw.ide.mdwnature"), seen);
		assertTrue(seen.contains("ecore builder: com.dorlenex.mdw.ide.mdwbuilder"), seen);
		assertTrue(seen.contains("ecore classpath: com.dorlenex.mdw.ide.mdwcontainer"), seen);
	}

	@Test
	void theBuilderMarksAnUnknownTypeName() {
		// with its licence check the builder stops quietly; from just behind it, it marks the profile
		assertTrue(seen.contains("markers with the licence check: 0"), seen);
		assertTrue(seen.contains("marker: src/p/Blocks.pfl line 2: 'Element' is not a valid type name"), seen);
	}

	@Test
	void aLaunchStartsLaunchRunnerInItsOwnJvm() {
		assertTrue(seen.contains("launch with the licence check: No license file or license server is specified"), seen);
		assertTrue(seen.contains("main class: com.dorlenex.mdw.core.eval.launch.LaunchRunner"), seen);
		assertTrue(seen.contains("launch file: ") && seen.contains(".launch\n"), seen);
		// the runner's own licence check, in its own JVM, writes the refusal
		assertTrue(seen.contains("output: com.dorlenex.mdw.corext.security.LicenseException: No license file or license server is specified"), seen);
		assertTrue(seen.contains("at com.dorlenex.mdw.core.eval.launch.LaunchRunner.main"), seen);
	}

	@Test
	void theProfileEditorOpensTheProfile() {
		assertTrue(seen.contains("editor: com.dorlenex.mdw.internal.platform.rdt.profile.editors.InternalProfileEditor Blocks.pfl"), seen);
		assertTrue(seen.contains("editor text: Blocks"), seen);
		assertTrue(seen.contains("editor text: Types") && seen.contains("editor text: Metamodel"), seen);
	}

	@Test
	void theDeployExportWritesAJarWithObfuscatedScripts() {
		assertTrue(seen.contains("deploy wizard: Deploy a MDWorkbench Launch"), seen);
		assertTrue(seen.contains("deploy options: Obfuscate jars"), seen);
		assertTrue(seen.contains("jar: gen.jar"), seen);
		assertTrue(seen.contains("script: p/Gen.mqr first byte 0"), seen);
	}

	@Test
	void aCancelledSampleImportLeavesTheUiThreadUninterrupted() {
		assertTrue(seen.contains("sample import cancelled, ui thread interrupted: false\n"), seen);
	}

	@Test
	void theMqlAndTglEditorsHighlightAndOutlineFromJustBehindTheirLicenceCheck() {
		assertTrue(seen.contains("ml plug-in: com.dorlenex.mdw.platform.rdt.ml 32") && seen.contains("ml plug-in: com.dorlenex.mdw.platform.rdt.mldoc 32"), seen);
		assertTrue(seen.contains("ml editor with the licence check: No license file or license server is specified"), seen);
		// the keywords in the colour of the editors' default preferences, the text in black
		assertTrue(seen.contains("ml colour: ruleset Color {127, 0, 85, 255} / Color {0, 0, 0, 255}"), seen);
		assertTrue(seen.contains("ml colour: [#if Color {127, 0, 85, 255} / Color {0, 0, 0, 255}"), seen);
		assertTrue(seen.contains("ml outline Rules.mqr: Rules\nml outline Rules.mqr:  main()\nml outline Rules.mqr:  helper(Class)"), seen);
		assertTrue(seen.contains("ml outline Report.tgt: Report\nml outline Report.tgt:  line(text)"), seen);
	}

	@Test
	void theBuilderMarksASyntaxErrorAndAnUnknownRuleAndFixingClearsThem() {
		assertTrue(seen.contains("ml markers with the licence check: 0"), seen);
		assertTrue(seen.contains("ml marker syntax error: Rules.mqr line 8 severity 2: Rules.mqr, line 8: Syntax error"), seen);
		assertTrue(seen.contains("ml markers unknown rule: 1\nml marker unknown rule: Rules.mqr line 7 severity 2: The rule \"missing\" is not defined"), seen);
		assertTrue(seen.contains("ml markers fixed: 0"), seen);
	}

	@Test
	void codeAssistOffersRulesAndFeaturesAndOpenDeclarationOpensTheOtherFile() {
		assertTrue(seen.contains("ml metamodel with the licence check: The metamodel ecore has a license error"), seen);
		assertTrue(seen.contains("ml proposal at @helper(c) + helper(c : Class) : String - p.Rules") && seen.contains("ml proposal at @helper(c) + Lib"), seen);
		assertTrue(seen.contains("ml proposal at name; name : java.lang.String - NamedElement")
				&& seen.contains("ml proposal at name; superTypes : MDWEList<Class> - Class"), seen);
		assertTrue(seen.contains("ml proposals shown at name;: "), seen);
		assertTrue(seen.contains("ml open declaration: Lib.mqr selects 'convert' at line 4"), seen);
	}

	@Test
	void aProblemReportedByItsMessageAloneIsShownAtTheStartOfTheScript() {
		assertTrue(seen.contains("ml problem: A problem without a line at 0 length 7\n"), seen);
	}

	@Test
	void theSearchMenusOfARuleSetLetGoOfTheSelectionOnceDisposed() {
		assertTrue(seen.contains("ml search menu: Scripts\nml search menu: Scope working set"), seen);
		assertTrue(seen.contains("ml search listeners left: 0"), seen);
	}

	@Test
	void theBuilderParsesADocumentTemplateAndMarksAnErrorInItsTgl() {
		assertTrue(seen.contains("ml markers document template: 0\nml document template element: title"), seen);
		assertTrue(seen.contains("ml marker document template error: Letter.odt line 1 severity 2: Letter.odt, line 1: Syntax error"), seen);
	}

	@Test
	void theDiagramsViewShowsTheErDiagramOfTheTypeSelectedInAModelEditor() {
		// the metamodel's refusal is shown once, by the ML tries, which build it from just behind its check
		assertTrue(seen.contains("diagram page: com.dorlenex.mdw.platform.model.diagrams.pages.ERDiagramPage"), seen);
		assertTrue(seen.contains("diagram description: Diagram:  Multi diagram: <a href=\"changeTemplate\">ER diagram</a>"), seen);
		// the selected type with its features, a reference leading to the type it names
		assertTrue(seen.contains("diagram figure: Class\ndiagram figure: abstract\ndiagram figure: instanceClassName"), seen);
		assertTrue(seen.contains("diagram figure: superTypes\ndiagram figure: Class"), seen);
	}

	@Test
	void theDxlBuilderMarksTheErrorThatDoorsReports() {
		assertTrue(seen.contains("dxl markers with the licence check: 0"), seen);
		assertTrue(seen.contains("dxl-builder-dialog dialog: Cannot connect to an active DOORS application."), seen);
		assertTrue(seen.contains("dxl markers without DOORS: 0"), seen);
		assertTrue(seen.contains("dxl marker: Report.dxl line 12: undeclared variable (totalCount) (error)"), seen);
	}

	@Test
	void restoreDefaultsOnTheDxlLaunchingPageShowsTheDefaults() {
		assertTrue(seen.contains("dxl launch default: Enable to step into included DXL files true enabled\n"
				+ "dxl launch default: Enable to step into DOORS DXL standard library false enabled\n"
				+ "dxl launch default: Show error when code is modified during a debug launch true enabled\n"), seen);
	}

	@Test
	void theHelpHoldsTheNestedTopicsOfTheChm() {
		assertTrue(seen.contains("help toc: DXL Reference Manual\nhelp topic: Introduction\nhelp topic:   print\n"), seen);
		assertTrue(seen.contains("help view: DXL Reference Manual\nhelp view:   Introduction\nhelp view:     print\n"), seen);
		// the help server's web application serves the topic's page from the .chm
		assertTrue(seen.contains("help page: /help/topic/com.dorlenex.mdw.platform.doors.dxl.doc.chm/print.html 200\n"), seen);
		assertTrue(seen.contains("<h1>print</h1>\n<p>Prints a value to the DXL output.</p>"), seen);
	}

	/** The bundle of the tries, compiled against the bundles of the IDE. */
	private static void addTriesBundle() throws IOException {
		File sources = new File(ROOT, "src/test/tries/com/dorlenex/mdw/ide/tries");
		File classes = Files.createTempDirectory("mdw-ide-tries").toFile();
		List<String> javac = new ArrayList<String>(Arrays.asList("-proc:none", "-nowarn", "--release", "17", "-encoding", "UTF-8",
				"-d", classes.getPath(), "-cp"));
		StringBuilder classpath = new StringBuilder();
		for (File jar : new File(IDE, "plugins").listFiles()) {
			classpath.append(jar.getPath()).append(File.pathSeparator);
		}
		javac.add(classpath.toString());
		for (File source : sources.listFiles()) {
			javac.add(source.getPath());
		}
		// the model editor and metamodel of RuntimeModelTest's tries, from just behind their checks
		for (String source : new String[] { "ModelEditorBehindTheLicence", "MetamodelBehindTheLicence" }) {
			javac.add(new File(ROOT, "src/test/tries/com/dorlenex/mdw/platform/model/tries/" + source + ".java").getPath());
		}
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		assumeTrue(compiler != null, "no Java compiler in this JVM");
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		assertTrue(compiler.run(null, null, errors, javac.toArray(new String[0])) == 0, errors.toString());
		String manifest = "Manifest-Version: 1.0\r\nBundle-ManifestVersion: 2\r\nBundle-SymbolicName: " + TRIES + ";singleton:=true\r\n"
				+ "Bundle-Version: 1.0.0\r\nBundle-ActivationPolicy: lazy\r\nRequire-Bundle: org.eclipse.core.runtime,org.eclipse.core.resources,"
				+ "org.eclipse.ui,org.eclipse.ui.ide,org.eclipse.ui.console,org.eclipse.jface.text,org.eclipse.debug.core,org.eclipse.debug.ui,"
				+ "org.eclipse.jdt.core,org.eclipse.jdt.launching,com.dorlenex.mdw.ide,com.dorlenex.mdw.platform.rdt.ui,"
				+ "com.dorlenex.mdw.platform.rdt.profile,com.dorlenex.mdw.platform.rdt.ml,com.dorlenex.mdw.platform.rdt,org.eclipse.ui.workbench.texteditor,"
				+ "org.eclipse.ui.forms,org.eclipse.emf.ecore,org.eclipse.draw2d,com.dorlenex.mdw.core,"
				+ "com.dorlenex.mdw.platform,com.dorlenex.mdw.platform.model,com.dorlenex.mdw.platform.model.diagrams,com.dorlenex.mdw.platform.doors.dxl,"
				+ "com.dorlenex.mdw.platform.doors,org.eclipse.ui.views,org.eclipse.help.base,org.eclipse.help.ui,com.dorlenex.mdw.platform.samples\r\n\r\n";
		String page = "<editorPage editor=\"" + TRIES + ".modelEditor\" id=\"com.dorlenex.mdw.platform.model.model";
		String plugin = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?eclipse version=\"3.4\"?>\n<plugin>\n"
				+ "<extension point=\"org.eclipse.ui.startup\"><startup class=\"" + TRIES + ".IdeTries\"/></extension>\n"
				+ "<extension point=\"org.eclipse.ui.editors\"><editor id=\"" + TRIES + ".profileEditor\" name=\"Profile\" class=\"" + TRIES
				+ ".ProfileEditorBehindTheLicence\" extensions=\"pfl\"/>\n<editor id=\"" + TRIES + ".mqlEditor\" name=\"MQL\" class=\"" + TRIES
				+ ".MLEditorsBehindTheLicence$MQL\" contributorClass=\"" + ML_CONTRIBUTOR + "\" extensions=\"mqr\"/>\n<editor id=\"" + TRIES + ".tglEditor\" name=\"TGL\" class=\"" + TRIES
				+ ".MLEditorsBehindTheLicence$TGL\" contributorClass=\"" + ML_CONTRIBUTOR + "\" extensions=\"tgt\"/>\n"
				+ "<editor id=\"" + TRIES + ".modelEditor\" name=\"Model Editor\" "
				+ "class=\"com.dorlenex.mdw.platform.model.tries.ModelEditorBehindTheLicence\"/></extension>\n"
				+ "<extension point=\"com.dorlenex.mdw.platform.model.page\">" + page + "TypePage\" order=\"1\" class=\"com.dorlenex.mdw.platform.model.editors.ModelTypesPage\"/>"
				+ page + "ContainmentPage\" order=\"2\" class=\"com.dorlenex.mdw.platform.model.editors.ContainmentPage\"/></extension>\n"
				+ "<extension point=\"org.eclipse.ui.views\"><view id=\"" + TRIES + ".diagramsView\" name=\"Diagrams\" class=\"" + TRIES
				+ ".DiagramsViewBehindTheLicence\"/></extension>\n"
				+ "</plugin>\n";
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(new File(IDE, "plugins/" + TRIES + "_1.0.0.jar").toPath()))) {
			zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
			zip.write(manifest.getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("plugin.xml"));
			zip.write(plugin.getBytes(StandardCharsets.UTF_8));
			for (Path c : Files.walk(classes.toPath()).filter(Files::isRegularFile).toList()) {
				zip.putNextEntry(new ZipEntry(classes.toPath().relativize(c).toString().replace(File.separatorChar, '/')));
				zip.write(Files.readAllBytes(c));
			}
		}
		Path config = IDE.toPath().resolve("configuration/config.ini");
		Files.writeString(config, Files.readString(config).replaceFirst("(?m)^(osgi\\.bundles=.*)$", "$1," + TRIES));
	}

	private static String text(File file) throws IOException {
		return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}
}

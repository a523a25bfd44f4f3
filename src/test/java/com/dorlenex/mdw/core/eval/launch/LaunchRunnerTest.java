package com.dorlenex.mdw.core.eval.launch;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.WorkbenchConfiguration;
import com.dorlenex.mdw.core.eval.EvaluationManager;
import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.corext.app.ApplicationProvider;
import com.dorlenex.mdw.corext.eval.launch.LaunchCommandLine;
import com.dorlenex.mdw.internal.core.eval.EvaluationManagerImpl;
import com.dorlenex.mdw.internal.core.eval.report.ReportBuilder;
import com.dorlenex.mdw.internal.core.eval.report.ReportFactory;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A launch file is written, read back with the overrides of a launch command line, and run by
 * {@link LaunchRunner} in its own virtual machine, where the launch evaluation licence is refused.
 * Behind that check, the report of the generated files is saved and read back.
 */
class LaunchRunnerTest {

	@TempDir
	Path dir;

	@Test
	void launchWritesReadsBackAndIsRunBehindTheLicence() throws Exception {
		File launchFile = dir.resolve("gen.launch").toFile();
		File reportFile = dir.resolve("gen.report").toFile();
		LaunchConfiguration configuration = LaunchConfigurationFactory.createRuleConfiguration(dir.resolve("p.classpath").toFile(), "a.Gen", "main");
		RuleEntryPoint entryPoint = (RuleEntryPoint) configuration.getEntryPoint();
		entryPoint.addArgument("first");
		entryPoint.addArgument("XMI", "in.xmi");
		entryPoint.addRuleArgument("r");
		configuration.setReportFile(reportFile);
		configuration.save(launchFile);

		// read back, with the overrides of the command line
		File outDir = dir.resolve("out").toFile();
		LaunchCommandLine commandLine = LaunchCommandLine.Factory.create(new String[] { "-launch", launchFile.getPath(), "-evaluationDirectory", outDir.getPath(),
				"-args[0]", "second", "-args[1]", "EMF|other.xmi", "-args[2]", "s", "-verbose" });
		assertEquals(launchFile, commandLine.getLaunchFile());
		assertArrayEquals(new String[] { "-verbose" }, commandLine.getCommandLine().getApplicationArgs());
		LaunchConfiguration loaded = commandLine.loadLaunchConfiguration(new EvaluationWorkbench(), launchFile);
		assertEquals(launchFile, loaded.getFile());
		assertEquals(outDir, loaded.getEvaluationDirectory());
		assertEquals(reportFile, loaded.getReportFile());
		RuleEntryPoint loadedEntryPoint = (RuleEntryPoint) loaded.getEntryPoint();
		assertEquals("a.Gen", loadedEntryPoint.getQualifiedName());
		assertEquals("main", loadedEntryPoint.getRuleName());
		assertEquals("second", ((LaunchStringArgument) loadedEntryPoint.getArguments().get(0)).getValue());
		LaunchModelArgument model = (LaunchModelArgument) loadedEntryPoint.getArguments().get(1);
		assertEquals("EMF", model.getConnectorName());
		assertEquals("other.xmi", model.getURI());
		assertEquals("s", loadedEntryPoint.getRuleArguments().get(0).getValue());

		// the launch runner, in its own virtual machine, stops before evaluating anything
		Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dmdw.license=27000@localhost", "-cp",
				System.getProperty("java.class.path"), LaunchRunner.class.getName(), "-launch", launchFile.getPath()).redirectErrorStream(true).start();
		process.getInputStream().readAllBytes();
		assertTrue(process.waitFor(20, TimeUnit.SECONDS));
		assertEquals(1, process.exitValue());
		assertFalse(reportFile.exists());
		assertFalse(outDir.exists());

		// behind the licence check: the report of the generated files is written and read back
		ReportBuilder builder = ReportFactory.createReportBuilder();
		builder.enterGeneratedFile(new File(outDir, "a.txt"), null, "UTF-8", GeneratedFileStatus.NEW);
		builder.exitGeneratedFile();
		builder.enterGeneratedFile(new File(outDir, "b.txt"), null, "UTF-8", GeneratedFileStatus.UNCHANGED);
		builder.exitGeneratedFile();
		builder.completed();
		builder.getReport().save(loaded.getReportFile());
		Report report = new EvaluationWorkbench().getEvaluationManager().loadReport(reportFile);
		assertEquals(2, report.getGeneratedFiles().size());
		assertEquals(new File(outDir, "a.txt"), report.getGeneratedFiles().get(0).getFile());
		assertEquals(GeneratedFileStatus.NEW, report.getGeneratedFiles().get(0).getStatus());
		assertEquals(GeneratedFileStatus.UNCHANGED, report.getGeneratedFiles().get(1).getStatus());
	}

	@Test
	void bundleLaunchWithoutANameIsNamedAfterItsFile() throws Exception {
		File launchFile = Files.writeString(dir.resolve("gen.launch"), "<configuration><entryPoint ruleSet=\"a.Gen\" rule=\"main\"/><classpath bundle=\"b\"/></configuration>").toFile();
		assertEquals("gen.launch", new EvaluationWorkbench().getEvaluationManager().loadLaunchConfiguration(launchFile).getName());
	}

	/**
	 * Gives the evaluation manager, which reads launch files and reports without the rest of the
	 * workbench.
	 */
	private static class EvaluationWorkbench implements MDWorkbench {

		private final EvaluationManager evaluationManager = new EvaluationManagerImpl(null);

		@Override
		public EvaluationManager getEvaluationManager() {
			return evaluationManager;
		}

		@Override
		public WorkbenchConfiguration getConfiguration() {
			throw new UnsupportedOperationException();
		}

		@Override
		public MetamodelManager getMetamodelManager() {
			throw new UnsupportedOperationException();
		}

		@Override
		public ApplicationProvider getApplication() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void shutdown() {
		}
	}

}

package com.dorlenex.mdw.ide.tries;

import com.dorlenex.mdw.platform.rdt.compatibility.MDWProjectBuilder;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.Launch;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IVMRunner;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jdt.launching.VMRunnerConfiguration;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.osgi.framework.Bundle;

/**
 * For IdeTest only (packed into a bundle of the test IDE, never into the product): once the IDE
 * window is open, tries the jobs of the IDE plug-ins, from just behind the licence checks where one
 * stands, and writes what it saw into tries.txt of the workspace. With -Dmdw.tries.pause=MS it waits
 * that long after each step, so that a person can look at the window.
 */
public class IdeTries implements IStartup {

	private static final String[] PLUGINS = { "com.dorlenex.mdw.core", "com.dorlenex.mdw.platform.rdt", "com.dorlenex.mdw.ide",
			"com.dorlenex.mdw.platform.rdt.ui", "com.dorlenex.mdw.platform.rdt.profile", "com.dorlenex.mdw.platform.model",
			"com.dorlenex.mdw.platform.model.ide" };

	PrintWriter out;
	Display display;

	@Override
	public void earlyStartup() {
		display = PlatformUI.getWorkbench().getDisplay();
		File file = new File(Platform.getInstanceLocation().getURL().getFile(), "tries.txt");
		try (PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8), true)) {
			out = writer;
			try {
				MLTries ml = new MLTries(this);
				ui(() -> {
					window();
					return null;
				});
				projectWizard();
				metamodelProjectWizard();
				launch();
				builder();
				profileEditor();
				deploy();
				sampleImportCancelled();
				ml.run();
				new DiagramsAndDxlTries(out, display).run();
				for (String id : PLUGINS) {
					Bundle bundle = Platform.getBundle(id);
					out.println("plug-in: " + id + (bundle != null && bundle.getState() == Bundle.ACTIVE ? " active" : " not active"));
				}
				out.println("done");
			} catch (Throwable e) {
				out.println("failed: " + e);
				e.printStackTrace(out);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The window: its perspective, and the Scripts view, which states the refusal of its licence check. */
	private void window() throws Exception {
		IWorkbenchPage page = page();
		out.println("perspective: " + page.getPerspective().getId());
		page.showView("com.dorlenex.mdw.ide.ui.scriptsView");
		for (IViewReference view : page.getViewReferences()) {
			out.println("view: " + view.getId() + " " + view.getPartName());
		}
		texts(page.getWorkbenchWindow().getShell(), "window text: ");
		pause("window");
	}

	/** The New MDW Project wizard: a bad name is refused, a good one makes the project. */
	private void projectWizard() throws Exception {
		WizardDialog dialog = ui(() -> {
			WizardDialog d = openProjectWizard();
			out.println("wizard: " + d.getShell().getText());
			texts(d.getShell(), "wizard text: ");
			find(d.getShell(), Text.class).get(0).setText("bad/name");
			out.println("bad name: " + d.getCurrentPage().isPageComplete() + " " + ((IMessageProvider) d.getCurrentPage()).getMessage()
					+ " / " + d.getCurrentPage().getErrorMessage());
			return d;
		});
		pause("wizard-bad-name");
		ui(() -> {
			find(dialog.getShell(), Text.class).get(0).setText("demo");
			IWizardPage page = dialog.getCurrentPage();
			out.println("good name: " + page.isPageComplete() + " " + page.getErrorMessage());
			press(dialog, "&Next >");
			out.println("next page: " + dialog.getCurrentPage().getTitle());
			return null;
		});
		pause("wizard-metamodels");
		ui(() -> {
			press(dialog, "&Finish");
			describe(ResourcesPlugin.getWorkspace().getRoot().getProject("demo"), "");
			return null;
		});
	}

	/**
	 * The New MDW Project wizard with the metamodel ecore ticked: a plug-in project (PDE) whose
	 * manifest requires the metamodel's bundle, with the MDW nature, builder and container. An
	 * error dialog of the wizard is written and closed.
	 */
	private void metamodelProjectWizard() throws Exception {
		WizardDialog dialog = ui(() -> {
			WizardDialog d = openProjectWizard();
			find(d.getShell(), Text.class).get(0).setText("withEcore");
			press(d, "&Next >");
			for (org.eclipse.swt.widgets.TableItem item : find(d.getShell(), org.eclipse.swt.widgets.Table.class).get(0).getItems()) {
				out.println("metamodel item: " + item.getText());
				item.setChecked(item.getText().equalsIgnoreCase("ecore"));
			}
			return d;
		});
		pause("wizard-ecore");
		org.eclipse.swt.widgets.Shell wizard = dialog.getShell();
		display.asyncExec(() -> press(dialog, "&Finish"));
		long end = System.currentTimeMillis() + 60000;
		while (ui(() -> !wizard.isDisposed()) && System.currentTimeMillis() < end) {
			Thread.sleep(500);
			ui(() -> {
				for (org.eclipse.swt.widgets.Shell shell : display.getShells()) {
					if (!shell.isDisposed() && shell.getData() instanceof org.eclipse.jface.dialogs.ErrorDialog) {
						texts(shell, "ecore wizard error: " + shell.getText() + ": ");
						shell.close();
						dialog.close();
					}
				}
				return null;
			});
		}
		ui(() -> {
			describe(ResourcesPlugin.getWorkspace().getRoot().getProject("withEcore"), "ecore ");
			return null;
		});
	}

	private WizardDialog openProjectWizard() throws CoreException {
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchWizard wizard = workbench.getNewWizardRegistry().findWizard("com.dorlenex.mdw.platform.rdt.ui.projectWizard").createWizard();
		wizard.init(workbench, StructuredSelection.EMPTY);
		WizardDialog d = new WizardDialog(page().getWorkbenchWindow().getShell(), wizard);
		d.setBlockOnOpen(false);
		d.open();
		return d;
	}

	private void describe(IProject project, String prefix) throws CoreException {
		out.println(prefix + "project: " + project.exists());
		for (String nature : project.getDescription().getNatureIds()) {
			out.println(prefix + "nature: " + nature);
		}
		for (ICommand command : project.getDescription().getBuildSpec()) {
			out.println(prefix + "builder: " + command.getBuilderName());
		}
		for (IClasspathEntry entry : JavaCore.create(project).getRawClasspath()) {
			out.println(prefix + "classpath: " + entry.getPath());
		}
	}

	/** The builder marks a profile whose element names an unknown parent type. */
	private void builder() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("demo");
		IFile profile = project.getFile("src/p/Blocks.pfl");
		ResourcesPlugin.getWorkspace().run(monitor -> {
			project.getFolder("src/p").create(true, true, null);
			profile.create(new java.io.ByteArrayInputStream(("<profile metamodel=\"xml\">\n  <element name=\"Block\" baseClass=\"Element\">\n"
					+ "    <parent name=\"NoSuchType\"/>\n    <stereotype name=\"block\"/>\n  </element>\n</profile>\n").getBytes(StandardCharsets.UTF_8)),
					true, null);
		}, null);
		project.build(IncrementalProjectBuilder.FULL_BUILD, new NullProgressMonitor());
		out.println("markers with the licence check: " + project.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE).length);
		buildBehindTheLicence(project);
		for (IMarker marker : project.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE)) {
			out.println("marker: " + marker.getResource().getProjectRelativePath() + " line " + marker.getAttribute(IMarker.LINE_NUMBER, -1) + ": "
					+ marker.getAttribute(IMarker.MESSAGE, ""));
		}
		ui(() -> {
			page().showView(IPageLayoutIds.PROBLEMS);
			return null;
		});
		pause("builder");
	}

	/** Just behind the builder's licence check: the steps of InternalBuilder.build for a full build. */
	static void buildBehindTheLicence(IProject project) throws Exception {
		MDWProjectBuilder builder = new MDWProjectBuilder();
		Method setBuildConfig = Class.forName("org.eclipse.core.internal.events.InternalBuilder", true, IncrementalProjectBuilder.class.getClassLoader())
				.getDeclaredMethod("setBuildConfig", org.eclipse.core.resources.IBuildConfiguration.class);
		setBuildConfig.setAccessible(true);
		setBuildConfig.invoke(builder, project.getActiveBuildConfig());
		Class<?> internal = builder.getClass().getSuperclass().getSuperclass();
		invoke(builder, internal, "initializeBuilder");
		Field monitor = internal.getDeclaredField("monitor");
		monitor.setAccessible(true);
		Class<?> buildMonitor = Class.forName("com.dorlenex.mdw.internal.platform.rdt.builder.BuildMonitor", true, internal.getClassLoader());
		java.lang.reflect.Constructor<?> newMonitor = buildMonitor.getDeclaredConstructor(org.eclipse.core.runtime.IProgressMonitor.class);
		newMonitor.setAccessible(true);
		monitor.set(builder, newMonitor.newInstance(new NullProgressMonitor()));
		invoke(monitor.get(builder), buildMonitor, "begin");
		invoke(builder, internal, "buildAll");
		invoke(builder, internal, "cleanup");
	}

	/** The profile editor opens the profile. */
	private void profileEditor() throws Exception {
		ui(() -> {
			IFile profile = ResourcesPlugin.getWorkspace().getRoot().getProject("demo").getFile("src/p/Blocks.pfl");
			IEditorPart editor = IDE.openEditor(page(), profile, "com.dorlenex.mdw.ide.tries.profileEditor");
			out.println("editor: " + editor.getClass().getSuperclass().getName() + " " + editor.getTitle());
			Control control = editor.getAdapter(Control.class);
			texts(control != null ? (Composite) control : page().getWorkbenchWindow().getShell(), "editor text: ");
			return null;
		});
		pause("profile-editor");
	}

	/** A launch from the IDE: its delegate writes the launch file and starts LaunchRunner in its own JVM. */
	private void launch() throws Exception {
		ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("demo");
		ILaunchConfigurationWorkingCopy copy = manager.getLaunchConfigurationType("com.dorlenex.mdw.ide.ui.MDWApplication").newInstance(project, "gen");
		copy.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, "demo");
		copy.setAttribute(MDWLaunchConstants.ATTR_CONF_MAIN_ELEMENT_NAME, "p.Gen");
		copy.setAttribute(MDWLaunchConstants.ATTR_CONF_IS_RULE, true);
		ILaunchConfiguration configuration = copy.doSave();
		out.println("launch configuration: " + configuration.getFile().getFullPath());
		try {
			configuration.launch(ILaunchManager.RUN_MODE, new NullProgressMonitor());
			out.println("launch with the licence check: started");
		} catch (CoreException e) {
			out.println("launch with the licence check: " + e.getStatus().getMessage());
		}

		// just behind the check: the steps of AbstractMDWLaunchConfigurationDelegate.launch
		Object delegate = configuration.getType().getDelegates(java.util.Set.of(ILaunchManager.RUN_MODE))[0].getDelegate();
		ILaunch launch = new Launch(configuration, ILaunchManager.RUN_MODE, null);
		manager.addLaunch(launch);
		Class<?> abstractDelegate = Class.forName("com.dorlenex.mdw.internal.platform.rdt.ui.launch.AbstractMDWLaunchConfigurationDelegate", true,
				delegate.getClass().getClassLoader());
		Method verify = org.eclipse.jdt.launching.AbstractJavaLaunchConfigurationDelegate.class.getDeclaredMethod("verifyVMInstall", ILaunchConfiguration.class);
		IVMRunner runner = ((org.eclipse.jdt.launching.IVMInstall) verify.invoke(delegate, configuration)).getVMRunner(ILaunchManager.RUN_MODE);
		Method create = abstractDelegate.getDeclaredMethod("createRunnerConfiguration", ILaunchConfiguration.class, String.class, ILaunch.class);
		create.setAccessible(true);
		VMRunnerConfiguration runConfig = (VMRunnerConfiguration) create.invoke(delegate, configuration, ILaunchManager.RUN_MODE, launch);
		out.println("main class: " + runConfig.getClassToLaunch());
		runner.run(runConfig, launch, new NullProgressMonitor());
		out.println("launch file: " + launch.getAttribute(MDWLaunchConstants.ATTR_LAUNCH_FILENAME));
		IProcess process = launch.getProcesses()[0];
		out.println("process: " + process.getLabel());
		long end = System.currentTimeMillis() + 60000;
		while (!process.isTerminated() && System.currentTimeMillis() < end) {
			Thread.sleep(200);
		}
		out.println("exit: " + process.getExitValue());
		Thread.sleep(1000);
		ui(() -> {
			page().showView("org.eclipse.ui.console.ConsoleView");
			// what the runner wrote, as the console of its process shows it
			for (String line : ((org.eclipse.ui.console.TextConsole) org.eclipse.debug.ui.DebugUITools.getConsole(process)).getDocument().get().split("\n")) {
				out.println("output: " + line);
			}
			return null;
		});
		pause("launch");
	}

	/** The deploy export: a runnable jar whose scripts are obfuscated, run with java -jar. */
	private void deploy() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("demo");
		IFile rules = project.getFile("src/p/Gen.mqr");
		rules.create(new java.io.ByteArrayInputStream(("package p;\npublic ruleset Gen(in model : xml) {\n    public rule main() {\n"
				+ "        file \"hello.txt\";\n    }\n}\n").getBytes(StandardCharsets.UTF_8)), true, null);
		File directory = new File(Platform.getInstanceLocation().getURL().getFile(), "export");
		WizardDialog dialog = ui(() -> {
			// the wizard's init holds its licence check: the dialog starts just behind it
			WizardDialog d = new WizardDialog(page().getWorkbenchWindow().getShell(),
					new com.dorlenex.mdw.ext.platform.rdt.ui.wizards.DeployConfigurationWizard());
			d.setBlockOnOpen(false);
			d.open();
			out.println("deploy wizard: " + d.getShell().getText());
			org.eclipse.swt.widgets.Table table = find(d.getShell(), org.eclipse.swt.widgets.Table.class).get(0);
			out.println("launch: " + table.getItem(0).getText());
			table.setSelection(0);
			table.notifyListeners(SWT.Selection, new Event());
			texts(d.getShell(), "deploy text: ");
			press(d, "&Next >");
			find(d.getShell(), Text.class).get(0).setText(directory.getPath());
			press(d, "Advanced");
			for (Button button : find(d.getShell(), Button.class)) {
				if ((button.getStyle() & SWT.CHECK) != 0) {
					button.setSelection(true);
					button.notifyListeners(SWT.Selection, new Event());
				}
			}
			texts(d.getShell(), "deploy options: ");
			return d;
		});
		pause("deploy-options");
		ui(() -> {
			press(dialog, "&Finish");
			return null;
		});
		Thread.sleep(1000);
		long end = System.currentTimeMillis() + 120000;
		while (!org.eclipse.core.runtime.jobs.Job.getJobManager().isIdle() && System.currentTimeMillis() < end) {
			Thread.sleep(500);
		}
		File[] jars = directory.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			out.println("jar: " + jar.getName());
			try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(jar)) {
				for (java.util.zip.ZipEntry entry : java.util.Collections.list(zip.entries())) {
					if (entry.getName().endsWith(".mqr")) {
						try (java.io.InputStream in = zip.getInputStream(entry)) {
							out.println("script: " + entry.getName() + " first byte " + in.read());
						}
					}
				}
			}
			ProcessBuilder java = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-jar", jar.getPath()).directory(directory)
					.redirectErrorStream(true);
			Process process = java.start();
			String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			out.println("java -jar exit: " + process.waitFor());
			for (String line : output.split("\n")) {
				out.println("java -jar: " + line);
			}
		}
		pause("deploy");
	}

	/**
	 * The import of a sample, cancelled by the user while it runs: the import stops on the cancel, which
	 * the wizard's dialog hands to the UI thread as an interruption.
	 */
	private void sampleImportCancelled() throws Exception {
		ui(() -> {
			Class<?>[] types = { com.dorlenex.mdw.platform.samples.Configuration.class, com.dorlenex.mdw.platform.samples.Sample.class,
					com.dorlenex.mdw.platform.samples.Category.class };
			org.eclipse.jface.operation.IRunnableWithProgress cancelled = monitor -> {
				monitor.setCanceled(true);
				throw new org.eclipse.core.runtime.OperationCanceledException();
			};
			Object sample = java.lang.reflect.Proxy.newProxyInstance(IdeTries.class.getClassLoader(), types, (proxy, method, args) -> switch (method.getName()) {
				case "getSample", "getCategory" -> proxy;
				case "createImportOperation" -> cancelled;
				default -> null;
			});
			var wizard = new com.dorlenex.mdw.platform.samples.ImportSampleWizard() {
				void importInto(IProject project) {
					execute((com.dorlenex.mdw.platform.samples.Configuration) sample, project);
				}
			};
			WizardDialog dialog = new WizardDialog(page().getWorkbenchWindow().getShell(), wizard);
			dialog.setBlockOnOpen(false);
			dialog.open();
			wizard.importInto(ResourcesPlugin.getWorkspace().getRoot().getProject("sample"));
			out.println("sample import cancelled, ui thread interrupted: " + Thread.interrupted());
			dialog.close();
			return null;
		});
		pause("sample-import-cancelled");
	}

	/** Names of views that the tries show. */
	interface IPageLayoutIds {
		String PROBLEMS = "org.eclipse.ui.views.ProblemView";
	}

	private static void invoke(Object target, Class<?> type, String name) throws Exception {
		Method method = type.getDeclaredMethod(name);
		method.setAccessible(true);
		method.invoke(target);
	}

	static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
	}

	<T> T ui(Callable<T> callable) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		display.syncExec(() -> {
			try {
				result.set(callable.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	void pause(String step) throws InterruptedException {
		out.println("step: " + step);
		long pause = Long.getLong("mdw.tries.pause", 0L);
		if (pause > 0) {
			new File(Platform.getInstanceLocation().getURL().getFile(), "step-" + step).mkdir();
			Thread.sleep(pause);
		}
	}

	private static void press(WizardDialog dialog, String label) {
		for (Button button : find(dialog.getShell(), Button.class)) {
			if (label.equals(button.getText())) {
				button.notifyListeners(SWT.Selection, new Event());
				return;
			}
		}
		throw new IllegalStateException("no button " + label);
	}

	@SuppressWarnings("unchecked")
	static <T extends Control> List<T> find(Control control, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(control)) {
			found.add((T) control);
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				found.addAll(find(child, type));
			}
		}
		return found;
	}

	void texts(Control control, String prefix) {
		String text = control instanceof Label ? ((Label) control).getText()
				: control instanceof CLabel ? ((CLabel) control).getText()
						: control instanceof Button ? ((Button) control).getText()
								: control instanceof Group ? ((Group) control).getText() : control instanceof Text ? ((Text) control).getText() : null;
		if (text != null && !text.isEmpty()) {
			out.println(prefix + text.replace('\n', ' '));
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				texts(child, prefix);
			}
		}
	}
}

package com.dorlenex.mdw.ide.tries;

import static com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType.MODEL_READER;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.core.model.AbstractModel;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsView;
import com.dorlenex.mdw.platform.model.tries.MetamodelBehindTheLicence;
import com.dorlenex.mdw.platform.model.tries.ModelEditorBehindTheLicence;

import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * For the tries of IdeTest only (packed into a bundle of the test IDE, never into the product): the
 * Diagrams view (025) showing the ER diagram of the type selected in a model editor, both from just
 * behind their licence checks, and the DXL jobs (021, 070, 029). IdeTries calls it and gives it its
 * output.
 */
class DiagramsAndDxlTries {

	static final String TRIES = "com.dorlenex.mdw.ide.tries";

	private static final String ECORE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" "
			+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" name=\"library\" "
			+ "nsURI=\"http://library\" nsPrefix=\"library\">\n  <eClassifiers xsi:type=\"ecore:EClass\" name=\"Library\">\n"
			+ "    <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"books\" upperBound=\"-1\" eType=\"#//Book\" containment=\"true\"/>\n"
			+ "  </eClassifiers>\n  <eClassifiers xsi:type=\"ecore:EClass\" name=\"Book\">\n"
			+ "    <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"title\" eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\"/>\n"
			+ "  </eClassifiers>\n</ecore:EPackage>\n";

	private static final String DXL = "// Writes a report of the current module\nstring title(Module m) {\n    return name m\n}\n\n"
			+ "void report(Module m, Stream out) {\n    out << title m \"\\n\"\n}\n\nModule m = current\nreport(m, write \"report.txt\")\nprint totalCount \"\\n\"\n";
	private static final String UNDECLARED = "totalCount";
	private static final String DXL_BUILDER = "com.dorlenex.mdw.platform.doors.dxl.editor";

	private final PrintWriter out;
	private final Display display;
	private final File workspace = new File(Platform.getInstanceLocation().getURL().getFile());

	DiagramsAndDxlTries(PrintWriter out, Display display) {
		this.out = out;
		this.display = display;
	}

	void run() throws Exception {
		step("diagrams", this::diagrams);
		step("dxl-editor", this::dxlEditor);
		step("dxl-builder", this::dxlBuilder);
		step("dxl-launch-preferences", this::dxlLaunchPreferences);
		step("help", this::help);
		org.osgi.framework.Bundle rsa = Platform.getBundle("com.dorlenex.mdw.platform.doors.rsdp");
		out.println("rsa bundle: " + (rsa == null ? "missing" : rsa.getState() >= org.osgi.framework.Bundle.RESOLVED ? "resolved" : "not resolved"));
		if (rsa != null) {
			out.println("rsa view provider: " + rsa.loadClass("com.dorlenex.mdw.internal.platform.doors.rsdp.trace.DoorsViewProvider").getSuperclass().getName());
		}
	}

	/**
	 * A .dxl file in the DXL editor, with its outline, and checked by the DXL builder: both refused
	 * by their licence check, then tried from just behind it (the platform adapter keeps a
	 * checkout that passed, as it does after one).
	 */
	private void dxlEditor() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("dxl");
		IFile file = project.getFile("Report.dxl");
		ResourcesPlugin.getWorkspace().run(monitor -> {
			project.create(null);
			project.open(null);
			file.create(new java.io.ByteArrayInputStream(DXL.getBytes(StandardCharsets.UTF_8)), true, null);
		}, null);
		// the check asks for the licence source first (the tries cancel), then the licence stand-in refuses
		display.asyncExec(() -> answer("DXL Editor License", "Cancel", "dxl-licence", System.currentTimeMillis() + 30000));
		project.build(IncrementalProjectBuilder.FULL_BUILD, DXL_BUILDER, null, new NullProgressMonitor());
		out.println("dxl markers with the licence check: " + project.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE).length);
		display.asyncExec(() -> answer("DXL Editor License", "Cancel", "dxl-licence-editor", System.currentTimeMillis() + 30000));
		ui(() -> {
			IEditorPart refused = IDE.openEditor(page(), file, "com.dorlenex.mdw.platform.doors.dxl.DXLEditor");
			java.lang.reflect.Field error = refused.getClass().getDeclaredField("error");
			error.setAccessible(true);
			out.println("dxl editor with the licence check: " + refused.getClass().getSimpleName() + " " + ((org.eclipse.core.runtime.IStatus) error.get(refused)).getMessage().lines().filter(l -> l.contains("Message:")).findFirst().orElse("").trim());
			return refused;
		});
		pause("dxl-editor-refused");
		ui(() -> page().closeAllEditors(false));
		Object adapter = com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator.getDefault().getPlatformAdapter();
		java.lang.reflect.Field checkout = adapter.getClass().getSuperclass().getDeclaredField("mustCheckout");
		checkout.setAccessible(true);
		checkout.set(adapter, false);
		ui(() -> {
			IEditorPart editor = IDE.openEditor(page(), file, "com.dorlenex.mdw.platform.doors.dxl.DXLEditor");
			out.println("dxl editor: " + editor.getClass().getName() + " " + editor.getTitle());
			page().showView(IPageLayout.ID_OUTLINE);
			return null;
		});
		Thread.sleep(1500);
		ui(() -> {
			org.eclipse.ui.views.contentoutline.ContentOutline outline = (org.eclipse.ui.views.contentoutline.ContentOutline) page().findView(IPageLayout.ID_OUTLINE);
			for (Control control : all(outline.getCurrentPage().getControl())) {
				if (control instanceof Tree) {
					for (org.eclipse.swt.widgets.TreeItem item : ((Tree) control).getItems()) {
						out.println("dxl outline: " + item.getText());
					}
				}
			}
			return null;
		});
	}

	/**
	 * The DXL builder hands each file to DOORS. With no DOORS running it asks for DOORS (the tries
	 * answer OK, which disables the compiler); with the DOORS client of the tries it marks the
	 * errors that DOORS reports.
	 */
	private void dxlBuilder() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("dxl");
		display.asyncExec(() -> answer("DXL Compiler", "OK", "dxl-builder-dialog", System.currentTimeMillis() + 30000));
		project.build(IncrementalProjectBuilder.FULL_BUILD, DXL_BUILDER, null, new NullProgressMonitor());
		out.println("dxl markers without DOORS: " + project.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE).length);
		org.eclipse.swt.internal.ole.win32.COM.register("DOORS.Application", DoorsClient::new);
		try {
			project.build(IncrementalProjectBuilder.FULL_BUILD, DXL_BUILDER, null, new NullProgressMonitor());
		} finally {
			org.eclipse.swt.internal.ole.win32.COM.revoke("DOORS.Application");
		}
		for (IMarker marker : project.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE)) {
			out.println("dxl marker: " + marker.getResource().getProjectRelativePath() + " line " + marker.getAttribute(IMarker.LINE_NUMBER, -1) + ": "
					+ marker.getAttribute(IMarker.MESSAGE, "") + (marker.getAttribute(IMarker.SEVERITY, -1) == IMarker.SEVERITY_ERROR ? " (error)" : ""));
		}
		ui(() -> page().showView("org.eclipse.ui.views.ProblemView"));
	}

	/**
	 * A DOORS client for the builder (DOORS is a host that is not rebuilt; test code only): it runs
	 * the builder's check script on the file it names, as far as reporting in DOORS's form the use
	 * of a name that the file never declares, the error that the sample file holds.
	 */
	private static final class DoorsClient implements org.eclipse.swt.internal.ole.win32.COM.Automation {

		@Override
		public boolean hasMember(String name) {
			return "runFile".equalsIgnoreCase(name);
		}

		@Override
		public Object call(String name, Object[] args) {
			try {
				String script = Files.readString(new File((String) args[0]).toPath());
				java.util.regex.Matcher input = java.util.regex.Pattern.compile("string inputFilename = \"(.*)\"").matcher(script);
				java.util.regex.Matcher output = java.util.regex.Pattern.compile("string outputFilename = \"(.*)\"").matcher(script);
				if (!input.find() || !output.find() || !script.contains("checkDXLFile(inputFilename)")) {
					return null;
				}
				java.util.List<String> lines = Files.readAllLines(new File(input.group(1)).toPath());
				StringBuilder errors = new StringBuilder();
				for (int i = 0; i < lines.size(); i++) {
					if (lines.get(i).contains(UNDECLARED)) {
						errors.append("-E- DXL: <Line:").append(i + 1).append("> undeclared variable (").append(UNDECLARED).append(")\n");
					}
				}
				Files.writeString(new File(output.group(1)).toPath(), errors);
				return Integer.valueOf(0);
			} catch (java.io.IOException e) {
				return null;
			}
		}

		@Override
		public boolean put(String name, Object value) {
			return false;
		}
	}

	/**
	 * The Launching page of the DXL preferences, with values other than the defaults stored, in a
	 * shell of its own (the licence page that the licence checks opened holds the preference dialog):
	 * Restore Defaults.
	 */
	private void dxlLaunchPreferences() throws Exception {
		ui(() -> {
			com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences.setDebugIncludes(false);
			com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences.setHCRErrorDialogEnabled(false);
			org.eclipse.swt.widgets.Shell shell = new org.eclipse.swt.widgets.Shell(display);
			shell.setLayout(new org.eclipse.swt.layout.FillLayout());
			com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLLaunchPreferencePage page = new com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLLaunchPreferencePage();
			page.init(PlatformUI.getWorkbench());
			page.setContainer((org.eclipse.jface.preference.IPreferencePageContainer) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { org.eclipse.jface.preference.IPreferencePageContainer.class, org.eclipse.ui.preferences.IWorkbenchPreferenceContainer.class },
					(proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null));
			page.createControl(shell);
			shell.open();
			java.util.List<Control> controls = all(shell);
			for (Control control : controls) {
				if (control instanceof org.eclipse.swt.widgets.Button && "Restore &Defaults".equals(((org.eclipse.swt.widgets.Button) control).getText())) {
					control.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
				}
			}
			for (Control control : controls) {
				if (control instanceof org.eclipse.swt.widgets.Button && (control.getStyle() & org.eclipse.swt.SWT.CHECK) != 0) {
					org.eclipse.swt.widgets.Button box = (org.eclipse.swt.widgets.Button) control;
					out.println("dxl launch default: " + box.getText() + " " + box.getSelection() + (box.isEnabled() ? " enabled" : " disabled"));
				}
			}
			shell.dispose();
			page.dispose();
			com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences.setDebugIncludes(true);
			com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences.setHCRErrorDialogEnabled(true);
			return null;
		});
	}

	/** Presses the button of the dialog with the title once it opens (within 30 s), after writing its texts. */
	private void answer(String title, String button, String step, long end) {
		org.eclipse.swt.widgets.Shell shell = display.getActiveShell();
		if (shell == null || !title.equals(shell.getText())) {
			if (System.currentTimeMillis() < end) {
				display.timerExec(200, () -> answer(title, button, step, end));
			}
			return;
		}
		texts(shell, step + " dialog: ");
		new File(workspace, "step-" + step).mkdir();
		display.timerExec((int) Math.max(200, Long.getLong("mdw.tries.pause", 0L)), () -> {
			for (Control control : shell.isDisposed() ? java.util.List.<Control> of() : all(shell)) {
				if (control instanceof org.eclipse.swt.widgets.Button && button.equals(((org.eclipse.swt.widgets.Button) control).getText())) {
					control.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
					return;
				}
			}
		});
	}

	private void texts(Control control, String prefix) {
		for (Control c : all(control)) {
			String text = c instanceof org.eclipse.swt.widgets.Label ? ((org.eclipse.swt.widgets.Label) c).getText()
					: c instanceof org.eclipse.swt.custom.CLabel ? ((org.eclipse.swt.custom.CLabel) c).getText() : null;
			if (text != null && !text.isEmpty() && c.isVisible()) {
				out.println(prefix + text.replace('\n', ' '));
			}
		}
	}

	/** The DXL help: the contents of a .chm, extracted by the stand-ins of hh.exe and cmd, in the help view. */
	private void help() throws Exception {
		File chm = new File(workspace, "dxl.chm");
		out.println("chm: " + chm.isFile());
		ui(() -> {
			com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences.setChmPath(chm.getPath());
			for (org.eclipse.help.IToc toc : org.eclipse.help.HelpSystem.getTocs()) {
				out.println("help toc: " + toc.getLabel());
				for (org.eclipse.help.ITopic topic : toc.getTopics()) {
					out.println("help topic: " + topic.getLabel());
					for (org.eclipse.help.ITopic subtopic : topic.getSubtopics()) {
						out.println("help topic:   " + subtopic.getLabel());
					}
				}
			}
			IViewPart view = page().showView("org.eclipse.help.ui.HelpView");
			java.lang.reflect.Field field = view.getClass().getDeclaredField("reusableHelpPart");
			field.setAccessible(true);
			Object part = field.get(view);
			part.getClass().getMethod("showPage", String.class).invoke(part, "all-topics-page");
			return null;
		});
		Thread.sleep(2000);
		ui(() -> {
			IViewPart view = page().findView("org.eclipse.help.ui.HelpView");
			java.lang.reflect.Field field = view.getClass().getDeclaredField("reusableHelpPart");
			field.setAccessible(true);
			Object part = field.get(view);
			for (Control control : all((Control) part.getClass().getMethod("getControl").invoke(part))) {
				if (control instanceof Tree && control.isVisible()) {
					((org.eclipse.jface.viewers.TreeViewer) viewer(control)).expandToLevel(3);
					for (org.eclipse.swt.widgets.TreeItem item : ((Tree) control).getItems()) {
						out.println("help view: " + item.getText());
						for (org.eclipse.swt.widgets.TreeItem child : item.getItems()) {
							out.println("help view:   " + child.getText());
							for (org.eclipse.swt.widgets.TreeItem grandchild : child.getItems()) {
								out.println("help view:     " + grandchild.getText());
							}
						}
					}
				}
			}
			return null;
		});
		// the page of the nested topic, as the help browser asks the help server (the help web application) for it
		org.eclipse.help.ITopic print = org.eclipse.help.HelpSystem.getTocs()[0].getTopics()[0].getSubtopics()[0];
		java.net.URL url = org.eclipse.help.internal.base.BaseHelpSystem.resolve(print.getHref(), "/help/topic");
		java.net.HttpURLConnection connection = (java.net.HttpURLConnection) url.openConnection();
		out.println("help page: " + url.getPath() + " " + connection.getResponseCode());
		if (connection.getResponseCode() == 200) {
			out.println("help page text: " + new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/**
	 * A model opened in the model editor (its metamodel's check refuses it: the metamodel is built
	 * from just behind the check); the Diagrams view follows the type selected in the editor.
	 */
	private void diagrams() throws Exception {
		File models = new File(workspace, "models");
		models.mkdirs();
		Files.write(new File(models, "library.ecore").toPath(), ECORE.getBytes(StandardCharsets.UTF_8));
		MDWorkbench workbench = PlatformPlugin.getDefault().getWorkbench();
		Metamodel metamodel;
		try {
			metamodel = workbench.getMetamodelManager().getMetamodel("ecore");
		} catch (com.dorlenex.mdw.core.CoreException e) {
			out.println("diagrams metamodel refused: " + e.getMessage());
			metamodel = new MetamodelBehindTheLicence(workbench, "ecore", "Ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage", "com.dorlenex.mdw.metamodel.ecore",
					"com.dorlenex.mdw.core").connector(MODEL_READER, "Ecore", "com.dorlenex.mdw.metamodel.ecore.io.ecore.EcoreReader", "ecore").get();
		}
		Metamodel ecore = metamodel;
		// read as AbstractModel.read does once the connector check has passed (as BehindLicenseCheck.read),
		// into a model left writable as checkModifyModel leaves it
		String uri = new File(models, "library.ecore").getPath();
		com.dorlenex.mdw.core.model.Model model = ecore.createModel();
		java.lang.reflect.Field tracker = AbstractModel.class.getDeclaredField("modificationTracker");
		tracker.setAccessible(true);
		tracker.set(model, null);
		com.dorlenex.mdw.core.model.io.ConnectorDescriptor descriptor = ecore.getModelReaderDescriptor("Ecore");
		for (Method setReader : AbstractModel.class.getDeclaredMethods()) {
			if (setReader.getName().equals("setReader") && setReader.getParameterCount() == 2) {
				setReader.setAccessible(true);
				setReader.invoke(model, descriptor, uri);
			}
		}
		((com.dorlenex.mdw.core.model.io.ModelReader) descriptor.getConfiguration().loadClass(descriptor.getClassName()).getDeclaredConstructor().newInstance())
				.read(uri, model, new com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl((com.dorlenex.mdw.internal.core.MDWorkbenchImpl) workbench, descriptor,
						new com.dorlenex.mdw.core.util.progress.NullProgressMonitor(), java.util.Collections.emptyMap()));
		ModelEditorBehindTheLicence editor = ui(() -> {
			ModelReference reference = ModelManager.INSTANCE.getMetamodelReference(ecore).createModelReference(descriptor, uri);
			reference.register();
			ModelEditorInput input = (ModelEditorInput) reference.createEditorInput();
			input.setModel(model);
			return (ModelEditorBehindTheLicence) page().openEditor(input, TRIES + ".modelEditor", true);
		});
		ui(() -> {
			// the view of the product states the refusal of its check; the view behind it follows the editor
			page().showView("com.dorlenex.mdw.platform.model.diagrams.diagramView");
			DiagramsView view = (DiagramsView) page().showView(TRIES + ".diagramsView");
			page().activate(editor);
			editor.setActivePage("com.dorlenex.mdw.platform.model.modelTypePage");
			select(editor.control(), "Class [");
			return view;
		});
		Thread.sleep(2000);
		ui(() -> {
			DiagramsView view = (DiagramsView) page().findView(TRIES + ".diagramsView");
			page().activate(view);
			out.println("diagram page: " + view.getDiagramPageFolder().getActivePage().getClass().getName());
			java.lang.reflect.Field link = DiagramsView.class.getDeclaredField("contentDescriptionLink");
			link.setAccessible(true);
			out.println("diagram description: " + ((org.eclipse.swt.widgets.Link) link.get(view)).getText());
			figures(view.getDiagramPageFolder().getControl());
			return null;
		});
	}

	/** The tabs of the view and the texts of the figures of its canvases. */
	private void figures(Control folder) {
		for (Control control : all(folder)) {
			if (control instanceof CTabFolder) {
				for (CTabItem item : ((CTabFolder) control).getItems()) {
					out.println("diagram tab: " + item.getText());
				}
			} else if (control instanceof FigureCanvas && control.isVisible()) {
				figure(((FigureCanvas) control).getLightweightSystem().getRootFigure());
			}
		}
	}

	private void figure(IFigure figure) {
		try {
			Method getText = figure.getClass().getMethod("getText");
			Object text = getText.invoke(figure);
			if (text != null && !text.toString().isEmpty()) {
				out.println("diagram figure: " + text.toString().replace('\n', ' '));
			}
		} catch (ReflectiveOperationException e) {
			// a figure without text
		}
		for (Object child : figure.getChildren()) {
			figure((IFigure) child);
		}
	}

	private static java.util.List<Control> all(Control control) {
		java.util.List<Control> found = new java.util.ArrayList<Control>();
		found.add(control);
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				found.addAll(all(child));
			}
		}
		return found;
	}

	/** Selects the item of the trees and tables below the control whose label starts with the text. */
	private static boolean select(Control control, String text) {
		for (Control c : all(control)) {
			if (c instanceof Tree || c instanceof Table) {
				Item[] items = c instanceof Tree ? ((Tree) c).getItems() : ((Table) c).getItems();
				for (Item item : items) {
					if (item.getText().startsWith(text)) {
						StructuredViewer viewer = viewer(c);
						viewer.getControl().setFocus();
						viewer.setSelection(new StructuredSelection(item.getData()), true);
						return true;
					}
				}
			}
		}
		return false;
	}

	/** The viewer of a table or tree: JFace keeps a part of it, made inside the viewer, in the control. */
	private static StructuredViewer viewer(Control control) {
		Object data = control.getData("org.eclipse.jface.columnViewer");
		try {
			java.lang.reflect.Field outer = data.getClass().getDeclaredField("this$0");
			outer.setAccessible(true);
			return (StructuredViewer) outer.get(data);
		} catch (Exception e) {
			return data instanceof StructuredViewer ? (StructuredViewer) data : null;
		}
	}

	private interface Step {
		void run() throws Exception;
	}

	private void step(String name, Step step) throws InterruptedException {
		try {
			step.run();
		} catch (Throwable e) {
			out.println("failed " + name + ": " + e);
			e.printStackTrace(out);
		}
		pause(name);
	}

	private void pause(String name) throws InterruptedException {
		out.println("step: " + name);
		long pause = Long.getLong("mdw.tries.pause", 0L);
		if (pause > 0) {
			new File(workspace, "step-" + name).mkdir();
			Thread.sleep(pause);
		}
	}

	private static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
	}

	private <T> T ui(Callable<T> callable) throws Exception {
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
}

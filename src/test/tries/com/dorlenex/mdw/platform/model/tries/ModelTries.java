package com.dorlenex.mdw.platform.model.tries;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.wizards.NewModelWizard;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.AbstractModel;
import com.dorlenex.mdw.internal.core.model.BaseModel;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHP_URIUtils;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess.RPYReaderPostprocessor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyModelFactory;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollaboration;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPElement;
import com.telelogic.rhapsody.core.RhapsodyAppServer;
import com.dorlenex.mdw.internal.platform.model.importer.ui.InternalMetamodelWizard;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplatePart;
import com.dorlenex.mdw.internal.platform.model.wizards.InternalModelWizard;
import com.dorlenex.mdw.internal.platform.model.wizards.CSVExportWizard;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.adapter.ModelPluginAdapter;
import com.dorlenex.mdw.platform.model.properties.FeaturesPropertySheetPage;

import static com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType.MODEL_READER;
import static com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType.MODEL_WRITER;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.importer.ui.EMFProjectWizard;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.views.properties.PropertySheet;
import org.eclipse.ui.wizards.IWizardDescriptor;
import org.osgi.framework.Bundle;
import org.osgi.framework.wiring.BundleRevision;

/**
 * For RuntimeModelTest only (packed into a bundle of the test runtime, never into the product):
 * once the main window is open, tries the model UI from just behind the licence checks on the
 * models of the workspace folder "models", and writes what it saw into model-tries.txt of the
 * workspace: the Models view and the model editor on an .ecore, an XMI and an XML model (labels and
 * icons of the tree), a name edited in the Properties view, saved and read again, a CSV export of
 * the instances table, a model made by the New model wizard, a Rhapsody .rpy model, the Properties
 * view on a Rhapsody, a DOORS and an SA object, and the metamodel importer wizard. With
 * -Dmdw.tries.pause=S, it waits S seconds after each step (to look at the window).
 */
public class ModelTries implements IStartup {

	static final String TRIES = "com.dorlenex.mdw.platform.model.tries";

	private Display display;
	private IWorkbenchPage page;
	private File models;
	private PrintWriter out;

	@Override
	public void earlyStartup() {
		display = PlatformUI.getWorkbench().getDisplay();
		File workspace = new File(Platform.getInstanceLocation().getURL().getFile());
		models = new File(workspace, "models");
		try (PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(workspace, "model-tries.txt")), StandardCharsets.UTF_8), true)) {
			out = writer;
			try {
				tryAll();
			} catch (Throwable e) {
				out.println("failed: " + e);
				e.printStackTrace(out);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void tryAll() throws Exception {
		waitFor(() -> ui(() -> PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null));
		ui(() -> {
			page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			page.getWorkbenchWindow().getShell().setBounds(0, 0, 1280, 1000);
			for (org.eclipse.ui.IViewReference other : page.getViewReferences()) {
				page.hideView(other);
			}
			// behind the edit check of ModelPluginAdapter.isModelEditable, which keeps its result
			Field editable = ModelPluginAdapter.class.getDeclaredField("isModelEditable");
			editable.setAccessible(true);
			editable.set(InternalModelPlugin.getDefaultInternal().getPluginAdapter(), Boolean.TRUE);
			return null;
		});
		step("bundles", this::bundles);
		step("ecore", this::ecore);
		step("xmi", () -> expand(open(reference("ecore", "shop.xmi", "XMI")), "xmi tree: "));
		step("new", this::newModel);
		step("rhapsody", this::rhapsody);
		step("doors and sa", this::doorsAndSa);
		step("importer", this::importer);
		out.println("done");
	}

	/**
	 * Every bundle of the project is resolved, and the classes of each load with the types of their
	 * members (those of the stand-ins' bundles among them).
	 */
	private void bundles() throws Exception {
		for (Bundle bundle : Platform.getBundle("org.eclipse.core.runtime").getBundleContext().getBundles()) {
			String name = bundle.getSymbolicName();
			if (!name.startsWith("com.dorlenex.") && !name.startsWith("com.telelogic.") && !name.startsWith("com.mks.") && !name.startsWith("org.eclipse.uml2.")
					|| name.startsWith(TRIES)) {
				continue;
			}
			java.util.List<String> failed = new java.util.ArrayList<String>();
			int loaded = 0;
			if (bundle.getState() != Bundle.INSTALLED && (bundle.adapt(BundleRevision.class).getTypes() & BundleRevision.TYPE_FRAGMENT) == 0) {
				for (java.util.Enumeration<URL> e = bundle.findEntries("/", "*.class", true); e != null && e.hasMoreElements();) {
					String path = e.nextElement().getPath();
					try {
						Class<?> type = bundle.loadClass(path.substring(1, path.length() - ".class".length()).replace('/', '.'));
						type.getDeclaredMethods();
						type.getDeclaredFields();
						loaded++;
					} catch (Throwable t) {
						failed.add(path + ": " + t);
					}
				}
			}
			out.println("bundle " + name + ": " + (bundle.getState() == Bundle.INSTALLED ? "not resolved" : "resolved") + ", classes loaded " + loaded
					+ ", failed " + failed.size() + (failed.isEmpty() ? "" : " " + failed.subList(0, Math.min(3, failed.size()))));
		}
	}

	/**
	 * The Models view lists the model opened, the editor shows it; a name edited in the Properties
	 * view is saved, and read again; the instances table of a type is exported to CSV.
	 */
	private void ecore() throws Exception {
		ModelReference ecore = reference("ecore", "library.ecore", "Ecore");
		IViewPart view = ui(() -> page.showView(TRIES + ".modelView"));
		ui(() -> {
			StructuredViewer viewer = (StructuredViewer) view.getSite().getSelectionProvider();
			viewer.refresh();
			((TreeViewer) viewer).expandAll();
			items(viewer.getControl(), "models view: ");
			return null;
		});
		ModelEditorBehindTheLicence editor = open(ecore);
		ui(() -> {
			EObject book = (EObject) model(editor).getInstances("Class").stream().filter(o -> "Book".equals(name((EObject) o))).findFirst().get();
			editor.setActivePage("com.dorlenex.mdw.platform.model.modelTypePage");
			select(editor.control(), "Class [");
			StructuredViewer instances = viewerOf(editor.control(), book);
			instances.getControl().setFocus();
			instances.setSelection(new StructuredSelection(book), true);
			PropertySheet properties = (PropertySheet) page.showView(IPageLayout.ID_PROP_SHEET, null, IWorkbenchPage.VIEW_VISIBLE);
			properties.selectionChanged(editor, editor.getSite().getSelectionProvider().getSelection());
			Text text = text((Composite) properties.getCurrentPage().getControl(), "Book");
			out.println("properties view: " + properties.getCurrentPage().getClass().getSimpleName() + ", name field: " + (text != null));
			text.setText("Novel");
			text.notifyListeners(SWT.DefaultSelection, new Event());
			out.println("name after the edit: " + name(book));
			return null;
		});
		pause("properties");

		// saved through the writer of the model, as the editor's save does once the connector check has passed
		ui(() -> {
			write(model(editor), "Ecore", ecore.getURI());
			out.println("saved: " + new String(Files.readAllBytes(new File(models, "library.ecore").toPath()), StandardCharsets.UTF_8).contains("Novel"));
			page.closeEditor(editor, false);
			return null;
		});
		ModelEditorBehindTheLicence reopened = open(ecore);
		ui(() -> {
			out.println("reopened names: " + model(reopened).getInstances("Class").stream().map(o -> name((EObject) o)).toList());
			return null;
		});

		// the instances table of a type, exported to CSV
		File csv = new File(models, "classes.csv");
		ui(() -> {
			reopened.setActivePage("com.dorlenex.mdw.platform.model.modelTypePage");
			select(reopened.control(), "Class [");
			TableTemplatePart part = null;
			for (IFormPart formPart : reopened.getActivePageInstance().getManagedForm().getParts()) {
				if (formPart instanceof TableTemplatePart) {
					part = (TableTemplatePart) formPart;
				}
			}
			// as CSVExportAction opens it
			CSVExportWizard wizard = new CSVExportWizard(part);
			wizard.setDialogSettings(ModelPlugin.getDefault().getDialogSettings());
			WizardDialog dialog = wizardDialog(wizard);
			text(dialog.getShell(), "").setText(csv.getPath());
			button(dialog.getShell(), "&Open the file after the export").setSelection(false);
			out.println("csv export finished: " + wizard.performFinish());
			dialog.close();
			out.println("csv: " + new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8).replace("\n", "|"));
			return null;
		});
	}

	/** The New model wizard: a blank model of the metamodel picked, in an editor, then written as XMI. */
	private void newModel() throws Exception {
		File created = new File(models, "created.xmi");
		ui(() -> {
			// behind the check of its init, which then keeps the selection of the workbench
			NewModelWizard wizard = new NewModelWizard();
			Field selection = InternalModelWizard.class.getDeclaredField("initialSelection");
			selection.setAccessible(true);
			selection.set(wizard, StructuredSelection.EMPTY);
			WizardDialog dialog = wizardDialog(wizard);
			Metamodel metamodel = metamodel("ecore");
			viewerOf(dialog.getShell(), metamodel).setSelection(new StructuredSelection(metamodel), true);
			// the blank model: a template that fills the model modifies it, which its licence check refuses
			select(dialog.getShell(), "Blank model");
			items(dialog.getShell(), "new model wizard: ");
			out.println("new model finished: " + wizard.performFinish());
			dialog.close();
			return null;
		});
		// the model opens in an editor; saving it goes through the writer's connector check, so it is
		// written through the XMI writer from just behind that check
		waitFor(() -> ui(() -> page.getActiveEditor() != null && page.getActiveEditor().getTitle().startsWith("New ")));
		ui(() -> {
			out.println("new model editor: " + page.getActiveEditor().getTitle());
			write(model(page.getActiveEditor()), "XMI", created.getPath());
			return null;
		});
		out.println("created: " + new String(Files.readAllBytes(created.toPath()), StandardCharsets.UTF_8).replace("\n", "|"));
	}

	/**
	 * The Rhapsody metamodel (with the classes of 042) and the .rpy reader load in the runtime; a
	 * Rhapsody project file (models/rhapsody/Demo.rpy, with -Drhapsody.omroot) read by RPYReader,
	 * whose own licence check is refused, and a project of the in-memory Rhapsody read through the
	 * "Rhapsody Application" reader (019), each from just behind its check, show in the editor with
	 * the icons of their item providers (062).
	 */
	private void rhapsody() throws Exception {
		Metamodel metamodel = ui(() -> metamodel("rhapsody"));
		out.println("rhapsody factory: " + metamodel.getEPackage().getEFactoryInstance().getClass().getName());
		ConnectorDescriptor rpy = connector(metamodel, "Rhapsody project file", true);
		out.println("rhapsody reader: " + rpy.getName() + " " + rpy.getConfiguration().loadClass(rpy.getClassName()).getName());
		String file = new File(models, "rhapsody/Demo.rpy").getPath();
		ConnectorContext context = context(rpy);
		try {
			((ModelReader) connector(rpy)).read(file, writable(metamodel), context);
		} catch (SecurityException e) {
			out.println("rpy reader refused: " + e.getMessage());
		}
		// the statements of RPYReader.read() after its checkout (its helpers are not public)
		Model model = writable(metamodel);
		Object reader = connector(rpy);
		File project = RHP_URIUtils.formatPathFile(context.getLogger(), new File(file));
		Constructor<ReaderConfiguration> constructor = ReaderConfiguration.class.getDeclaredConstructor(File.class, Model.class, ConnectorContext.class);
		constructor.setAccessible(true);
		ReaderConfiguration configuration = constructor.newInstance(project, model, context);
		ResourceSet resourceSet = (ResourceSet) invoke(reader, "createResourceSet", configuration);
		configuration.readFilesTable();
		configuration.readingProject(project);
		invoke(reader, "readRPYFile", project, resourceSet, model);
		configuration.resolvingResources();
		EcoreUtil.resolveAll(resourceSet);
		configuration.notifyAllresolved(resourceSet);
		configuration.resolveProxies(resourceSet);
		new RPYReaderPostprocessor(configuration, 3).run();
		invoke(configuration, "notifyReaderCompleted");
		// the labels of the features from the edit plug-ins' texts (the "format labels" preference of the Models preference page)
		ModelPlugin.getDefault().getPluginPreferences().setValue("com.dorlenex.mdw.platform.model.formatLabels", true);
		ModelEditorBehindTheLicence rpyEditor = open(input(ModelManager.INSTANCE.getMetamodelReference(metamodel).createModelReference(), model));
		expand(rpyEditor, "rpy tree: ");
		properties(rpyEditor, (EObject) model.getInstances("Class").stream().filter(o -> "Probe".equals(name((EObject) o))).findFirst().get(), "rpy properties: ");
		pause("rpy");

		// the in-memory Rhapsody with a project, read as RhapsodyComModelReader.read() does after its checkout
		RPApplication application = (RPApplication) RhapsodyAppServer.createRhapsodyApplication();
		IRPProject engine = application.createProject("Engine", new File(models, "engine").getPath());
		engine.setActiveComponent(engine.addComponent("DefaultComponent"));
		IRPPackage sensors = (IRPPackage) engine.addNewAggr("Package", "Sensors");
		IRPClass probe = sensors.addClass("Probe");
		probe.addAttribute("range");
		probe.addOperation("measure");
		sensors.addClass("Display");
		// a sequence diagram whose collaboration holds a message of each kind, an arrived and a sent message point
		IRPSequenceDiagram scenario = sensors.addSequenceDiagram("Scenario");
		IRPCollaboration collaboration = (IRPCollaboration) scenario.addNewAggr("Collaboration", "");
		RPElement.setValue(scenario, "LogicalCollaboration", collaboration);
		for (String kind : new String[] { "create", "destroy", "timeout", "cancel_tm", "reply", "time_interval", "condition", "lost", "found", "stop", "dataflow", "event" }) {
			RPElement.setValue(collaboration.addNewAggr("Message", kind), "MessageType", kind);
		}
		RPElement.setValue(collaboration.addNewAggr("MessagePoint", "arrival"), "Type", "arrived");
		collaboration.addNewAggr("MessagePoint", "sending");
		ConnectorDescriptor app = connector(metamodel, "Rhapsody Application", true);
		Object appReader = connector(app);
		ConnectorContext appContext = new ConnectorContextImpl((MDWorkbenchImpl) PlatformPlugin.getDefault().getWorkbench(), app, new com.dorlenex.mdw.core.util.progress.NullProgressMonitor(),
				Collections.singletonMap("importLevel", "Project"));
		Object settings = invoke(appReader, "createSettings", appContext);
		Constructor<?> accessor = app.getConfiguration().loadClass("com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComModelReaderAccessor")
				.getDeclaredConstructor(ProgressMonitor.class, SystemSettings.class);
		accessor.setAccessible(true);
		Model read = writable(metamodel);
		invoke(accessor.newInstance(appContext.getProgressMonitor(), settings), "readFromRhapsody", new RhapsodyModelFactory(RhapsodyFactory.eINSTANCE, read));
		open(input(ModelManager.INSTANCE.getMetamodelReference(metamodel).createModelReference(), read));
		application.quit();
	}

	/** A DOORS module and an SA definition, each in a model of its own in the editor, in the Properties view. */
	private void doorsAndSa() throws Exception {
		for (String[] object : new String[][] { { "doors", "FormalModule", "name" }, { "sa", "Definition", "objName" } }) {
			Metamodel metamodel = ui(() -> metamodel(object[0]));
			Model model = writable(metamodel);
			EObject created = model.create(object[1]);
			created.eSet(created.eClass().getEStructuralFeature(object[2]), "Braking");
			properties(open(input(ModelManager.INSTANCE.getMetamodelReference(metamodel).createModelReference(), model)), created, object[0] + " properties: ");
			pause(object[0]);
		}
	}

	/**
	 * Shows the Properties view on the object, selected in the editor's containment tree, and writes
	 * the page shown and its rows.
	 */
	private void properties(ModelEditorBehindTheLicence editor, EObject object, String prefix) throws Exception {
		ui(() -> {
			editor.setActivePage("com.dorlenex.mdw.platform.model.modelContainmentPage");
			viewer(trees(editor.control()).get(0)).setSelection(new StructuredSelection(object), true);
			PropertySheet properties = (PropertySheet) page.showView(IPageLayout.ID_PROP_SHEET, null, IWorkbenchPage.VIEW_VISIBLE);
			properties.selectionChanged(editor, editor.getSite().getSelectionProvider().getSelection());
			Control shown = ((FeaturesPropertySheetPage) properties.getCurrentPage()).getCurrentPage().getControl();
			out.println(prefix + ((FeaturesPropertySheetPage) properties.getCurrentPage()).getCurrentPage().getClass().getSimpleName());
			rows(shown, prefix);
			// the item provider of the object, from the registry of the edit plug-ins, as the editor's editing domain takes it
			ComposedAdapterFactory factory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
			Object provider = factory.adapt(object, IItemPropertySource.class);
			out.println(prefix + "item provider " + (provider == null ? null : provider.getClass().getSimpleName() + ": " + ((IItemLabelProvider) provider).getText(object) + ", "
					+ ((IItemPropertySource) provider).getPropertyDescriptors(object).stream().map(d -> d.getDisplayName(object)).toList()));
			factory.dispose();
			return null;
		});
	}

	/** Writes the labels, text fields, trees and tables below the control. */
	private void rows(Control control, String prefix) {
		if (!control.isVisible()) {
			return;
		}
		if (control instanceof Label && !((Label) control).getText().isEmpty()) {
			out.println(prefix + ((Label) control).getText());
		} else if (control instanceof Hyperlink) {
			out.println(prefix + ((Hyperlink) control).getText());
		} else if (control instanceof Text) {
			out.println(prefix + "[" + ((Text) control).getText() + "]");
		} else if (control instanceof Tree || control instanceof Table) {
			items(control, prefix);
		} else if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				rows(child, prefix);
			}
		}
	}

	/**
	 * The metamodel importer wizard (017) of File > New > Metamodel, made by the new wizards'
	 * registry as the New dialog makes it: its init is refused by the licence check. From just behind
	 * the check (the init of EMFProjectWizard, which its init calls before it), the wizard opens on
	 * the new project page, then lists the importers, and the Ecore importer shows its first page.
	 */
	private void importer() throws Exception {
		IWizardDescriptor descriptor = PlatformUI.getWorkbench().getNewWizardRegistry().findWizard("com.dorlenex.mdw.platform.model.importer.metamodelWizard");
		ui(() -> {
			IWorkbenchWizard wizard = descriptor.createWizard();
			Runnable close = closeDialog("importer dialog: ");
			try {
				wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
				out.println("importer wizard not refused");
			} catch (SecurityException e) {
				out.println("importer wizard refused: " + e.getMessage());
			}
			display.timerExec(-1, close);
			return null;
		});
		WizardDialog importer = ui(() -> {
			IWorkbenchWizard wizard = descriptor.createWizard();
			try {
				MethodHandles.privateLookupIn(InternalMetamodelWizard.class, MethodHandles.lookup())
						.findSpecial(EMFProjectWizard.class, "init", MethodType.methodType(void.class, IWorkbench.class, IStructuredSelection.class), InternalMetamodelWizard.class)
						.invoke(wizard, PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
			} catch (Throwable e) {
				throw new Exception(e);
			}
			WizardDialog dialog = wizardDialog(wizard);
			out.println("importer wizard: " + dialog.getShell().getText() + ", page: " + dialog.getCurrentPage().getTitle());
			rows(dialog.getShell(), "importer page: ");
			text(dialog.getShell(), "").setText("com.example.library");
			click(button(dialog.getShell(), "&Next >"));
			out.println("importer wizard page: " + dialog.getCurrentPage().getTitle());
			items(dialog.getShell(), "importer: ");
			select(dialog.getShell(), "Ecore model");
			click(button(dialog.getShell(), "&Next >"));
			out.println("importer wizard page: " + dialog.getCurrentPage().getTitle());
			rows(dialog.getShell(), "ecore importer page: ");
			return dialog;
		});
		pause("importer");
		ui(() -> importer.close());
	}

	/** Writes the title and labels of the dialog that opens within a second, then closes it. */
	private Runnable closeDialog(String prefix) {
		Shell window = page.getWorkbenchWindow().getShell();
		Runnable close = () -> {
			Shell dialog = display.getActiveShell();
			if (dialog != null && dialog != window) {
				out.println(prefix + dialog.getText());
				rows(dialog, prefix);
				dialog.close();
			}
		};
		display.timerExec(1000, close);
		return close;
	}

	private static void click(Button button) {
		button.notifyListeners(SWT.Selection, new Event());
	}

	/** A writable model, as created once checkModifyModel has passed (as BehindLicenseCheck does). */
	private static Model writable(Metamodel metamodel) throws Exception {
		Model model = metamodel.createModel();
		Field tracker = AbstractModel.class.getDeclaredField("modificationTracker");
		tracker.setAccessible(true);
		tracker.set(model, null);
		return model;
	}

	private ModelEditorInput input(ModelReference reference, Model model) throws Exception {
		return ui(() -> {
			ModelEditorInput input = (ModelEditorInput) reference.createEditorInput();
			input.setModel(model);
			return input;
		});
	}

	/** Expands the containment tree of the editor and writes its labels. */
	private void expand(ModelEditorBehindTheLicence editor, String prefix) throws Exception {
		ui(() -> {
			for (Control tree : trees(editor.control())) {
				((TreeViewer) viewer(tree)).expandToLevel(2);
				items(tree, prefix);
			}
			return null;
		});
	}

	private static java.util.List<Control> trees(Composite composite) {
		java.util.List<Control> trees = new java.util.ArrayList<Control>();
		for (Control child : composite.getChildren()) {
			if (child instanceof Tree && child.isVisible()) {
				trees.add(child);
			} else if (child instanceof Composite) {
				trees.addAll(trees((Composite) child));
			}
		}
		return trees;
	}

	/** Calls the declared method of that name, of the object's class or a superclass. */
	private static Object invoke(Object target, String name, Object... arguments) throws Exception {
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
					method.setAccessible(true);
					return method.invoke(target, arguments);
				}
			}
		}
		throw new NoSuchMethodException(name);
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

	private ModelReference reference(String metamodelID, String file, String connector) throws Exception {
		return ui(() -> {
			Metamodel metamodel = metamodel(metamodelID);
			MetamodelReference reference = ModelManager.INSTANCE.getMetamodelReference(metamodel);
			ModelReference model = reference.createModelReference(connector(metamodel, connector, true), new File(models, file).getPath());
			model.register();
			return model;
		});
	}

	/**
	 * The metamodel of the runtime, or where its licence check refuses it, the same declaration
	 * built from just behind the check.
	 */
	private Metamodel metamodel(String id) throws Exception {
		MDWorkbench workbench = PlatformPlugin.getDefault().getWorkbench();
		try {
			return workbench.getMetamodelManager().getMetamodel(id);
		} catch (CoreException e) {
			out.println("refused: " + e.getMessage());
		}
		String core = "com.dorlenex.mdw.core";
		switch (id) {
		case "ecore":
			return new MetamodelBehindTheLicence(workbench, id, "Ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage", "com.dorlenex.mdw.metamodel.ecore", core)
					.connector(MODEL_READER, "Ecore", "com.dorlenex.mdw.metamodel.ecore.io.ecore.EcoreReader", "ecore")
					.connector(MODEL_WRITER, "Ecore", "com.dorlenex.mdw.metamodel.ecore.io.ecore.EcoreWriter", "ecore")
					.connector(MODEL_READER, "XMI", "com.dorlenex.mdw.core.model.emf.EMFXMIModelReader", "xmi")
					.connector(MODEL_WRITER, "XMI", "com.dorlenex.mdw.core.model.emf.EMFXMIModelWriter", "xmi").get();
		case "xml":
			return new MetamodelBehindTheLicence(workbench, id, "XML", "com.dorlenex.mdw.metamodel.xml.XmlPackage", "com.dorlenex.mdw.metamodel.xml")
					.connector(MODEL_READER, "XML", "com.dorlenex.mdw.metamodel.xml.io.xml.XMLXMLReader", "xml")
					.connector(MODEL_WRITER, "XML", "com.dorlenex.mdw.metamodel.xml.io.xml.XMLXMLWriter", "xml").get();
		case "doors":
			return new MetamodelBehindTheLicence(workbench, id, "DOORS", "com.dorlenex.mdw.metamodel.doors.DoorsPackage", "com.dorlenex.mdw.metamodel.doors").get();
		case "sa":
			return new MetamodelBehindTheLicence(workbench, id, "System Architect", "com.dorlenex.mdw.metamodel.sa.SaPackage", "com.dorlenex.mdw.metamodel.sa").get();
		default:
			return new MetamodelBehindTheLicence(workbench, id, "Rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage", "com.dorlenex.mdw.metamodel.rhapsody",
					"com.dorlenex.mdw.metamodel.rhapsody.io.rpy", "com.dorlenex.mdw.metamodel.rhapsody.com")
					.connector(MODEL_READER, "Rhapsody project file", "com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.RPYReader", "rpy")
					.connector(MODEL_READER, "Rhapsody Application", "com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComModelReader", "prp").get();
		}
	}

	private static ConnectorDescriptor connector(Metamodel metamodel, String name, boolean reader) {
		return (reader ? metamodel.getModelReaderDescriptors() : metamodel.getModelWriterDescriptors()).stream().filter(c -> c.getName().equals(name)).findFirst().get();
	}

	/**
	 * Opens the model in the editor, read as AbstractModel.read does once the connector check has
	 * passed (the editor reads through the checked path when its input has no model), and writes
	 * the labels of its trees.
	 */
	private ModelEditorBehindTheLicence open(ModelReference reference) throws Exception {
		Metamodel metamodel = reference.getMetamodelReference().getMetamodel();
		ConnectorDescriptor descriptor = metamodel.getModelReaderDescriptor(reference.getReaderConnectorName());
		Model model = writable(metamodel);
		Method setReader = BaseModel.class.getDeclaredMethod("setReader", ConnectorDescriptor.class, String.class);
		setReader.setAccessible(true);
		setReader.invoke(model, descriptor, reference.getURI());
		((ModelReader) connector(descriptor)).read(reference.getURI(), model, context(descriptor));
		return open(input(reference, model));
	}

	/** Writes the model as AbstractModel.write does once the connector check has passed. */
	private static void write(Model model, String writer, String uri) throws Exception {
		ConnectorDescriptor descriptor = model.getMetamodel().getModelWriterDescriptor(writer);
		((ModelWriter) connector(descriptor)).write(uri, model, context(descriptor));
	}

	private static Object connector(ConnectorDescriptor descriptor) throws Exception {
		return descriptor.getConfiguration().loadClass(descriptor.getClassName()).getDeclaredConstructor().newInstance();
	}

	private static ConnectorContext context(ConnectorDescriptor descriptor) throws Exception {
		return new ConnectorContextImpl((MDWorkbenchImpl) PlatformPlugin.getDefault().getWorkbench(), descriptor, new com.dorlenex.mdw.core.util.progress.NullProgressMonitor(),
				Collections.emptyMap());
	}

	private ModelEditorBehindTheLicence open(IEditorInput input) throws Exception {
		ModelEditorBehindTheLicence editor = ui(() -> (ModelEditorBehindTheLicence) page.openEditor(input, TRIES + ".modelEditor", true));
		waitFor(() -> ui(() -> model(editor) != null));
		Thread.sleep(1000);
		ui(() -> {
			out.println("editor: " + editor.getPartName());
			editor.setActivePage("com.dorlenex.mdw.platform.model.modelContainmentPage");
			items(editor.control(), "tree: ");
			return null;
		});
		return editor;
	}

	private void pause(String name) throws InterruptedException {
		out.println("step: " + name);
		Thread.sleep(Long.getLong("mdw.tries.pause", 0) * 1000);
	}

	private WizardDialog wizardDialog(IWizard wizard) {
		WizardDialog dialog = new WizardDialog(page.getWorkbenchWindow().getShell(), wizard);
		dialog.setBlockOnOpen(false);
		dialog.open();
		return dialog;
	}

	private static Model model(IEditorPart editor) {
		return ((ModelEditorInput) editor.getEditorInput()).getModel();
	}

	private static String name(EObject object) {
		return String.valueOf(object.eGet(object.eClass().getEStructuralFeature("name")));
	}

	/** The viewer of a table or tree: JFace keeps a part of it, made inside the viewer, in the control. */
	private static StructuredViewer viewer(Control control) {
		Object data = control.getData("org.eclipse.jface.columnViewer");
		try {
			Field outer = data.getClass().getDeclaredField("this$0");
			outer.setAccessible(true);
			return (StructuredViewer) outer.get(data);
		} catch (Exception e) {
			return data instanceof StructuredViewer ? (StructuredViewer) data : null;
		}
	}

	/** The viewer of the tables and trees below the control that shows the element. */
	private static StructuredViewer viewerOf(Control control, Object element) {
		if (control instanceof Table || control instanceof Tree) {
			StructuredViewer viewer = viewer(control);
			if (viewer != null && viewer.testFindItem(element) != null) {
				return viewer;
			}
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				StructuredViewer viewer = viewerOf(child, element);
				if (viewer != null) {
					return viewer;
				}
			}
		}
		return null;
	}

	private static Text text(Composite composite, String value) {
		for (Control child : composite.getChildren()) {
			if (child instanceof Text && child.isVisible() && ((Text) child).getEditable() && ((Text) child).getText().equals(value)) {
				return (Text) child;
			}
			if (child instanceof Composite) {
				Text text = text((Composite) child, value);
				if (text != null) {
					return text;
				}
			}
		}
		return null;
	}

	private static Button button(Composite composite, String label) {
		for (Control child : composite.getChildren()) {
			if (child instanceof Button && ((Button) child).getText().equals(label)) {
				return (Button) child;
			}
			if (child instanceof Composite) {
				Button button = button((Composite) child, label);
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}

	/** Selects the item of the trees and tables below the control whose label starts with the text. */
	private static boolean select(Control control, String text) {
		if (control instanceof Tree || control instanceof Table) {
			Item[] items = control instanceof Tree ? ((Tree) control).getItems() : ((Table) control).getItems();
			for (Item item : items) {
				if (item.getText().startsWith(text)) {
					viewer(control).setSelection(new StructuredSelection(item.getData()), true);
					return true;
				}
			}
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				if (select(child, text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Writes the items of the trees and tables below the control, with [icon] where they have one. */
	private void items(Control control, String prefix) {
		if (control instanceof Tree) {
			for (TreeItem item : ((Tree) control).getItems()) {
				treeItem(item, prefix);
			}
		} else if (control instanceof Table) {
			for (TableItem item : ((Table) control).getItems()) {
				item(item, prefix);
			}
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				items(child, prefix);
			}
		}
	}

	private void treeItem(TreeItem item, String prefix) {
		item(item, prefix);
		for (TreeItem child : item.getItems()) {
			treeItem(child, prefix + "  ");
		}
	}

	private void item(Item item, String prefix) {
		if (item.getText().length() > 0) {
			out.println(prefix + item.getText() + (item.getImage() != null ? " [icon]" : ""));
		}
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

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 60000;
		while (!condition.call() && System.currentTimeMillis() < end) {
			Thread.sleep(250);
		}
	}
}

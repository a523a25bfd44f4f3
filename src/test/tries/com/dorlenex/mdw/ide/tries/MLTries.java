package com.dorlenex.mdw.ide.tries;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.ext.platform.rdt.ui.actions.SearchGroup;
import com.dorlenex.mdw.internal.core.model.manager.EclipseMetamodelConfiguration;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover.CodeAssist;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenActionUtil;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWSourceElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.platform.model.tries.MetamodelBehindTheLicence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorRegistry;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.IWorkingSetManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.PageBookView;
import org.eclipse.ui.texteditor.AbstractTextEditor;
import org.eclipse.ui.texteditor.ITextEditor;
import org.osgi.framework.Bundle;

/**
 * For IdeTest only: the jobs of the MQL/TGL editors (024) and of the document templates (074) in
 * the open IDE, from just behind the builder's licence check. Called by IdeTries once the project
 * "demo" exists; writes to its output.
 */
class MLTries {

	private static final String RULES = """
			package p;

			public ruleset Rules(classes : java.util.List) {
			    public rule main() : String {
			        var names = "";
			        foreach (c : ecore.Class in classes) {
			            names = names + @helper(c) + @p.Lib.convert(c)%s
			        }
			        return names;
			    }

			    private rule helper(c : ecore.Class) : String {
			        return c.name;
			    }
			}
			""";

	private static final String LIB = """
			package p;

			public ruleset Lib() {
			    public rule convert(c : ecore.Class) : String {
			        return "";
			    }
			}
			""";

	private static final String TEMPLATE = """
			[#package p]
			[#template public Report(title : String)]
			[#-- the title --]
			[#if title != null]
			Title: ${title}
			[/#if]
			[#macro line(text)]- ${text}[/#macro]
			[/#template]
			""";

	private final IdeTries tries;
	private final IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("demo");

	/**
	 * Model types: the metamodel ecore, refused by its licence check, is built from just behind it
	 * before the project's type hierarchy first reads the metamodels, as a licensed start has it.
	 */
	MLTries(IdeTries tries) throws Exception {
		this.tries = tries;
		MDWorkbench workbench = PlatformPlugin.getDefault().getWorkbench();
		try {
			workbench.getMetamodelManager().getMetamodel("ecore");
		} catch (com.dorlenex.mdw.core.CoreException e) {
			tries.out.println("ml metamodel with the licence check: " + e.getMessage());
			new MetamodelBehindTheLicence(workbench, "ecore", "Ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage",
					new EclipseMetamodelConfiguration(Platform.getBundle("com.dorlenex.mdw.metamodel.ecore")))
					.connector(ConnectorDescriptorType.MODEL_READER, "Ecore", "com.dorlenex.mdw.metamodel.ecore.io.ecore.EcoreReader", "ecore");
		}
	}

	void run() throws Exception {
		for (String id : new String[] { "com.dorlenex.mdw.platform.rdt.ml", "com.dorlenex.mdw.platform.rdt.mldoc" }) {
			Bundle bundle = Platform.getBundle(id);
			tries.out.println("ml plug-in: " + id + " " + (bundle == null ? "missing" : bundle.getState()));
		}
		tries.ui(() -> {
			IdeTries.page().getWorkbenchWindow().getShell().setBounds(tries.display.getBounds());
			return null;
		});
		IFile rules = write("src/p/Rules.mqr", RULES.formatted(";").getBytes(StandardCharsets.UTF_8));
		write("src/p/Lib.mqr", LIB.getBytes(StandardCharsets.UTF_8));
		IFile template = write("src/p/Report.tgt", TEMPLATE.getBytes(StandardCharsets.UTF_8));
		editors(rules, template);
		markers(rules);
		codeAssist(rules);
		searchMenu(rules);
		documentTemplate();
	}

	/** The search menus of a selected rule set, shown three times with a recent working set, then let go. */
	private void searchMenu(IFile rules) throws Exception {
		tries.ui(() -> {
			IWorkingSetManager manager = PlatformUI.getWorkbench().getWorkingSetManager();
			IWorkingSet scripts = manager.createWorkingSet("Scripts", new IAdaptable[] { project });
			manager.addWorkingSet(scripts);
			manager.addRecentWorkingSet(scripts);
			List<ISelectionChangedListener> listeners = new ArrayList<>();
			ISelectionProvider provider = new ISelectionProvider() {
				public void addSelectionChangedListener(ISelectionChangedListener listener) {
					listeners.add(listener);
				}

				public void removeSelectionChangedListener(ISelectionChangedListener listener) {
					listeners.remove(listener);
				}

				public ISelection getSelection() {
					return new StructuredSelection(rules);
				}

				public void setSelection(ISelection selection) {
				}
			};
			SearchGroup group = new SearchGroup(provider);
			for (int i = 0; i < 3; i++) {
				MenuManager menu = new MenuManager();
				menu.add(new Separator("group.search"));
				group.fillContextMenu(menu);
				if (i == 2) {
					for (IContributionItem item : ((IMenuManager) menu.getItems()[1]).getItems()) {
						tries.out.println("ml search menu: " + (item instanceof ActionContributionItem ? ((ActionContributionItem) item).getAction().getText() : "-"));
					}
				}
			}
			group.dispose();
			tries.out.println("ml search listeners left: " + listeners.size());
			return null;
		});
	}

	/** The rule set and the text template in their editors: highlighting and outline. */
	private void editors(IFile rules, IFile template) throws Exception {
		tries.ui(() -> {
			// the editors' init holds a licence check: opened with it, the editor states the refusal
			IEditorPart refused = IDE.openEditor(IdeTries.page(), rules, "com.dorlenex.mdw.platform.rdt.ml.mqlEditor");
			tries.texts(refused.getAdapter(Control.class) != null ? refused.getAdapter(Control.class) : IdeTries.page().getWorkbenchWindow().getShell(),
					"ml editor with the licence check: ");
			return null;
		});
		tries.pause("ml-licence");
		tries.ui(() -> {
			IdeTries.page().closeAllEditors(false);
			// from here on, the editors start just behind the check
			IEditorRegistry registry = PlatformUI.getWorkbench().getEditorRegistry();
			registry.setDefaultEditor("*.mqr", "com.dorlenex.mdw.ide.tries.mqlEditor");
			registry.setDefaultEditor("*.tgt", "com.dorlenex.mdw.ide.tries.tglEditor");
			return null;
		});
		for (IFile file : new IFile[] { template, rules }) {
			tries.ui(() -> {
				IEditorPart editor = IDE.openEditor(IdeTries.page(), file);
				tries.out.println("ml editor: " + file.getName() + " " + editor.getClass().getName());
				StyledText text = (StyledText) editor.getAdapter(Control.class);
				String keyword = file == rules ? "ruleset" : "[#if";
				StyleRange style = text.getStyleRangeAtOffset(text.getText().indexOf(keyword));
				StyleRange plain = text.getStyleRangeAtOffset(text.getText().indexOf(file == rules ? "names" : "Title:"));
				tries.out.println("ml colour: " + keyword + " " + (style == null ? null : style.foreground) + " / "
						+ (plain == null ? null : plain.foreground));
				PageBookView outline = (PageBookView) IdeTries.page().showView("org.eclipse.ui.views.ContentOutline");
				outline(((Tree) outline.getCurrentPage().getControl()).getItems(), "ml outline " + file.getName() + ":");
				return null;
			});
			tries.pause(file == rules ? "ml-rules" : "ml-template");
		}
		tries.ui(() -> {
			// a problem that the reconciler reports by its message alone
			MDWLEditor editor = (MDWLEditor) IDE.openEditor(IdeTries.page(), rules);
			Method add = MDWLEditor.class.getDeclaredMethod("addProblemAnnotation", String.class);
			add.setAccessible(true);
			add.invoke(editor, "A problem without a line");
			IAnnotationModel model = ((ISourceViewer) editor.getAdapter(ITextOperationTarget.class)).getAnnotationModel();
			for (Iterator<?> it = model.getAnnotationIterator(); it.hasNext();) {
				Annotation annotation = (Annotation) it.next();
				if (MDWLEditor.ERROR_ANNOTATION_TYPE.equals(annotation.getType())) {
					Position position = model.getPosition(annotation);
					tries.out.println("ml problem: " + annotation.getText() + " at " + position.getOffset() + " length " + position.getLength());
				}
			}
			return null;
		});
	}

	private void outline(TreeItem[] items, String prefix) {
		for (TreeItem item : items) {
			item.setExpanded(true);
			tries.out.println(prefix + " " + item.getText());
			outline(item.getItems(), prefix + " ");
		}
	}

	/** A syntax error and an unknown rule get a marker from the builder, fixing them clears it. */
	private void markers(IFile rules) throws Exception {
		rules.setContents(new ByteArrayInputStream(RULES.formatted("").getBytes(StandardCharsets.UTF_8)), true, false, null);
		project.build(IncrementalProjectBuilder.FULL_BUILD, new NullProgressMonitor());
		tries.out.println("ml markers with the licence check: " + rules.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_ZERO).length);
		IdeTries.buildBehindTheLicence(project);
		markers(rules, "syntax error");
		rules.setContents(new ByteArrayInputStream(RULES.formatted(" + @missing(c);").getBytes(StandardCharsets.UTF_8)), true, false, null);
		IdeTries.buildBehindTheLicence(project);
		markers(rules, "unknown rule");
		problems();
		tries.pause("ml-markers");
		rules.setContents(new ByteArrayInputStream(RULES.formatted(";").getBytes(StandardCharsets.UTF_8)), true, false, null);
		IdeTries.buildBehindTheLicence(project);
		markers(rules, "fixed");
	}

	/** The Problems view, with its groups (and those of the other trees of the window) expanded. */
	private void problems() throws Exception {
		tries.ui(() -> IdeTries.page().showView(IdeTries.IPageLayoutIds.PROBLEMS));
		Thread.sleep(2500);
		tries.ui(() -> {
			for (Tree tree : IdeTries.find(IdeTries.page().getWorkbenchWindow().getShell(), Tree.class)) {
				for (TreeItem item : tree.getItems()) {
					Event expand = new Event();
					expand.item = item;
					tree.notifyListeners(SWT.Expand, expand);
					item.setExpanded(true);
				}
			}
			return null;
		});
	}

	private void markers(IFile file, String state) throws Exception {
		IMarker[] markers = file.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_ZERO);
		tries.out.println("ml markers " + state + ": " + markers.length);
		for (IMarker marker : markers) {
			tries.out.println("ml marker " + state + ": " + file.getName() + " line " + marker.getAttribute(IMarker.LINE_NUMBER, -1) + " severity "
					+ marker.getAttribute(IMarker.SEVERITY, -1) + ": " + marker.getAttribute(IMarker.MESSAGE, ""));
		}
	}

	/** Code assist after "@" and after "c.", and open-declaration on a rule of another rule set. */
	private void codeAssist(IFile rules) throws Exception {
		for (String at : new String[] { "@helper(c) +", "name;" }) {
			List<Shell> before = new ArrayList<>();
			tries.ui(() -> {
				before.addAll(Arrays.asList(tries.display.getShells()));
				ITextEditor editor = (ITextEditor) IDE.openEditor(IdeTries.page(), rules);
				String text = editor.getDocumentProvider().getDocument(editor.getEditorInput()).get();
				int offset = text.indexOf(at) + (at.startsWith("@") ? 1 : 0);
				editor.selectAndReveal(offset, 0);
				ISourceViewer viewer = (ISourceViewer) editor.getAdapter(ITextOperationTarget.class);
				Method configuration = AbstractTextEditor.class.getDeclaredMethod("getSourceViewerConfiguration");
				configuration.setAccessible(true);
				IContentAssistProcessor processor = ((SourceViewerConfiguration) configuration.invoke(editor)).getContentAssistant(viewer)
						.getContentAssistProcessor(IDocument.DEFAULT_CONTENT_TYPE);
				ICompletionProposal[] proposals = processor.computeCompletionProposals(viewer, offset);
				for (ICompletionProposal proposal : proposals == null ? new ICompletionProposal[0] : proposals) {
					tries.out.println("ml proposal at " + at + " " + proposal.getDisplayString());
				}
				viewer.getTextWidget().setFocus();
				((ITextOperationTarget) viewer).doOperation(ISourceViewer.CONTENTASSIST_PROPOSALS);
				return null;
			});
			Thread.sleep(2000);
			tries.ui(() -> {
				for (Shell shell : tries.display.getShells()) {
					if (!before.contains(shell) && shell.isVisible()) {
						for (Table table : IdeTries.find(shell, Table.class)) {
							tries.out.println("ml proposals shown at " + at + ": " + table.getItemCount());
						}
					}
				}
				return null;
			});
			tries.pause(at.startsWith("@") ? "ml-assist-rules" : "ml-assist-features");
			tries.ui(() -> {
				for (Shell shell : tries.display.getShells()) {
					if (!before.contains(shell)) {
						shell.close();
					}
				}
				return null;
			});
		}
		tries.ui(() -> {
			ITextEditor editor = (ITextEditor) IDE.openEditor(IdeTries.page(), rules);
			String text = editor.getDocumentProvider().getDocument(editor.getEditorInput()).get();
			// the element that OpenDeclarationAction resolves at the cursor, opened as its OpenAction
			// opens it once the licence check of the action (checkOpenElement) has passed
			MDWElement rule = new CodeAssist((MDWLEditor) editor).getMDWElementAt(text.indexOf("convert"));
			tries.out.println("ml declaration at convert: " + rule.getElementName() + " in " + rule.getParent().getElementName());
			ITextEditor opened = (ITextEditor) OpenActionUtil.open((MDWSourceElement) rule);
			ITextSelection selection = (ITextSelection) opened.getSelectionProvider().getSelection();
			tries.out.println("ml open declaration: " + opened.getTitle() + " selects '" + selection.getText() + "' at line " + (selection.getStartLine() + 1));
			return null;
		});
		tries.pause("ml-open-declaration");
	}

	/** A document template: parsed by the builder; an error in one of its TGL parts gets a marker. */
	private void documentTemplate() throws Exception {
		String body = "<text:p>[#package p]</text:p><text:p>[#template public Letter(title : String)]</text:p><text:p>[#file]out/letter.odt[/#file]</text:p>"
				+ "<text:p>Title: ${title%s}</text:p><text:p>[/#template]</text:p>";
		IFile document = write("src/p/Letter.odt", odt(body.formatted("")));
		IdeTries.buildBehindTheLicence(project);
		markers(document, "document template");
		for (Object element : RDTPlugin.getDefault().create(document).getChildren()) {
			tries.out.println("ml document template element: " + ((MDWElement) element).getElementName() + " " + element.getClass().getSimpleName());
		}
		document.setContents(new ByteArrayInputStream(odt(body.formatted(" +"))), true, false, null);
		IdeTries.buildBehindTheLicence(project);
		markers(document, "document template error");
		problems();
		tries.pause("ml-document-template");
	}

	private IFile write(String path, byte[] contents) throws Exception {
		IFile file = project.getFile(path);
		if (file.exists()) {
			file.setContents(new ByteArrayInputStream(contents), true, false, null);
		} else {
			file.create(new ByteArrayInputStream(contents), true, null);
		}
		return file;
	}

	private static byte[] odt(String body) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry("mimetype"));
			zip.write("application/vnd.oasis.opendocument.text".getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("content.xml"));
			zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><office:document-content xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\""
					+ " xmlns:text=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\"><office:body><office:text>" + body
					+ "</office:text></office:body></office:document-content>").getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}
}

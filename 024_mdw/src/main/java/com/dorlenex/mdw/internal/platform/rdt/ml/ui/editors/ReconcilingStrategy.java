/*
 * Reparses the whole ML document on every reconcile and keeps the resulting AST and a hash of its
 * text. It then checks the same text for syntax errors on its own. Annotation, outline and folding
 * updates go to the UI thread. updateFoldingStructure turns AST elements that span several lines
 * into fold positions.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors;

import com.dorlenex.mdw.corext.ml.MLFactory;
import com.dorlenex.mdw.corext.ml.MLResourceKind;
import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.ASTParser;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement;

import freemarker.core.ParseException;
import freemarker.core.TokenMgrError;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.reconciler.DirtyRegion;
import org.eclipse.jface.text.reconciler.IReconcilingStrategy;
import org.eclipse.jface.text.reconciler.IReconcilingStrategyExtension;
import org.eclipse.swt.widgets.Display;

/**
 * Parses the document of an ML editor after each change: the editor's AST (outline, folding,
 * completion) and a syntax check whose error is shown as an annotation.
 */
public class ReconcilingStrategy implements IReconcilingStrategy, IReconcilingStrategyExtension {

	/**
	 * The editor whose document is parsed and which receives the annotations, outline and folding.
	 */
	private final MDWLEditor editor;

	private AST ast;

	/**
	 * Lets callers compare the AST's source text with the current text through String.hashCode
	 * before they trust the AST.
	 */
	private int astHashcode;

	public ReconcilingStrategy(MDWLEditor editor) {
		this.editor = editor;
		// Registers itself at construction, so a new strategy replaces whatever the editor held
		// before.
		editor.setReconcilingStrategy(this);
	}

	public AST getAST() {
		return ast;
	}

	/**
	 * The hash of the text the AST was built from.
	 */
	public int getAstHashcode() {
		return astHashcode;
	}

	/**
	 * Left empty because parse always reads the document from the editor.
	 */
	public void setDocument(IDocument document) {
	}

	public void setProgressMonitor(IProgressMonitor monitor) {
	}

	/**
	 * Every reconcile entry point reparses the whole document, whatever region changed.
	 */
	public void initialReconcile() {
		parse();
	}

	public void reconcile(DirtyRegion dirtyRegion, IRegion subRegion) {
		parse();
	}

	public void reconcile(IRegion partition) {
		parse();
	}

	/**
	 * Parses the editor's document, then updates the outline, the folding and the error
	 * annotation.
	 */
	public synchronized void parse() {
		IDocument document = editor.getDocument();
		// A closed or not yet connected editor has no document, and nothing is parsed.
		if (document == null) {
			return;
		}
		String text = document.get();
		String name = editor.getEditorInput().getName();
		MLResourceKind kind = editor.getResourceKind();
		ast = ASTParser.createAST(name, document, kind);
		// The hash is taken from the same text snapshot that the syntax check reads.
		astHashcode = text.hashCode();
		// The outline gets this AST even if a later parse replaces the field before the runnable
		// runs.
		final AST parsed = ast;
		final Throwable syntaxError = checkSyntax(name, kind, text);
		// SWT widgets may only be touched on the UI thread, so the annotation, outline and folding
		// updates are queued there.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (syntaxError instanceof ParseException) {
					editor.addProblemAnnotation((ParseException) syntaxError);
				} else if (syntaxError instanceof TokenMgrError) {
					editor.addProblemAnnotation((TokenMgrError) syntaxError);
				} else {
					// A clean parse removes the problem annotations left by an earlier failed one.
					editor.removeProblems();
				}
				editor.updateOutlinePage(parsed);
				// Folding reads the ast field when the runnable runs, which may be newer than
				// parsed.
				updateFoldingStructure();
			}
		});
	}

	/**
	 * Returns the syntax error of the text, or null when it parses.
	 */
	static Throwable checkSyntax(String name, MLResourceKind kind, String text) {
		MLFactory factory = new MLFactory();
		Reader reader = new StringReader(text);
		try {
			// The first matching kind picks the factory method. A kind matching none of them
			// builds nothing and counts as error-free.
			if (kind.isRuleSet()) {
				factory.newRuleSet(name, reader);
			} else if (kind.isMQLScriptContainer()) {
				factory.newMQLScriptContainer(name, reader);
			} else if (kind.isTextTemplate()) {
				factory.newTextTemplate(name, reader);
			} else if (kind.isTextScriptContainer()) {
				factory.newTextScriptContainer(name, reader);
			} else if (kind.isLibrary()) {
				factory.newTextLibrary(name, reader);
			}
			return null;
		} catch (ParseException e) {
			return e;
		} catch (TokenMgrError e) {
			return e;
		} catch (IOException e) {
			// A read failure is treated as no syntax error, so the annotations are cleared.
			return null;
		}
	}

	/**
	 * Folds every element of the AST that spans more than one line.
	 */
	public void updateFoldingStructure() {
		IDocument document = editor.getDocument();
		if (ast == null || document == null) {
			return;
		}
		List positions = new ArrayList();
		for (Iterator i = ast.getElements().iterator(); i.hasNext();) {
			ASTElement element = (ASTElement) i.next();
			if (element instanceof ASTSourceElement) {
				SourceRange range = ((ASTSourceElement) element).getSourceRange();
				// Skips ranges that start before the document or end past it, which can happen
				// when the AST is older than the text.
				if (range != null && range.getOffset() >= 0 && range.getOffset() + range.getLength() <= document.getLength()) {
					try {
						// Folds only when the start and end offsets fall on different lines.
						// Offset 10 with length 5 on one line gives no fold.
						if (document.getLineOfOffset(range.getOffset()) < document.getLineOfOffset(range.getOffset() + range.getLength())) {
							positions.add(new Position(range.getOffset(), range.getLength()));
						}
					} catch (BadLocationException e) {
						// not folded
					}
				}
			}
		}
		// The whole list is passed each time, so the editor gets the full set of folds and not a
		// delta.
		editor.updateFoldingStructure(positions);
	}
}

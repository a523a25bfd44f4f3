/*
 * Marks every whole-identifier occurrence of the word at the editor's cursor by adding annotations
 * to the viewer's annotation model. The annotations added are remembered so that the next update
 * or remove can take them out again.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text;

import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.WordFinder;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Marks in an editor every occurrence of the identifier under the cursor.
 */
public class OccurrencesUpdater {

	/** The annotation type of a marked occurrence. */
	public static final String OCCURRENCE_ANNOTATION_TYPE = "org.eclipse.jdt.ui.occurrences"; //$NON-NLS-1$

	private final MDWLEditor editor;

	/**
	 * Holds the annotations this updater added, and these are the only ones remove takes out.
	 */
	private final List annotations = new ArrayList();

	public OccurrencesUpdater(MDWLEditor editor) {
		this.editor = editor;
	}

	/**
	 * Replaces the marks by those of the identifier under the cursor.
	 */
	public void update(ISourceViewer viewer) {
		// The old marks are removed first, so they disappear even when the cursor is no longer on
		// a word.
		remove(viewer);
		IAnnotationModel model = viewer.getAnnotationModel();
		IDocument document = viewer.getDocument();
		if (model == null || document == null) {
			return;
		}
		String text = document.get();
		IRegion region = WordFinder.findWord(text, editor.getCursorOffset());
		// Null means the cursor is outside the text, and length 0 means no identifier touches it.
		// Both leave nothing marked.
		if (region == null || region.getLength() == 0) {
			return;
		}
		String word = text.substring(region.getOffset(), region.getOffset() + region.getLength());
		// The search resumes after each match, so matches never overlap.
		for (int index = text.indexOf(word); index >= 0; index = text.indexOf(word, index + word.length())) {
			IRegion found = WordFinder.findWord(text, index);
			// Keeps only matches that are whole identifiers. For the word "id", a match inside
			// "idx" gives a region of length 3 and is skipped.
			if (found.getOffset() == index && found.getLength() == word.length()) {
				// The false flag marks the annotation as not persistent.
				Annotation annotation = new Annotation(OCCURRENCE_ANNOTATION_TYPE, false, word);
				model.addAnnotation(annotation, new Position(index, word.length()));
				annotations.add(annotation);
			}
		}
	}

	/**
	 * Removes the marks added by the last update.
	 */
	public void remove(ISourceViewer viewer) {
		IAnnotationModel model = viewer.getAnnotationModel();
		if (model != null) {
			for (Iterator i = annotations.iterator(); i.hasNext();) {
				model.removeAnnotation((Annotation) i.next());
			}
		}
		// The list is cleared even without a model, so stale annotations are not removed later
		// from another model.
		annotations.clear();
	}
}

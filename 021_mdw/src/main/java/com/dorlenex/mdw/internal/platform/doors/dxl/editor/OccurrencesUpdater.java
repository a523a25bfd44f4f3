/*
 * Highlights every well-bounded occurrence of the word at the caret with annotations of one type.
 * It listens to post-selection changes of the viewer and to the plugin preference store. While
 * marking is enabled, each selection change removes the previously added annotations and adds new
 * ones. Word detection comes from the inherited WordBracketMatcher, whose selection update is
 * overridden so the selection is never changed. dispose() must be called to unregister both
 * listeners.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences;
import com.dorlenex.mdw.internal.platform.doors.dxl.source.WordBracketMatcher;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IPostSelectionProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.services.IDisposable;

public class OccurrencesUpdater extends WordBracketMatcher implements ISelectionChangedListener, IDisposable, IPropertyChangeListener {

	private static final String ANNOTATION_TYPE = "com.dorlenex.mdw.platform.doors.dxl.occurrences";
	
	private final ISourceViewer viewer;
	/**
	 * Annotations added by the last update, kept so exactly these can be removed from the model
	 * before the next update or when marking is switched off.
	 */
	private final List<Annotation> fOldAnnotations = new LinkedList<Annotation>();
	private boolean fMarkOccurrenceAnnotations;

	OccurrencesUpdater(ISourceViewer viewer) {
		this.viewer = viewer;
		this.fMarkOccurrenceAnnotations = DXLPreferences.isMarkOccurrences();
		
		((IPostSelectionProvider) viewer.getSelectionProvider()).addPostSelectionChangedListener(this);
		DXLActivator.getDefault().getPreferenceStore().addPropertyChangeListener(this);
	}

	public void dispose() {
		((IPostSelectionProvider) viewer.getSelectionProvider()).removePostSelectionChangedListener(this);
		DXLActivator.getDefault().getPreferenceStore().removePropertyChangeListener(this);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Only a property whose key equals the annotation type string is handled; the flag is
		// re-read from the preferences, and annotations are rebuilt or cleared at once.
		if (ANNOTATION_TYPE.equals(event.getProperty())) {
			fMarkOccurrenceAnnotations = DXLPreferences.isMarkOccurrences();
			if (isMarkingOccurrences()) {
				updateOccurrences();
			}
			else {
				removeOccurrences();
			}
		}
	}

	private boolean isMarkingOccurrences() {
		return fMarkOccurrenceAnnotations;
	}
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		if (isMarkingOccurrences()) {
			updateOccurrences();
		}
	}

	private void removeOccurrences() {
		IAnnotationModel model = viewer.getAnnotationModel();
		removeOldAnnotations(model);
	}
	
	private void updateOccurrences() {
		IDocument document = viewer.getDocument();
		IAnnotationModel model = viewer.getAnnotationModel();

		// Old annotations are dropped before the word is detected, so moving the caret off a word
		// clears the highlights.
		removeOldAnnotations(model);
		String word = detectWordAt(viewer.getDocument(), viewer.getSelectedRange().x);
		if (word == null || model == null) {
			return;
		}

		createNewAnnotations(word, document, model);
	}

	private void removeOldAnnotations(IAnnotationModel model) {
		for (Annotation annot : fOldAnnotations) {
			model.removeAnnotation(annot);
		}
		fOldAnnotations.clear();
	}
	
	private void createNewAnnotations(String word, IDocument document, IAnnotationModel model) {
		String content = document.get();
		if (word == null) {
			return;
		}

		// only "well bounded" occurrences should match
		int idx = content.indexOf(word); // start at first
		while (idx != -1) {
			// A text match is kept only if the word detected one character inside it equals the
			// search word exactly: searching foo in foobar finds index 0, but the word there is
			// foobar, so no annotation is added.
			String detectedOccurence = detectWordAt(viewer.getDocument(), idx + 1);
			if (detectedOccurence != null && detectedOccurence.equals(word)) {
		        Annotation annot = new Annotation(ANNOTATION_TYPE, false, word);
				Position position = new Position(idx, word.length());
		        model.addAnnotation(annot, position);
		        fOldAnnotations.add(annot);
			}
			// Searching again from idx + 1 rather than idx + word.length also finds overlapping
			// matches.
			idx = content.indexOf(word, idx + 1); // continue
		}
	}

	@Override
	protected void updateViewerSelection(int offset, int length) {
		// override updateViewerSelection to do nothing, our action is only to add annotations
	}

}

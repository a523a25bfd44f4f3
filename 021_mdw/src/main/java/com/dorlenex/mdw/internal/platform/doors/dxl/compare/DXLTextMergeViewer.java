/*
 * A text merge viewer that shows DXL like the DXL editor does. Source viewers are set up with
 * DXLSourceViewerConfiguration over a chained preference store. Documents are partitioned by the
 * DXL partitioner under the "__dxl_partitioning" partitioning. The constructor copies the base
 * merge viewer's font to this class's name.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.compare;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.source.DXLPartitionTokenScannerFactory;
import com.dorlenex.mdw.internal.platform.doors.dxl.source.DXLSourceViewerConfiguration;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.contentmergeviewer.TextMergeViewer;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.editors.text.EditorsUI;
import org.eclipse.ui.texteditor.ChainedPreferenceStore;

class DXLTextMergeViewer extends TextMergeViewer {

	DXLTextMergeViewer(Composite parent, CompareConfiguration configuration) {
		super(parent, configuration);
		// Copies the font registered for TextMergeViewer to this subclass's name, so a lookup by
		// this class's name finds the same font; nothing is registered when no such font exists.
		Font font = JFaceResources.getFont(TextMergeViewer.class.getName());
		if (font != null) {
			JFaceResources.getFontRegistry().put(getClass().getName(), font.getFontData());
		}
	}

	@Override
	protected void configureTextViewer(TextViewer textViewer) {
		if (textViewer instanceof ISourceViewer) {
			// A ChainedPreferenceStore answers from the first store that holds a key, so the
			// general editor settings take precedence over the plug-in's own.
			IPreferenceStore store = new ChainedPreferenceStore(new IPreferenceStore[] { EditorsUI.getPreferenceStore(), DXLActivator.getDefault().getPreferenceStore() });
			DXLSourceViewerConfiguration configuration = new DXLSourceViewerConfiguration(store);
			((ISourceViewer) textViewer).configure(configuration);
		} else {
			// Viewers that are not source viewers keep the default setup.
			super.configureTextViewer(textViewer);
		}
	}

	@Override
	protected IDocumentPartitioner getDocumentPartitioner() {
		return DXLPartitionTokenScannerFactory.createDocumentPartitioner();
	}

	@Override
	protected String getDocumentPartitioning() {
		return "__dxl_partitioning";
	}

}

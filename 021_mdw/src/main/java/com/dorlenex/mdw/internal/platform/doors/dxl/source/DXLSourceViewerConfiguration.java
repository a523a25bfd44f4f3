/*
 * Configures a DXL text viewer. It lists the default content type plus the five DXL partition
 * types, colors each partition with a scanner from DXLTokenScannerFactory, and adds word selection
 * on double click and auto indentation in default code. The reconciler reads the DXL partitioning,
 * so a document needs the partitioner that the setup participant installs under that name.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.source;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextDoubleClickStrategy;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.ITokenScanner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;

/**
 * Implements text partitioning and highlighting
 */
public class DXLSourceViewerConfiguration extends TextSourceViewerConfiguration
{

	public DXLSourceViewerConfiguration(IPreferenceStore preferenceStore)
	{
		super(preferenceStore);
	}

	@Override
	public String[] getConfiguredContentTypes(ISourceViewer sourceViewer)
	{
		// The viewer asks for double-click and auto-edit strategies once for each type listed
		// here, so this list must match the partition types the DXL partitioner produces.
		return new String[]
		{
			IDocument.DEFAULT_CONTENT_TYPE,
			DXLPartitionTokenScannerFactory.DXL_STRING,
			DXLPartitionTokenScannerFactory.DXL_CHARACTER,
			DXLPartitionTokenScannerFactory.DXL_NUMBER,
			DXLPartitionTokenScannerFactory.DXL_COMMENT,
			DXLPartitionTokenScannerFactory.DXL_MULTILINE_COMMENT };
	}

	@Override
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer)
	{
		PresentationReconciler reconciler = new PresentationReconciler();
		// Without this, the reconciler would read the document's default partitioning and see none
		// of the DXL partition types.
		reconciler.setDocumentPartitioning(DXLPartitionTokenScannerFactory.DXL_PARTITIONING);

		// DXL PART
		ITokenScanner textScanner = DXLTokenScannerFactory.createText();
		// One DefaultDamagerRepairer serves as both damager and repairer for a type: it finds the
		// changed region and recolors it with its scanner.
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(textScanner);
		reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);

		// STRING PART
		dr = new DefaultDamagerRepairer(DXLTokenScannerFactory.createString());
		reconciler.setDamager(dr, DXLPartitionTokenScannerFactory.DXL_STRING);
		reconciler.setRepairer(dr, DXLPartitionTokenScannerFactory.DXL_STRING);

		// CHARACTER PART
		dr = new DefaultDamagerRepairer(textScanner);
		// Character literals reuse the default-code scanner, whose single-quote rule colors them
		// with the string token.
		reconciler.setDamager(dr, DXLPartitionTokenScannerFactory.DXL_CHARACTER);
		reconciler.setRepairer(dr, DXLPartitionTokenScannerFactory.DXL_CHARACTER);

		// NUMBER PART
		dr = new DefaultDamagerRepairer(DXLTokenScannerFactory.createNumber());
		reconciler.setDamager(dr, DXLPartitionTokenScannerFactory.DXL_NUMBER);
		reconciler.setRepairer(dr, DXLPartitionTokenScannerFactory.DXL_NUMBER);

		// SINGLE LINE COMMENT PART
		DefaultDamagerRepairer ndr = new DefaultDamagerRepairer(DXLTokenScannerFactory.createComment());
		// Comment partitions are colored as a whole by their own scanner, whose default token
		// already carries the comment color.
		reconciler.setDamager(ndr, DXLPartitionTokenScannerFactory.DXL_COMMENT);
		reconciler.setRepairer(ndr, DXLPartitionTokenScannerFactory.DXL_COMMENT);

		// MULTI LINE COMMENT PART
		ndr = new DefaultDamagerRepairer(DXLTokenScannerFactory.createCommentMulti());
		reconciler.setDamager(ndr, DXLPartitionTokenScannerFactory.DXL_MULTILINE_COMMENT);
		reconciler.setRepairer(ndr, DXLPartitionTokenScannerFactory.DXL_MULTILINE_COMMENT);
		return reconciler;
	}

	/*
	 * @see SourceViewerConfiguration#getDoubleClickStrategy
	 */
	@Override
	public ITextDoubleClickStrategy getDoubleClickStrategy(ISourceViewer sourceViewer, String contentType)
	{
		// A new strategy is returned on each call, because a strategy keeps the last region it
		// found in a field.
		return new DXLDoubleClickStrategy();
	}

	@Override
	public IAutoEditStrategy[] getAutoEditStrategies(ISourceViewer sourceViewer, String contentType)
	{
		// Only default code gets auto indentation; strings, characters, numbers and comments keep
		// the inherited strategies.
		if (IDocument.DEFAULT_CONTENT_TYPE.equals(contentType))
		{
			return new IAutoEditStrategy[]
			{
				new DXLAutoIndentStrategy()
			};
		}
		return super.getAutoEditStrategies(sourceViewer, contentType);
	}
}

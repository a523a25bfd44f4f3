/*
 * Attaches a new DXL partitioner to each document it sets up, so that string, character, number
 * and comment regions are tracked in that document.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.source;

import org.eclipse.core.filebuffers.IDocumentSetupParticipant;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension3;
import org.eclipse.jface.text.IDocumentPartitioner;

/**
 * Standard configurator used to prepare document for DXL parsing
 */
public class DXLDocumentSetupParticipant implements IDocumentSetupParticipant
{
	@Override
	public void setup(IDocument document)
	{
		IDocumentPartitioner partitioner = DXLPartitionTokenScannerFactory.createDocumentPartitioner();
		// Documents that allow several partitionings store it under the DXL partitioning name,
		// which the presentation reconciler reads; other documents take it as their default
		// partitioner.
		if (document instanceof IDocumentExtension3)
		{
			IDocumentExtension3 extension3 = (IDocumentExtension3) document;
			extension3.setDocumentPartitioner(DXLPartitionTokenScannerFactory.DXL_PARTITIONING, partitioner);
		}
		else
		{
			document.setDocumentPartitioner(partitioner);
		}

		// Connect only after the partitioner is installed, so it scans the current text.
		partitioner.connect(document);
	}
}

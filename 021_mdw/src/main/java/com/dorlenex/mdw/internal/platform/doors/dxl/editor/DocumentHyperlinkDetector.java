/*
 * Finds a link under an offset in a DXL document. An include link is tried first: if the offset's
 * line contains #include, the quoted or angle-bracketed expression around the offset becomes a
 * link that opens that file relative to the base resource. Otherwise the word at the offset
 * becomes a function link that runs an open-declaration action for that name in the resource's
 * project. Each link keeps its text, document region and base resource, and no link is produced
 * without a base resource.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import com.dorlenex.mdw.internal.platform.doors.dxl.actions.OpenDeclarationAction;
import com.dorlenex.mdw.internal.platform.doors.dxl.console.FileConsoleHyperlink;
import com.dorlenex.mdw.internal.platform.doors.dxl.console.FileHyperlinkLocation;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.WordUtils;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.hyperlink.IHyperlink;

/**
 * Implementation of the hyper link detector on the document, for DXL.
 */
public class DocumentHyperlinkDetector {
	
	private static final char[][] INCLUDE_EXPRESSION_SEPARATORS = { {'"', '"'}, {'<', '>'} };

	public IHyperlink detectHyperlink(final IResource baseResource, final IDocument document, final IRegion region) {
		if (baseResource == null) {
			return null;
		}

		IHyperlink hyperlink = detectIncludeHyperLink(baseResource, document, region);
		if (hyperlink != null) {
			return hyperlink;
		}

		IHyperlink functionHyperlink = detectFunctionHyperLink(baseResource, document, region);
		if (functionHyperlink != null) {
			return functionHyperlink;
		}

		return null;
	}

	/**
	 * Holds the state shared by both link kinds; the expression is both the displayed text and
	 * what open() acts on.
	 */
	private abstract static class AbstractHyperlink implements IHyperlink {
		private final IRegion region;
		private final String expression;
		private final IResource baseResource;

		private AbstractHyperlink(String expression, IRegion region, IResource baseResource) {
			this.expression = expression;
			this.region = region;
			this.baseResource = baseResource;
		}

		public IRegion getHyperlinkRegion() {
			return region;
		}

		public String getHyperlinkText() {
			return expression;
		}

		public String getTypeLabel() {
			return null;
		}

		IResource getBaseResource() {
			return baseResource;
		}

		String getExpression() {
			return expression;
		}

		@Override
		public String toString() {
			return getHyperlinkText();
		}
	}

	private IHyperlink detectIncludeHyperLink(final IResource baseResource, final IDocument document, final IRegion region) {
		try {
			IRegion lineRegion = document.getLineInformationOfOffset(region.getOffset());
			String line = document.get(lineRegion.getOffset(), lineRegion.getLength());

			// Only lines mentioning #include anywhere are considered; any other line falls through
			// to function detection.
			if (line.indexOf("#include") < 0) { //$NON-NLS-1$
				return null;
			}
			
			int offsetInLine = region.getOffset() - lineRegion.getOffset();
			IRegion expressionLineRegion = WordUtils.getExpressionRegion(line, offsetInLine, INCLUDE_EXPRESSION_SEPARATORS);
			if (expressionLineRegion == null) {
				return null;
			}
			// The expression region is relative to the line, so the line's start offset is added:
			// a line starting at 100 with the expression at 10 and length 5 gives document offset
			// 110 and length 5.
			IRegion expressionDocumentRegion = new Region(lineRegion.getOffset() + expressionLineRegion.getOffset(), expressionLineRegion.getLength());
			String expression = document.get(expressionDocumentRegion.getOffset(), expressionDocumentRegion.getLength());

			return new IncludeHyperlink(expression, expressionDocumentRegion, baseResource);
		}
		catch (BadLocationException e) {
			// should not happen
		}
		return null;
	}

	private static class IncludeHyperlink extends AbstractHyperlink {

		private IncludeHyperlink(String expression, IRegion region, IResource baseResource) {
			super(expression, region, baseResource);
		}

		@Override
		public void open() {
			new FileConsoleHyperlink(getBaseResource(), new FileHyperlinkLocation(getExpression())).linkActivated();
		}
	}

	/**
	 * Any non-empty word yields a link without checking the index; whether a declaration exists is
	 * left to OpenDeclarationAction when the link is opened.
	 */
	private IHyperlink detectFunctionHyperLink(final IResource baseResource, final IDocument document, final IRegion region) {
		IRegion wordRegion = WordUtils.getWordRegionAtOffset(document, region.getOffset());
		if (wordRegion == null || wordRegion.getLength() == 0) {
			return null;
		}
		
		try {
			String name = document.get(wordRegion.getOffset(), wordRegion.getLength());
			// The link covers the word region. The project is
			// stored as the base resource, and getProject() on a project returns itself.
			return new FunctionHyperlink(name, wordRegion, baseResource.getProject());
		}
		catch (BadLocationException e) {
			// should not happen
		}
		return null;
	}

	private static class FunctionHyperlink extends AbstractHyperlink {

		private FunctionHyperlink(String name, IRegion region, IResource baseResource) {
			super(name, region, baseResource);
		}

		@Override
		public void open() {
			new OpenDeclarationAction(getBaseResource().getProject(), getExpression()).run();
		}
	}

}

/*
 * Extends a delegate editor hover with DXL function documentation. The delegate is asked first,
 * and its hover region is used unchanged. Only when the delegate returns no text is the hovered
 * text looked up by name in the project's index. A single matching function is then rendered as a
 * heading plus its comment. Whether that text uses HTML markup depends on whether the delegate
 * also supplies its own information control creator.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.index.ProjectIndex;

import java.util.Collection;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.ITextHoverExtension;
import org.eclipse.jface.text.ITextViewer;

@SuppressWarnings("restriction")
class DXLTextHover implements ITextHover, ITextHoverExtension {

	private final DXLEditor editor;
	private final ITextHover delegate;

	DXLTextHover(DXLEditor editor, ITextHover delegate) {
		this.editor = editor;
		this.delegate = delegate;
	}

	@Override
	public String getHoverInfo(ITextViewer textViewer, IRegion hoverRegion) {
		String info = delegate.getHoverInfo(textViewer, hoverRegion);
		if (info != null) {
			return info;
		}
		
		try {
			// An empty region has no name to look up, so nothing is shown.
			if (hoverRegion.getLength() == 0) {
				return null;
			}

			// do it ourself
			IResource resource = (IResource) editor.getAdapter(IResource.class);
			if (resource == null) {
				return null;
			}

			ProjectIndex index = DXLActivator.getDefault().getIndexManager().getIndex(resource.getProject());
			String name = textViewer.getDocument().get(hoverRegion.getOffset(), hoverRegion.getLength());
			
			// check functions
			Collection<ASTFunction> functions = index.getFunctions(name);
			// Zero matches, or several functions of the same name from different files, both give
			// no hover rather than an arbitrary pick.
			if (functions.size() != 1) {
				return null;
			}
			
			ASTFunction function = functions.iterator().next();
			
			return getHoverInfo(function);

		} catch (BadLocationException e) {
			return null;
		}
	}

	private String getHoverInfo(ASTFunction function) {
		// Markup is emitted only when the delegate implements ITextHoverExtension, the same test
		// getHoverControlCreator uses to return a creator; otherwise plain text with raw line
		// breaks is returned.
		boolean useHTML = delegate instanceof ITextHoverExtension;
		StringBuffer buffer = new StringBuffer();
		if (useHTML) {
			buffer.append("<b>");
		}
		buffer.append("Function ");
		buffer.append(DXLLabelProvider.getText(function, 7));
		if (useHTML) {
			buffer.append("</b><br>&nbsp;<br>");
		}
		String comment = function.getComment();
		if (useHTML) {
			comment = comment.replaceAll("\\n", "<br>");
		}
		buffer.append(comment);
		return buffer.toString();
	}

	@Override
	public IRegion getHoverRegion(ITextViewer textViewer, int offset) {
		return delegate.getHoverRegion(textViewer, offset);
	}

	@Override
	public IInformationControlCreator getHoverControlCreator() {
		if (delegate instanceof ITextHoverExtension) {
			return ((ITextHoverExtension) delegate).getHoverControlCreator();
		}
		return null;
	}

}

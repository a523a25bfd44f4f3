/*
 * A document template context with no behaviour of its own. It hands type, document, offset and
 * length straight to DocumentTemplateContext.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.templates.DocumentTemplateContext;
import org.eclipse.jface.text.templates.TemplateContextType;

/**
 * The context of a code template inserted in an MQL or TGL document.
 */
public class CodeTemplateContext extends DocumentTemplateContext {

	public CodeTemplateContext(TemplateContextType type, IDocument document, int offset, int length) {
		super(type, document, offset, length);
	}
}

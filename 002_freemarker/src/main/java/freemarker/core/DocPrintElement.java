/*
 * Prints an interpolated value into a DocWriter as document text. The value is used as RichText
 * when it unwraps to one; otherwise its string form is wrapped, with null becoming empty text.
 * With mixedCharacters, rich text of any type but a plain text literal goes through writeXHTML,
 * which hands the writer the event list of a DocSAXTemplateElement directly before this element,
 * if there is one.
 */
package freemarker.core;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventList;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.utility.DeepUnwrap;

import java.io.IOException;

import org.xml.sax.SAXException;

class DocPrintElement extends DollarVariable {

	private final boolean mixedCharacters;

	DocPrintElement(TemplateLocation location, Expression expression, boolean mixedCharacters) {
		super(location, expression);
		this.mixedCharacters = mixedCharacters;
	}

	@Override
	void accept(Environment env) throws TemplateException, IOException {
		TemplateModel model = getExpression().getAsTemplateModel(env);
		RichText richText = null;
		
		Object unwrappedValue = DeepUnwrap.unwrap(model);
		if (unwrappedValue instanceof RichText) {
			richText = (RichText) unwrappedValue;
		} else {
			String value = Expression.getStringValue(model, getExpression(), env);
			if (value == null) {
				richText = RichText.valueOf("");
			} else {
				richText = RichText.valueOf(value);
			}
		}
			
		try {
			// Plain text literals, and all text when mixedCharacters is off, are written as
			// characters, with the flag passed on to the writer.
			if (mixedCharacters && richText.getType() != RichTextType.PLAIN_TEXT_LITERAL) {
				writeXHTML(richText, (DocWriter) env.getOut());
			} else {
				((DocWriter)env.getOut()).printCharacters(richText.getValue(), mixedCharacters);
			}
		} catch (SAXException e) {
			// Only an IOException cause is kept; any other SAXException becomes an IOException
			// with its message.
			if (e.getCause() instanceof IOException) {
				throw (IOException) e.getCause();
			} else {
				throw new IOException(e.getMessage());
			}
		}
	}
	
	private void writeXHTML(RichText text, DocWriter writer) throws SAXException, IOException {
		EventList initialEventList = getInitialEventList();

		writer.printRichText(text, initialEventList);
	}
	
	/**
	 * Looks only at the immediately preceding sibling and returns null when this element is first
	 * or that sibling is not a SAX event element.
	 */
	private EventList getInitialEventList() {
		int indexInParent = getParent().getIndex(this);
		if (indexInParent > 0) {
			Object previousElement = getParent().getChildAt(indexInParent - 1);
			if (previousElement instanceof DocSAXTemplateElement) {
				return ((DocSAXTemplateElement)previousElement).getEventList();
			}
		}
		return null;
	}
}

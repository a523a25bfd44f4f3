/*
 * Replays a recorded SAX event list into the current output, which must be a DocWriter. The same
 * list is handed to a following DocPrintElement as the context for its rich text.
 */
package freemarker.core;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventList;

import freemarker.template.TemplateException;

import java.io.IOException;

import org.xml.sax.SAXException;

public class DocSAXTemplateElement extends TemplateElement {

	private final EventList eventList;

	DocSAXTemplateElement(TemplateLocation location, EventList eventList) {
		super(location);
		this.eventList = eventList;
	}

	EventList getEventList() {
		return this.eventList;
	}

	@Override
	void accept(Environment env) throws TemplateException, IOException {
		try {
			eventList.write((DocWriter) env.getOut());
		} catch (SAXException e) {
			// An IOException cause is rethrown unchanged and any other exception cause is wrapped
			// in TemplateException; without such a cause the text of the cause, or else of the
			// SAXException, becomes the message.
			if (e.getCause() instanceof IOException) {
				throw (IOException) e.getCause();
			} else if (e.getCause() instanceof Exception) {
				throw new TemplateException((Exception) e.getCause(), env);
			} else if (e.getCause() != null) {
				throw new TemplateException(e.getCause().toString(), env);
			} else {
				throw new TemplateException(e.toString(), env);
			}
		}
	}
}

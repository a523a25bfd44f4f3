package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.utils.Trace;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 * Abstract class that offers to create the schema for class that processes
 * {@link XPathExpression}. Implementing classes have to provide the
 * business model schema for the relevant application model.
 */
public abstract class AbstractSchemaReport implements Report {

  @Override
  public void run(ReportContext context) throws CoreException {
    // The trace operation is ended only when writing succeeds; an exception skips endOperation.
    Trace.Token token = MDWorkbenchServerImpl.INSTANCE.getTrace().startOperation("Generating Schema..."); //$NON-NLS-1$

    try {
      Map<String, Object> options = new HashMap<String, Object>();
      // The writer is unformatted and unbuffered, so output goes directly to the context stream.
      options.put("OPTION_FORMATTED", false); //$NON-NLS-1$
      options.put("USE_BUFFERED_WRITER", false); //$NON-NLS-1$

      XMLWriter writer = XMLUtils.createWriter(context.getOutputStream(), options);
      // Subclasses write the whole schema document; any SAX or I/O error is rethrown as
      // CoreException.
      write(context, writer);
    } catch (IOException ioe) {
      throw new CoreException(ioe);
    } catch (SAXException saxe) {
      throw XMLUtils.createCoreException(saxe);
    }

    MDWorkbenchServerImpl.INSTANCE.getTrace().endOperation("Generation completed", token); //$NON-NLS-1$
  }

  /**
   * To be overridden by implementing classes in order to write the schema report.
   */
  protected abstract void write(ReportContext context, XMLWriter writer) throws SAXException, CoreException;

}

package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.utils.Trace;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.xml.sax.SAXException;

/**
 * Abstract class that offers to process a {@link XPathExpression} over
 * a given model to obtain the result. A child implementation of this class needs
 * to implement the business model API to adapt the model under processing.
 */
public abstract class AbstractModelReport implements Report {

  @Override
  public void run(ReportContext context) throws CoreException {
    // The trace operation is ended only on success; if getExpression or write throws, endOperation
    // is never reached.
    Trace.Token token = MDWorkbenchServerImpl.INSTANCE.getTrace().startOperation("Generating Model..."); //$NON-NLS-1$
    XPathExpression xpath = getExpression(context);

    try {
      Map<String, Object> options = new HashMap<String, Object>();
      // Same writer options as the schema report: unformatted and unbuffered, written straight to
      // the context stream.
      options.put("OPTION_FORMATTED", false); //$NON-NLS-1$
      options.put("USE_BUFFERED_WRITER", false); //$NON-NLS-1$

      XMLWriter writer = XMLUtils.createWriter(context.getOutputStream(), options);
      write(context, writer, xpath);
    } catch (IOException ioe) {
      // I/O failures on the output stream are wrapped, while SAX errors are converted through
      // XMLUtils.
      throw new CoreException(ioe);
    } catch (SAXException saxe) {
      throw XMLUtils.createCoreException(saxe);
    }

    MDWorkbenchServerImpl.INSTANCE.getTrace().endOperation("Generation completed", token); //$NON-NLS-1$
  }

  private XPathExpression getExpression(ReportContext context) throws CoreException {
    String fields = context.getProperties().getProperty("fields", null); //$NON-NLS-1$
    // A missing or empty "fields" property is rejected before any output is written.
    if (fields == null || fields.length() == 0) {
      String message = "The request misses an XPath expression"; //$NON-NLS-1$
      // The status code is HTTP 400, so the error can be reported to the client as a bad request.
      IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.server", HttpServletResponse.SC_BAD_REQUEST, message, null); //$NON-NLS-1$
      throw new CoreException(new org.eclipse.core.runtime.CoreException(status));
    }
    // Parse failures propagate as CoreException.
    return XPathExpression.Factory.parse(fields);
  }

  /**
   * To be overridden by implementing classes in order to provide relevant actions to make a good
   * use of the {@link XPathExpression} from context to build up the model report.
   */
  protected abstract void write(ReportContext context, XMLWriter writer, XPathExpression xpath) throws SAXException, CoreException;

}

/*
 * EMF resource that reads and writes XMI 1.x content by passing the streams to XMI1Reader and
 * XMI1Writer rather than to EMF's own XMI handling. The connector context and logger given at
 * construction go to the reader, and the header's XMI version decides what the writer produces. A
 * CoreException from either side is rethrown as an IOException, so callers of the ResourceImpl
 * load and save methods see only the IOException they already expect.
 */
package com.dorlenex.mdw.corext.model.io.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.core.model.io.xmi.XMI1Reader;
import com.dorlenex.mdw.internal.core.model.io.xmi.XMI1Writer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

public class XMI1Resource extends ResourceImpl {
    
    private final ConnectorContext context;
    private final XMILogger logger;
    private final XMIHeader header;
    
    public XMI1Resource(URI uri, ConnectorContext context, XMILogger logger, XMIHeader header) {
        super();
        this.context = context;
        this.logger = logger;
        this.uri = uri;
        this.header = header;
    }
    
    private static IOException createIOException(CoreException e) {
        // Keeps the CoreException's message and attaches it as the cause, so callers can still
        // reach the original error and its stack trace.
        IOException io = new IOException(e.getMessage());
        io.initCause(e);
        return io;
    }

    @Override
    protected void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
        try {
            // The finally block closes this buffered wrapper, which also closes the caller's
            // stream once loading ends, whether it succeeds or fails.
            inputStream = new BufferedInputStream(inputStream);
            XMI1Reader xmiReader = new XMI1Reader(context, logger);
            xmiReader.load(this, inputStream);
        } catch (IOException e) {
            throw e;
            
        } catch (CoreException e) {
            throw createIOException(e);
    
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    @Override
    protected void doSave(OutputStream outputStream, Map<?, ?> options) throws IOException {
        try {
            outputStream = new BufferedOutputStream(outputStream);
            XMI1Writer xmiWriter = new XMI1Writer(context, getHeader().getXMIVersion());
            xmiWriter.write(getURI(), outputStream, getContents());
    
        } catch (IOException e) {
            throw e;
            
        } catch (CoreException e) {
            throw createIOException(e);
        }
    }
    
    public XMIHeader getHeader() {
      return header;
    }
}

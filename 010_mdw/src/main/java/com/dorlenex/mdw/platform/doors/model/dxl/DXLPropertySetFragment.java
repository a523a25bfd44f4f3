/*
 * Gathers XML written by a DXL script into a caller's list of property sets. The fragment declares
 * a file-output variable whose target is an in-memory byte stream; after execution it forwards the
 * completion event to that nested fragment, then parses the captured bytes with SAX. Each element
 * carrying attributes becomes one PropertySet keyed by attribute name. Start and completion events
 * reach the nested fragment only if it is itself a DXLExecutionListener.
 */
package com.dorlenex.mdw.platform.doors.model.dxl;

import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DXLPropertySetFragment implements DXLFragment, DXLExecutionListener {

    /**
     * The list is filled in place during executionCompleted, so it must be mutable and is only
     * meaningful after execution has finished.
     */
    public static DXLFragment create(String variableName, List<PropertySet> properties) {
        return new DXLPropertySetFragment(variableName, properties);
    }

    private final List<PropertySet> properties;
    private final DXLFragment nestedFragment;
    private final ByteArrayOutputStream os;

    private DXLPropertySetFragment(String variableName, List<PropertySet> properties) {
        this.properties = properties;
        this.os = new ByteArrayOutputStream();
        // os is the target handed to the nested file-output fragment; executionCompleted parses
        // whatever has been written to it by then.
        this.nestedFragment = DXLVariable.FileOutput.create(variableName, os);
    }

    public void write(Writer writer) throws IOException {
        nestedFragment.write(writer);
    }

    public void executionCompleted() throws CoreException {
        // Forwarded before os is read, so output the nested fragment delivers on completion is
        // already in the buffer.
        if (nestedFragment instanceof DXLExecutionListener) {
            ((DXLExecutionListener) nestedFragment).executionCompleted();
        }
        // Nothing captured: the list is left unchanged instead of parsing an empty document, which
        // SAX would reject as a premature end of file.
        if (os.size() == 0) {
            return;
        }
        try {
            XMLUtils.newParser().parse(new InputSource(new ByteArrayInputStream(os.toByteArray())), new PropertySetHandler());
        } catch (IOException e) {
            throw new CoreException(new Status(Status.ERROR, "com.dorlenex.mdw.platform.doors.model", -1, e.toString(), e));
        } catch (SAXException e) {
            // SAX errors are converted through XMLUtils, and that converted message becomes the
            // status text.
            Exception ce = XMLUtils.createCoreException(e);
            throw new CoreException(new Status(Status.ERROR, "com.dorlenex.mdw.platform.doors.model", -1, ce.getMessage(), ce));
        }
    }

    public void executionStarted() throws CoreException {
        if (nestedFragment instanceof DXLExecutionListener) {
            ((DXLExecutionListener) nestedFragment).executionStarted();
        }
    }

    private class PropertySetHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
            int size = attributes.getLength();
            // Elements without attributes, such as a wrapping root element, add nothing. For
            // example <r><m name="A" fullName="/P/A"/></r> yields exactly one set {name=A,
            // fullName=/P/A}.
            if (size == 0) {
                return;
            }
            PropertySet set = new DefaultPropertySet();
            for (int i = 0; i < size; i++) {
                set.setProperty(attributes.getQName(i), attributes.getValue(i));
            }
            properties.add(set);
        }
    }
}

/*
 * Collects the text that a DXL script writes to a file-output variable and passes it to a subclass
 * one line at a time. The wrapped fragment fills the shared buffer, and start, completion and
 * write calls are forwarded to it. Only after completion is the buffer split into lines for
 * handleLine.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.util;

import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;

import org.eclipse.core.runtime.CoreException;

/**
 * Allows to read a DXL output variable line by line.
 */
public abstract class LineBasedOutputVariable implements DXLFragment, DXLExecutionListener {

   private final StringBuffer buffer;
   private final DXLFragment bufferVariable;

   public LineBasedOutputVariable(String name) {
      buffer = new StringBuffer();
      // The fragment writes into this buffer using the Java name of the DXL library's XML
      // encoding; the casts below assume it also implements DXLExecutionListener.
      bufferVariable = DXLVariable.FileOutput.create(name, buffer, DXLLibrary.XMLEncoding.getInstance().getJavaName());
   }

   @Override
   public void executionStarted() throws CoreException {
      ((DXLExecutionListener) bufferVariable).executionStarted();
   }

   @Override
   public void executionCompleted() throws CoreException {
      ((DXLExecutionListener) bufferVariable).executionCompleted();
      // iterate over lines from the buffer content
      if (buffer.length() != 0) {
         BufferedReader reader = new BufferedReader(new StringReader(buffer.toString()));
         String line = null;
         try {
            // readLine drops "\n", "\r" or "\r\n" terminators, so handleLine receives lines
            // without them.
            while ((line = reader.readLine()) != null) {
               handleLine(line);
            }
         }
         catch (IOException e) {
            // should be ignored
         }
      }
   }

   protected abstract void handleLine(String line);

   @Override
   public void write(Writer writer) throws IOException {
      bufferVariable.write(writer);
   }

}

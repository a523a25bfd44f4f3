package com.dorlenex.mdw.platform.doors.dxl;

import com.dorlenex.mdw.internal.platform.doors.IOUtils;
import com.dorlenex.mdw.internal.platform.doors.dxl.BatchLicenseDialogListener;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsWindowHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Main class enabling to do DXL operations.
 */
public class DXLEngine   {

   private final DoorsApplication application;
   private final ListenerList listeners;
   private boolean trackDXLErrors;

   /**
    * Constructs an engine based on the passed {@link DoorsApplication}.
    * @param application the Doors application used to run the DXL code
    */
   public DXLEngine(DoorsApplication application) {
	   this.application = application;
      this.listeners = new ListenerList();
      setTrackingDXLErrors(true);
   }

   /**
    * Returns whether DXL errors are tracked when executing DXL outside of batch mode.
    * When tracked, errors reported during the execution are thrown as a {@link CoreException}.
    * The default value is <code>true</code>
    * @return true if DXL errors are retrieved
    */
   public boolean isTrackingDXLErrors() {
	   return this.trackDXLErrors;
   }

   /**
    * @see #isTrackingDXLErrors()
    * @param trackDXLErrors
    */
   public void setTrackingDXLErrors(boolean trackDXLErrors) {
      this.trackDXLErrors = trackDXLErrors;
   }

   /**
    * Adds a listener to be notified at DXL execution start and end.
    * @param listener the listener
    */
   public void addExecutionListeners(DXLExecutionListener listener) {
	   this.listeners.add(listener);
   }

   /**
    * Removes a previously added listener.
    * @param listener the listener
    * @see #addExecutionListeners(DXLExecutionListener)
    */
   public void removeExecutionListeners(DXLExecutionListener listener) {
	   this.listeners.remove(listener);
   }

   /**
    * Runs the passed DXL to completion. The DXL code built is merged in a single DXL file which is executed by DOORS.
    * Fragments and registered listeners implementing {@link DXLExecutionListener} are notified at execution start and end.
    * <ul>
    * <li>In batch mode ({@link DoorsApplication#isBatch()}), a listener handling the license dialog is installed when available.</li>
    * <li>Otherwise, if DXL errors are tracked, the errors gathered during the execution are thrown as a {@link CoreException} holding a {@link MultiStatus}.</li>
    * </ul>
    * This operation is synchronous.
    * @param fragments the fragment of DXL code
    * @throws CoreException see above for details
    */
   public void execute(DXLFragment... fragments) throws CoreException {
	   Context context = new Context("dxl_", "Executing DXL file");
	   this.execute(fragments, context);
   }


   /**
    * Before anything is written, checks that the DOORS application is running. Batch mode uses the
    * license dialog listener only if it is available. Outside batch mode, errors are gathered only
    * while tracking is on.
    */
   public void execute(DXLFragment[] fragments, Context context) throws CoreException {
      this.application.checkIsRunning();
	   // prepare listeners for the execution
      DXLExecutionListener windowListener = null;
      if (this.application.isBatch()) {
	       // if batch, install our batch window listener
		   if (BatchLicenseDialogListener.isAvailable()) {
		       windowListener = new BatchLicenseDialogListener();
		   }
      } else if (this.isTrackingDXLErrors()) {
	       // gather DXL errors through a logger
	       windowListener = new DXLExecutionLoggerListener(new DXLExecutionLoggerStatus());
	   }
	   // execute the dxl together with listeners
	   File inputFile = null;
      try {
    	  // The temp file is created inside the try so that the finally block still runs dispose.
    	  // If creation fails, executionFile stays null and nothing is deleted.
    	  inputFile = context.createExecutionFile();
         this.buildFile(inputFile, fragments, context);
         if (windowListener != null) {
        	 this.notifyListener(windowListener, true);
         }
         // Fragments are notified only when they also implement DXLExecutionListener, since
         // notifyListeners skips every other element.
         this.notifyListeners(fragments, true);
         this.notifyListeners(this.listeners.getListeners(), true);
         // Start order is window listener, fragments, registered listeners, then the context.
         // Completion runs context first and the window listener last.
         this.notifyListeners(new Object[] { context }, true);

        	    // Final call to the Doors application
    	   this.application.runFile(inputFile);
         
      } catch (IOException e) {
         // I/O failures while creating or writing the file surface as a CoreException with the
         // original exception kept as cause.
         throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors", -1, e.toString(), e));
      } finally {
    	  // The nested finally makes the context dispose of the temp file even if a completion
    	  // listener throws. Such a throw skips the listeners after it and replaces any exception
    	  // raised in the try.
    	  try {
    		  // stop our tools listener
    		  this.notifyListeners(new Object[] { context }, false);
    		  this.notifyListeners(fragments, false);
    		  this.notifyListeners(this.listeners.getListeners(), false);
    		  if (windowListener != null) {
    			  this.notifyListener(windowListener, false);
    		  }
    	  } finally {
        		context.dispose();
        	}
      }
   }

   private void buildFile(File file, DXLFragment[] fragments, Context context) throws IOException {
	   Writer writer = null;
      OutputStream os = null;
      try {
         // The script is always encoded as UTF-8. Closing the writer and the stream separately
         // covers the case where the writer could not be built.
         os = new FileOutputStream(file);
         writer = new DXLWriter(os, "UTF-8");
         String contextMessage = context.message;
            // Context already rejects a null or empty message, so this header line is written for
            // every Context built through its constructor.
            if (contextMessage != null && !contextMessage.isEmpty()) {
               writer.write("// " + contextMessage + '\n');
               writer.flush();
            }
         for (DXLFragment fragment : fragments) {
            fragment.write(writer);
            // Flushing after each fragment pushes its encoded bytes to the file before the next
            // fragment writes.
            writer.flush();
         }
      } finally {
         IOUtils.closeQuietly(writer);
         IOUtils.closeQuietly(os);
      }
   }

   private void notifyListeners(Object[] listeners, boolean start) throws CoreException {
	  for (Object listener: listeners) {
		  if (listener instanceof DXLExecutionListener) {
			  notifyListener((DXLExecutionListener)listener, start);
		  }
	  }
   }

   private void notifyListener(DXLExecutionListener listener, boolean start) throws CoreException {
      if (start) {
         listener.executionStarted();
      } else {
         listener.executionCompleted();
      }
   }

   /**
    * Keeps the raw stream beneath the UTF-8 encoder reachable inside the package. The writer
    * buffers, so it must be flushed before bytes go to the raw stream directly.
    */
   static class DXLWriter extends OutputStreamWriter {

      private final OutputStream out;

	 private DXLWriter(OutputStream out, String charsetName) throws UnsupportedEncodingException {
	         super(out, charsetName);
	         this.out = out;
      }

	   OutputStream getOutputStream() {
	         return this.out;
      }
   }

   /**
    * Collects every log and error message as an ERROR child of one MultiStatus. Waiting and raw
    * messages are dropped.
    */
   private static class DXLExecutionLoggerStatus implements DXLExecutionLogger {
	   private final MultiStatus status;

	   DXLExecutionLoggerStatus() {
	         this.status = new MultiStatus("com.dorlenex.mdw.platform.doors", -1, "Errors during DXL code execution", null);
      }

	   @Override
      public void waiting(DoorsWindowHandle window) {
         // Ignored
      }

	   @Override
      public void rawLog(String message) {
         // Ignored
      }

	   @Override
      public void log(String message) {
	         this.status.add(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors", message));
      }

	   @Override
      public void error(String message) {
		   this.status.add(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors", message));
      }

	   @Override
      public void completed() throws CoreException {
	         // Throws only when at least one message was collected, so a run without errors
	         // completes silently.
	         if (this.status.getChildren().length != 0) {
	             throw new CoreException(this.status);
	         }
      }
   }

   public static class Context implements DXLExecutionListener {
	   private final String filePrefix;
      private final String message;
      private final boolean logMessage;
	   private File executionFile;
	   private long executionStartTime;
	   private final boolean deleteExecutionFile;

	   public Context(String filePrefix, String contextMessage) {
	         // File.createTempFile rejects prefixes shorter than three characters, so the check
	         // fails here, at construction.
	         if (filePrefix == null || filePrefix.length() < 3) {
	             throw new IllegalArgumentException("File prefix must be at least a three characters long String");
	         }
	         if (contextMessage == null || contextMessage.isEmpty()) {
	             throw new IllegalArgumentException("Context message must not be empty");
	         }
	         this.filePrefix = filePrefix;
	         this.message = contextMessage;
	         // Boolean.getBoolean is true only when the property is set to "true",
	         // case-insensitive. Either property name turns on debug mode.
	         boolean debug = Boolean.getBoolean("mdw.doors.dxl.debug_mode") || Boolean.getBoolean("doors.dxl.debug");
               this.logMessage = debug;
               this.deleteExecutionFile = debug;
      }

	   private File createExecutionFile() throws IOException {
	         this.executionFile = File.createTempFile(this.filePrefix, ".dxl");
	         return this.executionFile;
      }

	   private void dispose() {
	         // in debug mode the execution file is kept
	         if (!this.deleteExecutionFile && this.executionFile != null) {
	             this.executionFile.delete();
	         }
      }

      @Override
	   public void executionStarted() throws CoreException {
	         if (this.logMessage) {
	            // Start time and console output exist only in debug mode. executionCompleted
	            // relies on the same flag, so the elapsed time is always computed from a time set
	            // here.
	            this.executionStartTime = System.currentTimeMillis();
	             System.out.println("[DXL] " + this.message);
	             System.out.println("[DXL]   file: " + this.executionFile);
	         }
      }

      @Override
	   public void executionCompleted() throws CoreException {
	         if (this.logMessage) {
	            long executionTime = System.currentTimeMillis() - this.executionStartTime;
	            // Resetting the start time lets the context be notified again without reusing a
	            // stale start.
	            this.executionStartTime = 0L;
	            System.out.println("[DXL]   time: " + executionTime + " milliseconds");
	         }
      }
   }
}

package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.DoorsWizardManager;
import com.dorlenex.mdw.internal.metamodel.doors.io.writer.DeleteLinksWriter;
import com.dorlenex.mdw.internal.metamodel.doors.io.writer.FoldersWriter;
import com.dorlenex.mdw.internal.metamodel.doors.io.writer.FormalModuleWriter;
import com.dorlenex.mdw.internal.metamodel.doors.io.writer.LinkModuleWriter;
import com.dorlenex.mdw.internal.metamodel.doors.io.writer.ModeKind;
import com.dorlenex.mdw.internal.metamodel.doors.io.writer.TopLevelElement;
import com.dorlenex.mdw.internal.metamodel.doors.io.writer.WriterContext;
import com.dorlenex.mdw.platform.doors.DoorsApplication;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

/**
 * A MDW model writer that generates DOORS modules from a MDW model. It uses DXL scripts to perform the actual model update on DOORS.
 */
public class DoorsWriter implements ModelWriter {
   
   /** Define the default date format for the Doors connector.
    */
   public static final String DATE_FORMAT_PROPERTY = "mdw.doors.dxl.date_format";
   
   /** Define the default date locale for the Doors connector.
    */
   public static final String DATE_LOCALE_PROPERTY = "mdw.doors.dxl.date_locale";
   
   /** Specify the Doors Base that should be used by the Doors connector to store MDW elements.
    */
   public static final String DOORS_BASE_PROPERTY = "mdw.doors.dxl.doors_base";   
   
   /** Configure DXL Writer to create a new DXL model or updating an existing one.
    */
   public static final String MODE_PROPERTY = "mdw.doors.dxl.mode";
   
   public static final String TOP_LEVEL_ELEMENTS_PROPERTY = "mdw.doors.dxl.top_level_elements";

   /**
    * Enables advanced debug information.
    */
   public static final String DEBUG_MODE_PROPERTY = "mdw.doors.dxl.debug_mode";
   
   /** Tells whether MDW and DOORS Ids are synchronized.
    */
   public static final String SYNCHRONIZE_ID_PROPERTY = "mdw.doors.dxl.synchronize_id";
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final void write(String uri, Model model, ConnectorContext context) throws CoreException {
      ((InternalConnectorContext)context).checkout("MDW_DOORS_DXL_WRITER");
      
      // display the wizard page (if needed)
      if(!context.getProperty("doors.ignoreConnectorUI", false)) {
         // A false result from the wizard means the user cancelled, which ends the write with
         // OperationCanceledException.
         try {
            if(!DoorsWizardManager.openWriterWizard(model, context)) {
               throw new OperationCanceledException();
            }
         } catch(org.eclipse.core.runtime.CoreException e) {
            // Only the message of the Eclipse exception is surfaced as the main error; the
            // exception itself is kept as the cause.
            throw new CoreException(e.getMessage(), e); // ask to end users the main exception
         }
      }
      
      // Also reached when "doors.ignoreConnectorUI" is true, in which case no wizard is shown.
      doWrite(uri, model, context);
   }
   
   /**
    * Prepares an application object, then drives the writing process by generating DOORS modules and objects.
    * <p>
    * See {@link #write(String, Model, ConnectorContext)}.
    * 
    * @param uri
    *           The target doors module uri. 
    * @param model
    *           The model being transformed.
    * @param context
    *           Context object allowing model and connector properties access.
    * @throws CoreException
    *            If any error occurs when writing the model.
    */
   private void doWrite(String uri, Model model, ConnectorContext context) throws CoreException {
      // Both start as null so the finally block can tell whether the writer context was created.
      DoorsApplication application = null;
      WriterContext writerContext  = null;
      
      try {
         // creates appropriate application object.
         application = DoorsUtils.createApplication(context);
         
         try {
            // initialize writer context
            writerContext= new WriterContext(model, context,application);
            
            write(writerContext);
         } finally {
            // Runs whether or not the writers succeed, before the writer context is released.
            application.dispose();
         }
      } catch (org.eclipse.core.runtime.CoreException e) {
         // Converts the Eclipse CoreException into the MDW CoreException declared by this method.
         throw new CoreException(e);
      } finally {
          // release the writer context
          if (writerContext != null) {
            // Released on both success and failure.
            writerContext.dispose();
          }
      }  
   }
   /**
    * Executes the DXL writers modifying the DOORS database, using the provided DOORS context execution.
    * 
    * @param context
    *            Context object allowing model, connector properties and DOORS execution context access
    * @throws CoreException
    *             If any error occurs when writing the model.
    */
   private void write(WriterContext context) throws CoreException {
      // Initialize the model (when MDW Model options is set to replace all the database)
      initializeDatabase(context);
      // create folder if needed
      writeFolders(context);
      // create formal modules if needed
      writeFormalModules(context);
      // create link modules if needed
      writeLinkedModules(context);
   }
   
   /** If Mode option is set to {@link ModeKind#REPLACE_LITERAL}, then
    * delete all DOORS links.
    */
   private void initializeDatabase(WriterContext context) throws CoreException {
      // In REPLACE mode the DOORS links are deleted first, before any folder or module writer
      // runs.
      if (context.getMode() == ModeKind.REPLACE_LITERAL) {
         context.run(new DeleteLinksWriter(context), "DeletionWriter");
      }
   }
   
   /**
    * Writes and executes DXL scripts for folder creation.
    * 
    * @param context
    *           Context object allowing model, properties and DOORS execution context access
    * @throws CoreException
    *            If any error occurs when generating or executing a DXL script.
    */
   private void writeFolders(WriterContext context) throws CoreException {
      // Runs once, after the link deletion and before any module writer.
      context.run(new FoldersWriter(context), "WriterFolderProject");
   }

   /**
    * Writes and executes DXL scripts for formal module creation.
    * 
    * @param context
    *           Context object allowing model, properties and DOORS execution context access
    * @throws CoreException
    *            If any error occurs when generating or executing a DXL script.
    */
   private void writeFormalModules(WriterContext context) throws CoreException {
      // One DXL run per formal module. Cancellation is checked before each module, so a cancel
      // leaves the modules already written in place. Progress advances by 1 per module.
      Iterator iterator = context.getFormalModuleElements().iterator();
      while (iterator.hasNext()) {
         TopLevelElement elt = (TopLevelElement) iterator.next();
         if (context.getProgressMonitor().isCanceled()) {
            throw new OperationCanceledException();
         }
         context.getProgressMonitor().subTask("Writing Formal Module " + elt.getItem().getName());
         context.getProgressMonitor().worked(1);
      
         // Each module gets its own temporary file. It is deleted in the finally block whether or
         // not the run succeeds.
         File tempAbsNoFile = null;
         try {
            // use a temporary file to store objects' absolute numbers
            tempAbsNoFile = File.createTempFile("absNo", ".txt");
            // create formal module
            FormalModuleWriter writer = new FormalModuleWriter(elt, tempAbsNoFile, context);
            // The run name carries the module name, e.g. "WriterFormal_Requirements".
            context.run(writer, "WriterFormal_" + elt.getItem().getName());
         } catch (IOException e) {
            throw new CoreException(e);
         } finally {
            IOUtils.deleteFile(tempAbsNoFile);
         }
      }
   }
   
   /**
    * Writes and executes DXL scripts for link module and link creation.
    * 
    * @param context
    *           Context object allowing model, properties and DOORS execution context access
    * @throws CoreException
    *            If any error occurs when generating or executing a DXL script.
    */
   private void writeLinkedModules(WriterContext context) throws CoreException {
      // Runs only after every formal module has been written, with the same per-module cancel
      // check and progress step.
      Iterator iterator = context.getLinkModuleElements().iterator();
      while (iterator.hasNext()) {
         TopLevelElement elt = (TopLevelElement) iterator.next();
         if (context.getProgressMonitor().isCanceled()) {
            throw new OperationCanceledException();
         }
         context.getProgressMonitor().subTask("Writing Link Module " + elt.getItem().getName());
         context.getProgressMonitor().worked(1);
         // Unlike formal modules, link modules use no temporary file.
         context.run(new LinkModuleWriter(elt, context), "WriterLink_" + elt.getItem().getName());
      }
   }
}

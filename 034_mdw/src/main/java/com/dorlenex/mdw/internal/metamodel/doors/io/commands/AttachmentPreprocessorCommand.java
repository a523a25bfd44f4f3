package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.metamodel.doors.io.commands.CommandFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Pre-processes objects which contain OLEs or images to ensure that contained attachments will be exported by DOORS.<br>
 * This happens when object's attribute is a rich text with attachments that are pictures or binaries.
 */
class AttachmentPreprocessorCommand extends CommandImpl {

   private final ModuleRef module;
   private final EditModuleCommandImpl.ModuleOpenMode openMode;

   /**
    * Create the command
    * @param module the module to pre-process
    * @param openMode the module open mode
    * @param attachments the attachments to pre-process
    * @param fileManager a file manager
    * @param properties the export properties
    * @return null if no attachment needs pre-processing, or the created command.
    * @throws CoreException if an error preventing the command generation occurs
    */
   static AttachmentPreprocessorCommand create(ModuleRef module, EditModuleCommandImpl.ModuleOpenMode openMode, Collection<AttachmentDescriptor> attachments, FileManager fileManager, PropertySet properties) throws CoreException {
      List<CommandFragment> fragments = new ArrayList<CommandFragment>();
      for (AttachmentDescriptor attachment : attachments) {
         // Every attachment is prepared, including ones that are then skipped, because the
         // picture/binary test runs only after prepare.
         attachment.prepare(fileManager, properties);

         // process only picture and binary attachments
         if (attachment.isPicture() || attachment.isBinary()) {
            fragments.add(new BinaryPreprocessorFragment(attachment, fileManager));
         }
      }

      // Returns null rather than an empty command, so callers must skip running a command for
      // modules with no picture or binary attachment.
      if (fragments.isEmpty()) {
         return null;
      }

      return new AttachmentPreprocessorCommand(module, openMode, fragments);
   }

   AttachmentPreprocessorCommand(ModuleRef module, EditModuleCommandImpl.ModuleOpenMode openMode, List<CommandFragment> fragments) {
      super(fragments);
      this.module = module;
      this.openMode = openMode;
   }

   @Override
   String getCommandDescription() {
      return getCommandDescription("Pre-processing attachments of module", module);
   }

   @Override
   void addFragmentResources(List<String> resourceNames) {
      super.addFragmentResources(resourceNames);
      resourceNames.add("AttachmentPreprocessor.inc");
   }

   @Override
   void append(DXLBuilderFragment buffer) throws CoreException {
      // Errors are ignored only while the conversion is initialized. Reporting is restored before
      // the module is opened, so failures in the fragments still terminate the script.
      buffer.appendLine("dorlenex_setErrorIgnored(true);");
      buffer.append("dorlenex_initializeConversion(");
      ((ModuleRefImpl) module).appendGetItem(buffer);
      buffer.appendLine(");");
      buffer.appendLine("dorlenex_setErrorIgnored(false);");
      openMode.append(this, module, buffer);
      appendFragments(buffer);
      // Skips the discard and the SUCCESS result when a fragment has terminated the script.
      buffer.appendLine("if (dorlenex_isTerminated()) return;");
      // The argument is true only when the open mode is CREATE_FORMAL.
      buffer.append("dorlenex_discardConversionChanges(").append(openMode == EditModuleCommandImpl.ModuleOpenMode.CREATE_FORMAL).appendLine(");");
      buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
   }

   /**
    * A command fragment that pre-processes an attribute value as a rich text whose rendering contains OLEs/images, or as a binary that contains a MS Word OLE/images.
    */
   private static class BinaryPreprocessorFragment extends EditModuleFragmentImpl implements CommandFragment, DXLExecutionListener {

      private final FileManager manager;
      private final AttachmentDescriptor attachment;
      /**
       * Set in append and read in executionCompleted, so append must run before execution
       * completes.
       */
      private File rtfFile;

      private BinaryPreprocessorFragment(AttachmentDescriptor attachment, FileManager manager) {
         this.attachment = attachment;
         this.manager = manager;
      }

      @Override
      protected void append(DXLBuilderFragment buffer) throws CoreException {
         // the DXL script will return the generated OLE RTF content in this file
         try {
            // Each call creates a new temporary file, which the DXL script fills.
            this.rtfFile = manager.createTempFile("mdw_", ".rtf");
         }
         catch (IOException e) {
            throw Utils.createCoreException("Failed to create a temporary file", e);
         }

         // process that attachment
         buffer.append("dorlenex_convertBinaryToOLE(");
         buffer.escape(attachment.getRichText().getObjectDebugDescription());
         buffer.append(", ");
         buffer.escape(attachment.getRichText().getAttributeName());
         buffer.append(", ");
         buffer.escape(attachment.getAttachment().getPath());
         buffer.append(", ");
         buffer.quote(Utils.getDoorsPath(attachment.getFile()));
         buffer.append(", ");
         buffer.quote(Utils.getDoorsPath(rtfFile));
         buffer.append(", ");
         // Written as an unquoted boolean literal.
         buffer.append(attachment.isInsertAsIcon());
         buffer.appendLine(");");
      }

      @Override
      public void executionStarted() throws CoreException {
         // do nothing
      }

      @Override
      public void executionCompleted() throws CoreException {
         // The file is verified before it is handed to the attachment. If verification throws,
         // setOleRTFFile is not called.
         manager.verifyPreprocessedFile(attachment, rtfFile);
         attachment.setOleRTFFile(rtfFile);
      }
   }
}

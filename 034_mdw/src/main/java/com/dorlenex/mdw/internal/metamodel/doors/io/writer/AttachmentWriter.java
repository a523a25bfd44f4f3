/*
 * Emits one DXL call that loads an attachment into an object's text. run asks the shared
 * AttachmentManager for a temp copy and writes setObjectTextRTF or setObjectTextOLE, depending on
 * whether that copy was detected as RTF. When the manager returns null after logging, nothing is
 * written.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;

import java.io.File;

/**
 * Writes DXL code to insert an attachment into an object text, as RTF or OLE. 
 */
class AttachmentWriter implements DXLBufferRunnable {

   private final String idObject;
   private final Attachment attachment;
   private final WriterContext context;

   AttachmentWriter(String idObject, Attachment attachment, WriterContext context) {
      this.idObject = idObject;
      this.attachment = attachment;
      this.context = context;
   }

   @Override
   public void run(DXLBuffer buffer) {
      AttachmentManager.AttachedFile file = context.getAttachmentManager().getFile(attachment);
      if (file != null) {
         if (file.isRTF()) {
            insertRTF(file.getFile(), buffer);
         }
         else {
            insertOLE(file.getFile(), buffer);
         }
      }
   }

   private void insertRTF(File file, DXLBuffer buffer) {
      buffer.append("setObjectTextRTF(")
            .append(idObject).append(", ");
      // Backslashes become forward slashes before quoting; the path names a temp file that the
      // manager deletes on dispose.
      buffer.quote(file.getPath().replace('\\', '/'));
      buffer.appendLine(");");
   }
   
   private void insertOLE(File file, DXLBuffer buffer) {
      buffer.append("setObjectTextOLE(")
            .append(idObject).append(", ");
      buffer.quote(file.getPath().replace('\\', '/'));
      buffer.appendLine(");");
   }

   /**
    * Returns true for an XHTML-based object with attachments.
    */
   static boolean hasAttachments(com.dorlenex.mdw.metamodel.doors.Object object) {
      // Only XHTML object text is checked, by a case-sensitive substring search for "<object" or
      // "<img"; null text yields false.
      if ((object.getObjectText().getType() == RichTextType.XHTML_LITERAL) && containsAttachments(object.getObjectText().getValue())) {
         return true;
      }
      return false;
   }

   private static boolean containsAttachments(String xhtml) {
      if(xhtml != null) {
         if(!xhtml.contains("<object") && !xhtml.contains("<img")) {
            return false;
         }
         return true;
      }
      return false;
   }
}

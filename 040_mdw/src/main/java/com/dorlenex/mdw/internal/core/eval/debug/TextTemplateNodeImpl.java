/*
 * Debug-tree node for one text-template call, whose data can be swapped out to a hierarchy file.
 * Loading through ProxyNode reads the node's children and then its result text, which is wrapped
 * as a StringRootValue. Unloading writes the result back and clears it. A read or I/O failure puts
 * a StringFailureValue holding a message in place of the result. The recorded encoding is used
 * both to read and to write that result.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.TextTemplateNode;
import com.dorlenex.mdw.core.eval.debug.TextTemplateReference;

import java.io.IOException;

class TextTemplateNodeImpl extends ProxyNode implements TextTemplateNode {

   private final TextTemplateReference template;
   private String filename;
   private String encoding;
   

   TextTemplateNodeImpl(Object parent, TextTemplateReference template, String ID) {
      super(parent, ID);
      this.template = template;
   }

   
   @Override
   public TextTemplateReference getTextTemplate() {
      return this.template;
   }
   
   
   @Override
   public String getGeneratedFilename() {
      return this.filename;
   }
   
   
   @Override
   public String getEncoding() {
      return this.encoding;
   }
   
   
   void setGeneratedFile(String filename, String encoding) {
      this.filename = filename;
      this.encoding = encoding;
   }
   
   
   @Override
   void loadFailed(CoreException e) {
      // The failure value takes the place of the unread result, so callers still get a displayable
      // string.
      setResult(new StringFailureValue(Messages.failedToRetrieveTextTemplateResult(e)));
      e.printStackTrace();
   }
   
   
   @Override
   public DebugValue getResult() {
      // Loads first, so a proxied node returns its stored text rather than null.
      ensureLoaded();
      return super.getResult();
   }
   

   @Override
   void loaded(ProxyInfo proxy) {
      try {
         String value = proxy.getFile().readResult(this, getEncoding());
         // A null return leaves the result unset, so getResult then gives null.
         if (value != null) {
            setResult(new StringRootValue(value));
         }
      }
      catch (IOException e) {
         setResult(new StringFailureValue(Messages.failedToRetrieveTextTemplateResult(e)));
      }
   }
   
   
   @Override
   void unloaded(ProxyInfo proxy) {
      // ProxyNode.unload clears the proxy before calling this method, so calling getResult here
      // does not reload the node.
      if (getResult() != null) {
         try {
            proxy.getFile().writeResult(this, getResult().getStringValue(), getEncoding());
            // Clearing the result only after a successful write frees the text. On an IOException,
            // the result stays in memory.
            setResult(null); // saved
         }
         catch (IOException e) {
            e.printStackTrace();
         }
      }
   }

}

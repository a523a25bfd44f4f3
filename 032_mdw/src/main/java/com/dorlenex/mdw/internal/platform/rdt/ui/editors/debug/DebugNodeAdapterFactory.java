/*
 * Maps debug nodes to their UI adapters by runtime type. It also serves as the property source
 * provider that wraps each adapter in a DebugPropertySource. A new adapter is built on each call,
 * so adapter state such as a cached connector descriptor is not shared between calls.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.ConnectorNode;
import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.RuleNode;
import com.dorlenex.mdw.core.eval.debug.ScriptNode;
import com.dorlenex.mdw.core.eval.debug.TextTemplateNode;

import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

final class DebugNodeAdapterFactory implements IPropertySourceProvider {

   public static DebugNodeAdapter create(DebugNode node) {
      if (node instanceof RuleNode) {
         return new RuleNodeAdapter((RuleNode) node);
      }
      else if (node instanceof ScriptNode) {
         return new ScriptNodeAdapter((ScriptNode) node);
      }
      else if (node instanceof TextTemplateNode) {
         return new TextTemplateNodeAdapter((TextTemplateNode) node);
      }
      else if (node instanceof ConnectorNode) {
         return new ConnectorNodeAdapter((ConnectorNode) node);
      }
      // Any other node type has no adapter and yields null.
      return null;
   }

   public IPropertySource getPropertySource(Object object) {
      if (object instanceof DebugNode) {
         return new DebugPropertySource(create((DebugNode) object));
      }
      return null;
   }

}

/*
 * Writes DXL that declares three Skip lists and fills them from the ReaderScope in the
 * "doors.scope" property. For each item it records a mode unless the item is on-demand, and for
 * items that are not excluded it records a view name and a baseline when they are set. Without a
 * scope, only the three empty declarations are written.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.metamodel.doors.connectors.dxl.BaselineDescriptor;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScope;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ReaderScope;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import java.io.IOException;
import java.io.Writer;

class ReaderScopeFragment implements DXLFragment {

   private final OnDemandPropertySet properties;

   ReaderScopeFragment(OnDemandPropertySet properties) {
      this.properties = properties;
   }

   @Override
   public void write(Writer writer) throws IOException {
      DXLBufferFragment buffer = DXLBufferFragment.create();
      // The lists are declared on every call, so the scripts can read them even when no scope is
      // set.
      buffer.appendLine("Skip SCOPE_MODES = createString();"); //$NON-NLS-1$
      buffer.appendLine("Skip SCOPE_VIEWS = createString();"); //$NON-NLS-1$
      buffer.appendLine("Skip BASELINE_IDS = createString();"); //$NON-NLS-1$

      ReaderScope scope = (ReaderScope) properties.getProperty("doors.scope");
      if (scope != null) {
         write(buffer, scope);
      }

      buffer.write(writer);
   }

   private void write(DXLBufferFragment buffer, ReaderScope scope) {
      for (ItemScope itemScope : scope.getItemScopes()) {
         // On-demand items get no mode entry; COMPLETE and EXCLUDE map to the SCOPE_MODE
         // constants.
         if (itemScope.getMode() != ItemScopeMode.ONDEMAND) {
            buffer.append("put(SCOPE_MODES, ").quote(itemScope.getId()).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
            if (itemScope.getMode() == ItemScopeMode.COMPLETE) {
               buffer.append("SCOPE_MODE_COMPLETE"); //$NON-NLS-1$
            } else if (itemScope.getMode() == ItemScopeMode.EXCLUDE) {
               buffer.append("SCOPE_MODE_EXCLUDE"); //$NON-NLS-1$
            }
            buffer.appendLine(");"); //$NON-NLS-1$
         }

         // Excluded items get no view or baseline entries.
         if (itemScope.getMode() == ItemScopeMode.EXCLUDE) {
            continue;
         }

         String viewName = itemScope.getViewName();
         if (viewName != null) {
            appentViewScope(buffer, itemScope, viewName);
         }

         BaselineDescriptor descriptor = itemScope.getBaseline();
         if (descriptor != null) {
            appendBaselineScope(buffer, itemScope, descriptor);
         }
      }
   }

   private void appentViewScope(DXLBufferFragment buffer, ItemScope itemScope, String viewName) {
      buffer.append("put(SCOPE_VIEWS, ").quote(itemScope.getId()); //$NON-NLS-1$
      buffer.append(", ").quote(viewName); //$NON-NLS-1$
      buffer.appendLine(");"); //$NON-NLS-1$
   }

   private void appendBaselineScope(DXLBufferFragment buffer, ItemScope itemScope, BaselineDescriptor descriptor) {
      // The baseline becomes "major.minor" plus " (suffix)" when the suffix is non-empty. Example:
      // major 2, minor 1 and suffix "draft" write put(BASELINE_IDS, "id", "2.1 (draft)"); with an
      // empty suffix the value is "2.1".
      buffer.append("put(BASELINE_IDS, ").quote(itemScope.getId()).append(", \""); //$NON-NLS-1$ //$NON-NLS-2$
      buffer.append(descriptor.getMajor()).append('.');
      buffer.append(descriptor.getMinor());
      if (descriptor.getSuffix() != null && descriptor.getSuffix().length() != 0) {
         buffer.append(" ("); //$NON-NLS-1$
         buffer.append(descriptor.getSuffix());
         buffer.append(')');
      }
      buffer.appendLine("\");"); //$NON-NLS-1$
   }
}

/*
 * While a Text or StyledText control has the focus, this listener makes the global cut, copy,
 * paste and select-all actions work on that control. On focus gained it saves the action bars'
 * current handlers for those IDs and installs a TextAction bound to the focused widget for each;
 * on focus lost it restores the saved handlers. The installed flag pairs each install with exactly
 * one restore, so a single instance can listen to several controls of the same action bars.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;

/**
 * While a text control has the focus, the global cut, copy, paste and select-all actions work on
 * that control; the previous handlers are put back when it loses the focus.
 */
public class TextGlobalActionUpdater implements FocusListener {

   /**
    * The save and restore loops both walk this same list of IDs.
    */
   private static final String[] ACTION_IDS = { ActionFactory.CUT.getId(), ActionFactory.COPY.getId(), ActionFactory.PASTE.getId(), ActionFactory.SELECT_ALL.getId() };

   private final IActionBars actionBars;
   /**
    * Handlers that were present before the install, keyed by action ID. A null value means there
    * was none, and restoring it clears the handler again.
    */
   private final Map<String, IAction> savedHandlers = new HashMap<String, IAction>();
   /**
    * Stops a second focusGained from overwriting the saved handlers with TextActions, which would
    * lose the original handlers.
    */
   private boolean installed;

   public TextGlobalActionUpdater(IActionBars actionBars) {
      this.actionBars = actionBars;
   }

   private static class TextAction extends Action {
      private final String id;
      private final Object control;

      TextAction(String id, Object control) {
         this.id = id;
         this.control = control;
      }

      @Override
      public void run() {
         // Dispatches on the widget type and then on the ID; any ID other than cut, copy or paste
         // falls through to select-all.
         if (control instanceof Text) {
            Text text = (Text) control;
            if (id.equals(ActionFactory.CUT.getId())) {
               text.cut();
            } else if (id.equals(ActionFactory.COPY.getId())) {
               text.copy();
            } else if (id.equals(ActionFactory.PASTE.getId())) {
               text.paste();
            } else {
               text.selectAll();
            }
         } else if (control instanceof StyledText) {
            StyledText text = (StyledText) control;
            if (id.equals(ActionFactory.CUT.getId())) {
               text.cut();
            } else if (id.equals(ActionFactory.COPY.getId())) {
               text.copy();
            } else if (id.equals(ActionFactory.PASTE.getId())) {
               text.paste();
            } else {
               text.selectAll();
            }
         }
      }
   }

   public void focusGained(FocusEvent e) {
      // Null action bars, a second gain without a loss in between, or a widget that is neither
      // Text nor StyledText leave the handlers untouched.
      if ((actionBars == null) || installed || !((e.widget instanceof Text) || (e.widget instanceof StyledText))) {
         return;
      }
      for (String id : ACTION_IDS) {
         savedHandlers.put(id, actionBars.getGlobalActionHandler(id));
         actionBars.setGlobalActionHandler(id, new TextAction(id, e.widget));
      }
      installed = true;
      // Needed so the menus and key bindings switch to the new handlers.
      actionBars.updateActionBars();
   }

   public void focusLost(FocusEvent e) {
      if ((actionBars == null) || !installed) {
         return;
      }
      for (String id : ACTION_IDS) {
         // Restores exactly what was saved, including null entries.
         actionBars.setGlobalActionHandler(id, savedHandlers.get(id));
      }
      savedHandlers.clear();
      installed = false;
      actionBars.updateActionBars();
   }
}

/*
 * Keeps a single static token, held through a weak reference, that decides which information
 * control manager may show a popup. Acquiring succeeds only when no live holder is recorded, so a
 * holder that already has it also gets false. Releasing clears the token only for its owner, and a
 * garbage-collected holder frees it without an explicit release.
 */
package com.dorlenex.mdw.internal.platform.model.hover;

import java.lang.ref.WeakReference;

import org.eclipse.jface.text.AbstractInformationControlManager;

/**
 * A simple manager for the unique instance of popup hover.
 */
class HoverTokenManager {

  private static WeakReference<AbstractInformationControlManager> previous;

  private static AbstractInformationControlManager getCurrentManager() {
    if (previous != null) {
      return previous.get();
    }
    return null;
  }

  static boolean acquireToken(AbstractInformationControlManager holder) {
    if (getCurrentManager() != null) {
      return false;
    }
    // Weak so that a manager dropped without dispose does not lock out every hover.
    previous = new WeakReference<AbstractInformationControlManager>(holder);
    return true;
  }

  static void releaseToken(AbstractInformationControlManager holder) {
    // Calls from anyone but the owner are ignored, so hiding one manager cannot free another's
    // token.
    if (holder.equals(getCurrentManager())) {
      previous = null;
    }
  }

  static void showInformationWithFocus(HoverInformationControlManager manager) {
    AbstractInformationControlManager current = getCurrentManager();
    if (current != null) {
      // only if current lock is owned by a HoverInformationControlManager
      if (current instanceof HoverInformationControlManager) {
        ((HoverInformationControlManager) current).doShowInformationWithFocus(true);
      }
    } else {
      // With no popup open, the calling manager opens the focus popup from its selection.
      manager.doShowInformationWithFocus(false);
    }
  }

}

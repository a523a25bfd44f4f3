package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.CommandFragment;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Base implementation of a command fragment.
 */
abstract class CommandFragmentImpl implements CommandFragment {

   protected CommandFragmentImpl() {
      // subclasses should declare a constructor with necessary arguments only
   }

   /**
    * Final, so every fragment is preceded by the termination guard; subclasses provide only
    * append.
    */
   final void appendFragment(DXLBuilderFragment buffer) throws CoreException {
      // The trailing space keeps the guard and the fragment code on the same line.
      buffer.append("if (dorlenex_isTerminated()) return; "); // interrupt the fragment immediately if an error happened
      append(buffer);
   }

   void addFragmentResources(List<String> resourceNames) {
      // subclasses can override this method, if they require additional resources to be uploaded
   }

   protected abstract void append(DXLBuilderFragment buffer) throws CoreException;
}

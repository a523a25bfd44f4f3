package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.response.Response;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Element;

/**
 * A listener to be notified when a command changes in the context of an {@link Element}.
 */
public interface CommandListener {

  /**
   * Called when a command is started
   */
  void commandStarted(Element context, Command command) throws CoreException;

  /**
   * Called when a command is completed
   */
  void commandCompleted(Element context, Command command, Response result) throws CoreException;

  /**
   * Called when a command has failed
   */
  void commandFailed(Element context, Command command, CoreException exception) throws CoreException;

}

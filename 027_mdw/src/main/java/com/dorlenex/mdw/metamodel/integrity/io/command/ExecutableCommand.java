/*
 * The single operation every command here exposes. Failures come back as CoreException.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;

public interface ExecutableCommand {

  void execute() throws CoreException;

}

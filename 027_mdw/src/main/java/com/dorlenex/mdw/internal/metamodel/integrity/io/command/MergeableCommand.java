package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

/**
 * A command that is able to merge with another command, so that the two commands can be executed in a single request.
 */
public interface MergeableCommand {
  /**
   * Affect the content of this command so that it also does what the specified <code>other</code> command does. When this method returns true, the invoker is supposed to not execute the specified
   * <code>other</code> command anymore (because this command now deals with the content of both).
   *
   * @param other the other command this command need to absorb
   * @return true if this command now accounts for that other command, false if it could not (then the invoker is in charge of sending the specified command)
   */
  boolean merge(MergeableCommand other);

}

/*
 * Exposes four boolean queries reporting the server's current state flags.
 */
package com.dorlenex.mdw.server;

/**
 * Various server states.
 */
public interface ServerState {

  boolean isActive();

  boolean isSuspended();

  boolean isMaintenance();

  boolean isResumeOnRestart();

}

/*
 * Lock modes passed to IEncyclopedia.openLock and closeUnLock.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

public enum LockMode {
  READ, UPDATE, READ_WRITE
}

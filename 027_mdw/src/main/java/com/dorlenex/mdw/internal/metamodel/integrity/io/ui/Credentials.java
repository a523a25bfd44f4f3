/*
 * Immutable value holding the settings for one integration point: its kind, host, port, a secure
 * flag, user and password, read back through package-private getters. Equality compares all six
 * fields, while the hash uses only the host.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.ui;

import com.dorlenex.mdw.metamodel.integrity.io.IntegrationPointKind;

/**
 * Integrity credentials.
 */
class Credentials {
  
  private final IntegrationPointKind integrationKind;
  private final String host;
  private final String port;
  private final boolean secure;
  private final String user;
  private final String password;
  
  /**
   * Host, port, user and password should be non-null, because hashCode and equals call methods on
   * this instance's values.
   */
  Credentials(IntegrationPointKind integrationKind, String host, String port, boolean secure, String user, String password) {
    this.integrationKind = integrationKind;
    this.host = host;
    this.port = port;
    this.secure = secure;
    this.user = user;
    this.password = password;
  }

  /**
   * Leaves secure as false.
   */
  Credentials(IntegrationPointKind integrationKind, String host, String port, String user, String password) {
    this(integrationKind, host, port, false, user, password);
  }

  IntegrationPointKind getIntegrationPointKind() {
    return integrationKind;
  }
  
  String getHost() {
    return host;
  }
  
  String getPort() {
    return port;
  }
  
  boolean isSecure() {
    return secure;
  }
  
  String getUser() {
    return user;
  }
  
  String getPassword() {
    return password;
  }

  @Override
  public int hashCode() {
    // Equal credentials share a host, so hashing on it alone stays consistent with equals; entries
    // differing only in port or user still collide.
    return host.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    
    if (obj instanceof Credentials) {
      Credentials other = (Credentials) obj;
      if (   integrationKind == other.integrationKind
          && host.equals(other.host)
          && port.equals(other.port)
          && secure == other.secure
          && user.equals(other.user)
          && password.equals(other.password)) {
        return true;
      }
    }
    return false;
  }
  
}

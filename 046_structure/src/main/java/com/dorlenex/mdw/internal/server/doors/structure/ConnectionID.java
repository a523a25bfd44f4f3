/*
 * Immutable key identifying a database connection by port server, user, password and the
 * ignore-views flag, used as the connection type of the structure provider. equals compares all
 * four fields, while hashCode uses only portServer.
 */
package com.dorlenex.mdw.internal.server.doors.structure;

class ConnectionID {

  private final String portServer;
  private final String user;
  private final String password;
  private final boolean ignoreViews;

  public ConnectionID(String portServer, String user, String password, boolean ignoreViews) {
    this.portServer = portServer;
    this.user = user;
    this.password = password;
    this.ignoreViews = ignoreViews;
  }

  String getPortServer() {
    return portServer;
  }

  String getUser() {
    return user;
  }

  String getPassword() {
    return password;
  }

  boolean isIgnoreViews() {
    return ignoreViews;
  }

  @Override
  public int hashCode() {
    return portServer.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof ConnectionID) {
      ConnectionID other = (ConnectionID) obj;
      return (this.ignoreViews == other.ignoreViews && this.portServer.equals(other.portServer) //
          && this.user.equals(other.user) && this.password.equals(other.password));
    } else {
      return false;
    }
  }

}

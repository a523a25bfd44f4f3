package com.dorlenex.mdw.metamodel.integrity.io;

import java.util.ArrayList;
import java.util.List;

/**
 * Option to configure a {@link Database} with specific fields.<br>
 * Help to optimize the loading of the database, especially the field values.
 */
public class DatabaseConfiguration {

  /**
   * Both lists are created on first access, so null here just means nothing has been configured
   * yet.
   */
  private List<String> projectNames = null;
  private List<FieldFilter> fieldFilters = null;

  /**
   * Returns a modifiable list of project names, that allows to specify on which projects the configuration applies.<br>
   * If left empty, the configuration is applied to all projects.
   */
  public final List<String> getProjects() {
    if (this.projectNames == null) {
      this.projectNames = new ArrayList<String>();
    }
    // The same list instance is returned on every call, so configuration is done by adding to it.
    return this.projectNames;
  }

  /**
   * Returns a modifiable list of {@link FieldFilter}, that allows to specify on which fields to load the field values.<br> If
   * left empty, all the {@link Field}
   * values are loaded.
   */
  public final List<FieldFilter> getFieldFilters() {
    if (this.fieldFilters == null) {
      this.fieldFilters = new ArrayList<FieldFilter>();
    }
    return this.fieldFilters;
  }

}

package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.corext.model.emf.MDWECollections;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.ExecuteQueryCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * A command that executes a Query
 */
public class ExecuteQueryCommand extends ExecutableCommandWrapper implements ExecutableCommand {

  private final Database database;
  private final String queryDefinition;
  private final MDWList<Item> items;
  private final Collection<Field> fields;

  /**
   * Create a command to execute a Query definition on a Database.
   * @param database the database
   * @param queryDefinition the query definition
   */
  public ExecuteQueryCommand(Database database, String queryDefinition) {
    this(database, queryDefinition, null);
  }

  /**
   * Create a command to execute a Query definition on a Database.
   * @param database the database
   * @param queryDefinition the query definition
   * @param fields the fields that the items must have
   */
  public ExecuteQueryCommand(Database database, String queryDefinition, Collection<Field> fields) {
    if (database == null) {
      throw new IllegalArgumentException("Database cannot be null");
    }
    if (queryDefinition == null) {
      throw new IllegalArgumentException("The Query definition cannot be null");
    }
    // Only checks that "(" appears somewhere in the definition. The rest is passed through
    // unchecked.
    if (!queryDefinition.contains("(")) {
      throw new IllegalArgumentException("The Query definition must be surrounded by parenthesis");
    }
    this.database = database;
    this.queryDefinition = queryDefinition;
    // The fields are copied, and null is stored as an empty list.
    this.fields = (fields == null) ? Collections.<Field> emptyList() : new ArrayList<Field>(fields);
    // Results of a definition-based query go into a new, initially empty list owned by this
    // command.
    this.items = (MDWList) new DefaultMDWList();
  }

  /**
   * Create a command to execute an existing query on a database
   * @param query the query to execute
   * @param fields the fields that the items must have
   */
  public ExecuteQueryCommand(Query query, Collection<Field> fields) {
    if (query == null) {
      throw new IllegalArgumentException("Query cannot be null");
    }
    // The container is cast to Database, so a query owned by anything else fails with a
    // ClassCastException.
    if (query.eContainer() == null) {
      throw new IllegalArgumentException("The Query must be owned by a Database");
    }
    this.database = (Database) query.eContainer();
    // The named query runs as a subquery. For example, a query named Open gives
    // "(subquery[Open])".
    this.queryDefinition = new StringBuilder("(subquery[").append(query.getName()).append("])").toString();
    this.fields = (fields == null) ? Collections.<Field> emptyList() : new ArrayList<Field>(fields);

    Object resource = query.eResource();
    // On-demand loading is off while the query's items are read and is switched back on in
    // finally, even if reading throws and whatever its earlier state was.
    try {
      // disable on demand while loading items
      if (resource instanceof OnDemandResource) {
        ((OnDemandResource) resource).setOnDemandEnabled(false);
      }
      // The query's own item list is reused, so each execution clears and refills the query's
      // items in place.
      this.items = (MDWList<Item>) query.getItems();
    } finally {
      if (resource instanceof OnDemandResource) {
        ((OnDemandResource) resource).setOnDemandEnabled(true);
      }
    }
  }

  /**
   * Returns the items computed during the execution
   */
  public MDWList<Item> getItems() {
    // Callers get an unmodifiable wrapper over the same result list that each execution refills.
    return (MDWList<Item>) MDWECollections.unmodifiableMDWEList(this.items);
  }

  @Override
  ExecutableCommand createCommand() throws CoreException {
    // Earlier results are cleared before each run, so the list holds only the items of the latest
    // execution.
    this.items.clear();
    return new ExecuteQueryCommandImpl(this.database, this.queryDefinition, this.fields, this.items);
  }

}

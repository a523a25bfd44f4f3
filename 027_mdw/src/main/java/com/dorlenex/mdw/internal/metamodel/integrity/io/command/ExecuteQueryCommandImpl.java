/*
 * Runs a query definition on the server and adds the loaded items to a collection supplied by the
 * caller. execute wraps the definition in a temporary Query object and attaches it to the
 * database's on-demand resource and, when present, to its model. QueryDefinitionFeatureLoader then
 * fills the query's items, the non-proxy items are copied into result, and the query is detached
 * again. The database must be held by an OnDemandResourceImpl, otherwise execute fails before
 * anything is created.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.internal.metamodel.integrity.io.read.QueryDefinitionFeatureLoader;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IntegrityFactory;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Query;
import com.dorlenex.mdw.metamodel.integrity.io.command.ExecutableCommand;

import java.util.Collection;

/**
 * Implementation of an Integrity query command.
 */
public class ExecuteQueryCommandImpl implements ExecutableCommand {

	private final Database database;
	private final String queryDefinition;
	/**
	 * Passed unchanged to the loader; the constructor documents it as optional.
	 */
	private final Collection<Field> fields;
	/**
	 * Caller-owned output; items are only added, never cleared, so several runs into the same
	 * collection accumulate.
	 */
	private final Collection<Item> result;

	/**
	 * Constructor.
	 * 
	 * @param database the {@link Database}
	 * @param queryDefinition the query definition
	 * @param fields the optional {@link Field} to load
	 * @param result the result of the command
	 */
	public ExecuteQueryCommandImpl(Database database, String queryDefinition, Collection<Field> fields, Collection<Item> result) {
		this.database = database;
		this.queryDefinition = queryDefinition;
		this.fields = fields;
		this.result = result;
	}

	@Override
	public void execute() throws CoreException {
		// The resource check comes first, so a wrong setup throws before the temporary query
		// exists.
		OnDemandResourceImpl resource = getResource();

		Query query = null;
		try {
			query = IntegrityFactory.eINSTANCE.createQuery();
			query.setName(queryDefinition);
			// Adds the query temporarily, it is removed after the processing
			resource.getContents().add(query);
			if (database.eModel() != null) {
				database.eModel().add(query);
			}

			QueryDefinitionFeatureLoader queryDefinitionLoader = new QueryDefinitionFeatureLoader(resource, fields);
			queryDefinitionLoader.load(query, IntegrityPackage.Literals.QUERY__ITEMS);

			for (Item item : query.getItems()) {
				// Unresolved EMF proxies are skipped, so result only receives items that were
				// actually loaded.
				if (!item.eIsProxy()) {
					result.add(item);
				}
			}
		} finally {
			// The finally block detaches the query even when loading throws, so no temporary query
			// remains in the resource or the model; the null check covers a failure in createQuery
			// itself.
			if (query != null) {
				resource.getContents().remove(query);
				if (database.eModel() != null) {
					database.eModel().remove(query);
				}
			}
		}
	}
	
	private OnDemandResourceImpl getResource() throws CoreException {
		Object resource = database.eResource();
		// Throws CoreException naming the database's class when it is not in an
		// OnDemandResourceImpl.
		if (!(resource instanceof OnDemandResourceImpl)) {
			throw new CoreException("Command requires the " + database.eClass().getName() + " to be attached to a Model loaded with 'Application' reader");
		}
		return (OnDemandResourceImpl) resource;
	}

}

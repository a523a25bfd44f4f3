/*
 * Container that holds seven lists of model elements: types, fields, queries, states, users,
 * groups and projects. Each getter creates its list on first call as a containment list and then
 * calls load with that list's feature. load does not run again while the list exists.
 * eIsInitialized reports which lists exist, and eUninitialize sets one back to null, so the next
 * getter call rebuilds it and calls load again. The lookup methods search one list by name or by
 * Enumerator through ElementOperations.getNamedElement, going through the getters. eInverseRemove
 * takes a child out of the list that matches the feature ID.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.Group;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Project;
import com.dorlenex.mdw.metamodel.integrity.Query;
import com.dorlenex.mdw.metamodel.integrity.State;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.User;
import com.dorlenex.mdw.metamodel.integrity.operations.ElementOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class DatabaseImpl extends ElementImpl implements Database {
	/**
	 * Null until getTypes runs, and eUninitialize can reset it to null; every list field below
	 * follows the same lifecycle.
	 */
	protected MDWEList<Type> types;

	protected MDWEList<Field> fields;

	protected MDWEList<Query> queries;

	protected MDWEList<State> states;

	protected MDWEList<User> users;

	protected MDWEList<Group> groups;

	protected MDWEList<Project> projects;

	protected DatabaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.DATABASE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Type> getTypes() {
		if (types == null) {
			// The list is assigned before load is called, so any getTypes call made during load
			// finds it and does not create a second list.
			types = (MDWEList) new MDWEObjectContainmentEList(Type.class, this, IntegrityPackage.DATABASE__TYPES);
			// Called once per list creation; it runs again only after eUninitialize has nulled the
			// field.
			load(IntegrityPackage.Literals.DATABASE__TYPES);
		}
		return types;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Field> getFields() {
		if (fields == null) {
			fields = (MDWEList) new MDWEObjectContainmentEList(Field.class, this, IntegrityPackage.DATABASE__FIELDS);
			load(IntegrityPackage.Literals.DATABASE__FIELDS);
		}
		return fields;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Query> getQueries() {
		if (queries == null) {
			queries = (MDWEList) new MDWEObjectContainmentEList(Query.class, this, IntegrityPackage.DATABASE__QUERIES);
			load(IntegrityPackage.Literals.DATABASE__QUERIES);
		}
		return queries;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<State> getStates() {
		if (states == null) {
			states = (MDWEList) new MDWEObjectContainmentEList(State.class, this, IntegrityPackage.DATABASE__STATES);
			load(IntegrityPackage.Literals.DATABASE__STATES);
		}
		return states;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<User> getUsers() {
		if (users == null) {
			users = (MDWEList) new MDWEObjectContainmentEList(User.class, this, IntegrityPackage.DATABASE__USERS);
			load(IntegrityPackage.Literals.DATABASE__USERS);
		}
		return users;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Group> getGroups() {
		if (groups == null) {
			groups = (MDWEList) new MDWEObjectContainmentEList(Group.class, this, IntegrityPackage.DATABASE__GROUPS);
			load(IntegrityPackage.Literals.DATABASE__GROUPS);
		}
		return groups;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Project> getProjects() {
		if (projects == null) {
			projects = (MDWEList) new MDWEObjectContainmentEList(Project.class, this, IntegrityPackage.DATABASE__PROJECTS);
			load(IntegrityPackage.Literals.DATABASE__PROJECTS);
		}
		return projects;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case IntegrityPackage.DATABASE__TYPES:
			// basicRemove takes the child out without calling back into it and adds any
			// notification to msgs for the caller to dispatch. The getter may first create the
			// list and call load for it.
			return ((InternalEList<?>) getTypes()).basicRemove(otherEnd, msgs);
		case IntegrityPackage.DATABASE__FIELDS:
			return ((InternalEList<?>) getFields()).basicRemove(otherEnd, msgs);
		case IntegrityPackage.DATABASE__QUERIES:
			return ((InternalEList<?>) getQueries()).basicRemove(otherEnd, msgs);
		case IntegrityPackage.DATABASE__STATES:
			return ((InternalEList<?>) getStates()).basicRemove(otherEnd, msgs);
		case IntegrityPackage.DATABASE__USERS:
			return ((InternalEList<?>) getUsers()).basicRemove(otherEnd, msgs);
		case IntegrityPackage.DATABASE__GROUPS:
			return ((InternalEList<?>) getGroups()).basicRemove(otherEnd, msgs);
		case IntegrityPackage.DATABASE__PROJECTS:
			return ((InternalEList<?>) getProjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IntegrityPackage.DATABASE__TYPES:
			return getTypes();
		case IntegrityPackage.DATABASE__FIELDS:
			return getFields();
		case IntegrityPackage.DATABASE__QUERIES:
			return getQueries();
		case IntegrityPackage.DATABASE__STATES:
			return getStates();
		case IntegrityPackage.DATABASE__USERS:
			return getUsers();
		case IntegrityPackage.DATABASE__GROUPS:
			return getGroups();
		case IntegrityPackage.DATABASE__PROJECTS:
			return getProjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IntegrityPackage.DATABASE__TYPES:
			// Replacement clears and then adds. If the list did not exist yet, getTypes creates it
			// and calls load first, and anything the list holds at that point is cleared straight
			// away.
			getTypes().clear();
			getTypes().addAll((Collection<? extends Type>) newValue);
			return;
		case IntegrityPackage.DATABASE__FIELDS:
			getFields().clear();
			getFields().addAll((Collection<? extends Field>) newValue);
			return;
		case IntegrityPackage.DATABASE__QUERIES:
			getQueries().clear();
			getQueries().addAll((Collection<? extends Query>) newValue);
			return;
		case IntegrityPackage.DATABASE__STATES:
			getStates().clear();
			getStates().addAll((Collection<? extends State>) newValue);
			return;
		case IntegrityPackage.DATABASE__USERS:
			getUsers().clear();
			getUsers().addAll((Collection<? extends User>) newValue);
			return;
		case IntegrityPackage.DATABASE__GROUPS:
			getGroups().clear();
			getGroups().addAll((Collection<? extends Group>) newValue);
			return;
		case IntegrityPackage.DATABASE__PROJECTS:
			getProjects().clear();
			getProjects().addAll((Collection<? extends Project>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IntegrityPackage.DATABASE__TYPES:
			// eUnset empties the list but keeps it, so eIsInitialized stays true while eIsSet
			// becomes false.
			getTypes().clear();
			return;
		case IntegrityPackage.DATABASE__FIELDS:
			getFields().clear();
			return;
		case IntegrityPackage.DATABASE__QUERIES:
			getQueries().clear();
			return;
		case IntegrityPackage.DATABASE__STATES:
			getStates().clear();
			return;
		case IntegrityPackage.DATABASE__USERS:
			getUsers().clear();
			return;
		case IntegrityPackage.DATABASE__GROUPS:
			getGroups().clear();
			return;
		case IntegrityPackage.DATABASE__PROJECTS:
			getProjects().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IntegrityPackage.DATABASE__TYPES:
			// Reads the field directly, so a list that was never accessed reports unset without
			// being created or loaded.
			return types != null && !types.isEmpty();
		case IntegrityPackage.DATABASE__FIELDS:
			return fields != null && !fields.isEmpty();
		case IntegrityPackage.DATABASE__QUERIES:
			return queries != null && !queries.isEmpty();
		case IntegrityPackage.DATABASE__STATES:
			return states != null && !states.isEmpty();
		case IntegrityPackage.DATABASE__USERS:
			return users != null && !users.isEmpty();
		case IntegrityPackage.DATABASE__GROUPS:
			return groups != null && !groups.isEmpty();
		case IntegrityPackage.DATABASE__PROJECTS:
			return projects != null && !projects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
		case IntegrityPackage.DATABASE__TYPES:
			// Checks only that the list exists, so an empty list that has been created still
			// counts as initialized.
			return types != null;
		case IntegrityPackage.DATABASE__FIELDS:
			return fields != null;
		case IntegrityPackage.DATABASE__QUERIES:
			return queries != null;
		case IntegrityPackage.DATABASE__STATES:
			return states != null;
		case IntegrityPackage.DATABASE__USERS:
			return users != null;
		case IntegrityPackage.DATABASE__GROUPS:
			return groups != null;
		case IntegrityPackage.DATABASE__PROJECTS:
			return projects != null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public void eUninitialize(int featureID) {
		switch (featureID) {
		case IntegrityPackage.DATABASE__TYPES:
			// Drops the reference so the next getTypes call builds a fresh list and calls load
			// again; the old list's elements are not cleared here.
			this.types = null;
			return;
		case IntegrityPackage.DATABASE__FIELDS:
			this.fields = null;
			return;
		case IntegrityPackage.DATABASE__QUERIES:
			this.queries = null;
			return;
		case IntegrityPackage.DATABASE__STATES:
			this.states = null;
			return;
		case IntegrityPackage.DATABASE__USERS:
			this.users = null;
			return;
		case IntegrityPackage.DATABASE__GROUPS:
			this.groups = null;
			return;
		case IntegrityPackage.DATABASE__PROJECTS:
			this.projects = null;
			return;
		}
		super.eUninitialize(featureID);
	}

	@Override
	public Type getType(String name) {
		// Searches the types list, which getTypes creates and loads if needed, and casts the match
		// to Type.
		return (Type) ElementOperations.getNamedElement(name, getTypes());
	}

	@Override
	public Field getField(String name) {
		return (Field) ElementOperations.getNamedElement(name, getFields());
	}

	@Override
	public Query getQuery(String name) {
		return (Query) ElementOperations.getNamedElement(name, getQueries());
	}

	@Override
	public State getState(String name) {
		return (State) ElementOperations.getNamedElement(name, getStates());
	}

	@Override
	public User getUser(String name) {
		return (User) ElementOperations.getNamedElement(name, getUsers());
	}

	@Override
	public Group getGroup(String name) {
		return (Group) ElementOperations.getNamedElement(name, getGroups());
	}

	@Override
	public Project getProject(String name) {
		return (Project) ElementOperations.getNamedElement(name, getProjects());
	}

	@Override
	public Type getType(Enumerator enumerator) {
		// Same search over the types list, keyed by an Enumerator instead of a string.
		return (Type) ElementOperations.getNamedElement(enumerator, getTypes());
	}

	@Override
	public Field getField(Enumerator enumerator) {
		return (Field) ElementOperations.getNamedElement(enumerator, getFields());
	}

	@Override
	public Query getQuery(Enumerator enumerator) {
		return (Query) ElementOperations.getNamedElement(enumerator, getQueries());
	}

	@Override
	public State getState(Enumerator enumerator) {
		return (State) ElementOperations.getNamedElement(enumerator, getStates());
	}

	@Override
	public User getUser(Enumerator enumerator) {
		return (User) ElementOperations.getNamedElement(enumerator, getUsers());
	}

	@Override
	public Group getGroup(Enumerator enumerator) {
		return (Group) ElementOperations.getNamedElement(enumerator, getGroups());
	}

	@Override
	public Project getProject(Enumerator enumerator) {
		return (Project) ElementOperations.getNamedElement(enumerator, getProjects());
	}

	@Override
	public String toString() {
		// Fixed label, independent of the lists' contents.
		return "database";
	}
}

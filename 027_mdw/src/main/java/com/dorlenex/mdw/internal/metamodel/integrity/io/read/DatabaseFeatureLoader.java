/*
 * Fills the collection features of a Database model object on demand from the server's "im"
 * command set. load picks one loader per feature ID. Each loader gives a fresh
 * DefaultResponseHandler the response field names it wants, each bound to a model attribute or a
 * handler object, adds those names to the command, and passes both to execute. The nested handlers
 * turn response values into model content, often proxies from createProxy keyed on a name or ID.
 * ProjectParentHandler keeps state across items and links parents in dispose. The
 * integrity.asNonAdministrator property decides whether admin-only fields are requested.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.mks.api.response.Field;
import com.mks.api.response.Item;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.AllowedType;
import com.dorlenex.mdw.metamodel.integrity.Constraint;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Group;
import com.dorlenex.mdw.metamodel.integrity.IntegrityFactory;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;
import com.dorlenex.mdw.metamodel.integrity.Pick;
import com.dorlenex.mdw.metamodel.integrity.Project;
import com.dorlenex.mdw.metamodel.integrity.State;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.WorkflowState;
import com.dorlenex.mdw.metamodel.integrity.WorkflowTransition;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Loader for the features of a Database. The groups feature is filled by two commands; each other
 * handled feature is filled by one.
 */
class DatabaseFeatureLoader extends AbstractFeatureLoader {

    DatabaseFeatureLoader(OnDemandResourceImpl resource) {
        super(resource);
    }

    /**
     * Feature IDs not listed in the switch load nothing, so the feature is left as it is. For
     * groups, static and dynamic groups are both executed against the same GROUPS feature, static
     * first.
     */
    @Override
    public void load(OnDemandEObject self, EStructuralFeature feature) {
        // feature IDs of Database
        switch (feature.getFeatureID()) {
        case IntegrityPackage.DATABASE__TYPES:
            loadTypes((Database) self, feature);
            break;

        case IntegrityPackage.DATABASE__FIELDS:
            loadFields(self, feature);
            break;

        case IntegrityPackage.DATABASE__QUERIES:
            loadQueries(self, feature);
            break;

        case IntegrityPackage.DATABASE__STATES:
            loadStates(self, feature);
            break;

        case IntegrityPackage.DATABASE__USERS:
            loadUsers(self, feature);
            break;

        case IntegrityPackage.DATABASE__GROUPS:
            loadGroups(self, feature);
            loadDynamicGroups(self, feature);
            break;

        case IntegrityPackage.DATABASE__PROJECTS:
            loadProjects(self, feature);
            break;
        }
    }

    /**
     * Every command built here requests id, name and description. Each handler.addField call binds
     * a response field to a model feature or handler, and its result is passed to the command, so
     * the requested fields and the handler's bindings stay in step. Name goes through NameHandler,
     * which also registers a secondary resource ID.
     */
    private CommandDescriptor createCommand(String field, DefaultResponseHandler handler) {
        return createCommand("im", field)
                .addField(handler.addField("id", IntegrityPackage.Literals.IDENTIFIED_ELEMENT__ID))
                .addField(handler.addField("name", new NameHandler()))
                .addField(handler.addField("description", IntegrityPackage.Literals.NAMED_ELEMENT__DESCRIPTION));
    }

    /**
     * Adds the position field on top of the base fields; used for fields, states and types, whose
     * elements carry a position.
     */
    private CommandDescriptor createPositionCommand(String field, DefaultResponseHandler handler) {
        return createCommand(field, handler)
                .addField(handler.addField("position", IntegrityPackage.Literals.POSITION_ELEMENT__POSITION));
    }

    /**
     * Builds the largest command in this class. Min and max values go through handlers that turn
     * date items into Date proxies. Picks, backing field and type, default value, allowed types
     * and paired field all get their own handlers.
     */
    private void loadFields(OnDemandEObject self, EStructuralFeature feature) {
        DefaultResponseHandler handler = new DefaultResponseHandler();
        CommandDescriptor command = createPositionCommand("fields", handler)
                .addField(handler.addField("displayName", IntegrityPackage.Literals.FIELD__DISPLAY_NAME))
                .addField(handler.addField("isMultiValued", IntegrityPackage.Literals.FIELD__IS_MULTI_VALUED))
                .addField(handler.addField("type", IntegrityPackage.Literals.FIELD__TYPE))
                .addField(handler.addField("richContent", IntegrityPackage.Literals.FIELD__IS_RICH_CONTENT))
                .addField(handler.addField("maxLength", IntegrityPackage.Literals.FIELD__MAX_LENGTH))
                .addField(handler.addField("min", new FieldMinHandler()))
                .addField(handler.addField("max", new FieldMaxHandler()))
                .addField(handler.addField("showDateTime", IntegrityPackage.Literals.FIELD__IS_SHOW_DATE_TIME))
                .addField(handler.addField("picks", new PickFieldHandler(IntegrityPackage.Literals.FIELD__PICKS)))
                .addField(handler.addField("backedBy", new BackedByHandler()))
                .addField(handler.addField("backingType", new BackingTypeHandler()))
                .addField(handler.addField("default", new FieldDefaultValueHandler()))
                .addField(handler.addField("allowedTypes", new AllowedTypeHandler()))
                .addField(handler.addField("pairedField", new PairedFieldHandler()))
                .addField(handler.addField("defaultAttachmentField", IntegrityPackage.Literals.FIELD__DEFAULT_ATTACHMENT_FIELD));

        // editability rules are only requested as administrator
        if (getResource().getProperties().getProperty("integrity.asNonAdministrator", false)) {
            // With the property set, the command carries the noasAdmin option and editabilityRule
            // is not requested, so EditabilityRuleHandler never runs and isReadOnly keeps its
            // model default.
            command.addOption("noasAdmin", null);
        } else {
            command.addField(handler.addField("editabilityRule", new EditabilityRuleHandler()));
        }

        // The handler holds every binding registered above, so it must be the same instance whose
        // addField results went into the command.
        execute(self, feature, command, handler);
    }

    /**
     * Static groups also carry the principal attributes isActive and email, which the dynamic
     * group command does not request.
     */
    private void loadGroups(OnDemandEObject self, EStructuralFeature feature) {
        DefaultResponseHandler handler = new DefaultResponseHandler();
        CommandDescriptor command = createCommand("groups", handler)
                .addField(handler.addField("isActive", IntegrityPackage.Literals.PRINCIPAL__IS_ACTIVE))
                .addField(handler.addField("email", IntegrityPackage.Literals.PRINCIPAL__EMAIL));
        execute(self, feature, command, handler);
    }

    /**
     * Dynamic groups request only id, name and description, and go into the same GROUPS feature as
     * the static groups.
     */
    private void loadDynamicGroups(OnDemandEObject self, EStructuralFeature feature) {
        DefaultResponseHandler handler = new DefaultResponseHandler();
        CommandDescriptor command = createCommand("dynamicgroups", handler);
        execute(self, feature, command, handler);
    }

    /**
     * The parent field is only collected here; ProjectParentHandler links the parents in dispose,
     * once every project has been handled.
     */
    private void loadProjects(OnDemandEObject self, EStructuralFeature feature) {
        DefaultResponseHandler handler = new DefaultResponseHandler();
        CommandDescriptor command = createCommand("projects", handler)
                .addField(handler.addField("parent", new ProjectParentHandler()))
                .addField(handler.addField("isActive", IntegrityPackage.Literals.PROJECT__IS_ACTIVE));

        // permissions are only requested as administrator
        if (getResource().getProperties().getProperty("integrity.asNonAdministrator", false)) {
            // Without administrator rights the permittedGroups and permittedAdministrators
            // features are not requested and stay unset.
            command.addOption("noasAdmin", null);
        } else {
            command.addField(handler.addField("permittedGroups", IntegrityPackage.Literals.PROJECT__PERMITTED_GROUPS));
            command.addField(handler.addField("permittedAdministrators", IntegrityPackage.Literals.PROJECT__PERMITTED_ADMINISTRATORS));
        }
        execute(self, feature, command, handler);
    }

    /**
     * Queries carry only the base fields: id, name and description.
     */
    private void loadQueries(OnDemandEObject self, EStructuralFeature feature) {
        DefaultResponseHandler handler = new DefaultResponseHandler();
        CommandDescriptor command = createCommand("queries", handler);
        execute(self, feature, command, handler);
    }

    /**
     * States are positioned elements, so the position command is used.
     */
    private void loadStates(OnDemandEObject self, EStructuralFeature feature) {
        DefaultResponseHandler handler = new DefaultResponseHandler();
        CommandDescriptor command = createPositionCommand("states", handler);
        // Unspecified is appended only after the command's states have been handled, so it follows
        // them in the states list.
        execute(self, feature, command, handler);

        // add the built-in 'Unspecified' state
        new BuiltInStateHandler().addState(self, "Unspecified");
    }

    /**
     * Extends FieldHandler only to reach addToModel and setResourceID. It is never registered with
     * a response handler, which is why its handle does nothing.
     */
    private static class BuiltInStateHandler extends DefaultResponseHandler.FieldHandler {

        /**
         * Reads the states list with resolve false and appends a State that has only a name, with
         * no ID or position. It then gives the state a secondary ID keyed on its name, in the same
         * way NameHandler does for server states.
         */
        void addState(OnDemandEObject self, String name) {
            List<State> states = (List<State>) self.eGet(IntegrityPackage.Literals.DATABASE__STATES, false);
            State state = IntegrityFactory.eINSTANCE.createState();
            state.setName(name);
            states.add(state);

            // setup secondary ID
            addToModel(self, state);
            // Like NameHandler, the database is the owner and the state name is the key, so this
            // state is registered the same way as states read from the server.
            setResourceID(self, state, name);
        }

        @Override
        void handle(EObject object, Field field) {
            // does nothing
        }
    }

    /**
     * Takes a Database rather than an OnDemandEObject because TypeFieldsHandler is built from
     * self.getFields(). That list is read when the command is built, before execute runs.
     */
    private void loadTypes(Database self, EStructuralFeature feature) {
        DefaultResponseHandler handler = new DefaultResponseHandler();
        CommandDescriptor command = createPositionCommand("types", handler)
                .addField(handler.addField("typeClass", IntegrityPackage.Literals.TYPE__TYPE_CLASS))
                .addField(handler.addField("associatedType", IntegrityPackage.Literals.TYPE__ASSOCIATED_TYPE))
                .addField(handler.addField("visibleFieldsForMe", new TypeFieldsHandler(self.getFields())))
                .addField(handler.addField("mandatoryFields", new MandatoryFieldsHandler()))
                .addField(handler.addField("stateTransitions", new StateTransitionsFieldsHandler()));

        // field relationships are only requested as administrator
        if (getResource().getProperties().getProperty("integrity.asNonAdministrator", false)) {
            // In non-administrator mode fieldRelationships is not requested, so ConstraintHandler
            // never runs and types get no constraints.
            command.addOption("noasAdmin", null);
        } else {
            command.addField(handler.addField("fieldRelationships", new ConstraintHandler()));
        }

        execute(self, feature, command, handler);
    }

    /**
     * Users add full name to the principal attributes isActive and email.
     */
    private void loadUsers(OnDemandEObject self, EStructuralFeature feature) {
        DefaultResponseHandler handler = new DefaultResponseHandler();
        CommandDescriptor command = createCommand("users", handler)
                .addField(handler.addField("fullname", IntegrityPackage.Literals.USER__FULL_NAME))
                .addField(handler.addField("isActive", IntegrityPackage.Literals.PRINCIPAL__IS_ACTIVE))
                .addField(handler.addField("email", IntegrityPackage.Literals.PRINCIPAL__EMAIL));

        execute(self, feature, command, handler);
    }

    /**
     * A null or empty name is skipped, so the element keeps no name and gets no secondary ID. The
     * ID is registered against element.eContainer(), so the element has to be in its container by
     * the time its name field is handled.
     */
    private static class NameHandler extends DefaultResponseHandler.FieldHandler {

        @Override
        void handle(EObject object, com.mks.api.response.Field field) {
            String name = field.getString();
            if ((name != null) && (name.length() != 0)) {
                NamedElement element = (NamedElement) object;
                element.setName(name);

                // setup secondary resource ID
                setResourceID(element.eContainer(), element, name);
            }
        }
    }

    /**
     * Converts principal default values into Principal proxies keyed on the member item's ID. For
     * example, a list [Item(member u1), "x", Item(member u2)] becomes two proxies, and "x" is
     * dropped. An empty list, and any value that is neither an Item nor a list, is passed through
     * unchanged.
     */
    private static class FieldDefaultValueHandler extends DefaultResponseHandler.FieldHandler {

        @Override
        void handle(EObject object, Field field) {
            new DefaultResponseHandler.ValueHandler() {

                @Override
                Object handle(Object value) {
                    if (value instanceof Item) {
                        // creates a proxy
                        com.mks.api.response.Field idField = ((Item) value).getField("member");
                        // The proxy key is the ID of the item held in the member field, not the ID
                        // of the default-value item itself.
                        String principal = idField.getItem().getId();
                        return createProxy(getOwner(), IntegrityPackage.Literals.PRINCIPAL, principal);

                    } else if ((value instanceof List<?>) && !((List<?>) value).isEmpty()) {
                        // creates proxies
                        List<Object> list = (List<Object>) value;
                        // Only Item entries produce proxies, so the resulting list can be shorter
                        // than the response list.
                        List<EObject> proxies = new ArrayList<EObject>();
                        Iterator<Object> it = list.iterator();
                        while (it.hasNext()) {
                            Object element = it.next();
                            if (element instanceof Item) {
                                // creates a proxy
                                Item item = (Item) element;
                                com.mks.api.response.Field idField = item.getField("member");
                                String member = idField.getItem().getId();
                                EObject proxy = createProxy(getOwner(), IntegrityPackage.Literals.PRINCIPAL, member);
                                proxies.add(proxy);
                            }
                        }
                        return proxies;
                    }
                    return value;
                }
            }.handle(object, field);
        }
    }

    /**
     * A min value that comes as an Item is turned into a Date proxy keyed on its date string;
     * plain values such as numbers pass through as they are.
     */
    private static class FieldMinHandler extends DefaultResponseHandler.FieldHandler {
        @Override
        void handle(EObject object, Field field) {
            new DefaultResponseHandler.ValueHandler() {

                @Override
                Object handle(Object value) {
                    if (value instanceof Item) {
                        com.mks.api.response.Field intField = ((Item) value).getField("date");
                        String date = intField.getString();

                        // creates a proxy
                        return createProxy(getOwner(), IntegrityPackage.Literals.DATE, date);
                    }
                    return value;
                }
            }.handle(object, field);
        }
    }

    /**
     * Same conversion as FieldMinHandler, applied to the max value: date items become Date
     * proxies, and other values pass through.
     */
    private static class FieldMaxHandler extends DefaultResponseHandler.FieldHandler {
        @Override
        void handle(EObject object, Field field) {
            new DefaultResponseHandler.ValueHandler() {
                @Override
                Object handle(Object value) {
                    if (value instanceof Item) {
                        com.mks.api.response.Field intField = ((Item) value).getField("date");
                        String date = intField.getString();

                        // creates a proxy
                        return createProxy(getOwner(), IntegrityPackage.Literals.DATE, date);
                    }
                    return value;
                }
            }.handle(object, field);
        }
    }

    /**
     * Compares the rule text exactly with "(false)". For example, "(false)" makes the field
     * read-only, while "(true)", an empty rule or "( false )" with spaces leaves it editable.
     */
    private static class EditabilityRuleHandler extends DefaultResponseHandler.FieldHandler {
        @Override
        void handle(EObject object, com.mks.api.response.Field field) {
            com.dorlenex.mdw.metamodel.integrity.Field fieldImpl = (com.dorlenex.mdw.metamodel.integrity.Field) object;
            // the field is read-only when its editability rule is '(false)'
            fieldImpl.setIsReadOnly("(false)".equals(field.getValueAsString()));
        }
    }

    /**
     * State lives only for one command run. Projects are keyed by name, so if two projects share a
     * name the later one replaces the earlier, and children naming it are linked to the later one.
     */
    private static class ProjectParentHandler extends DefaultResponseHandler.FieldHandler {

        // parent names are resolved once all projects are read
        private final Map<String, Project> projects = new HashMap<String, Project>();
        /**
         * Insertion-ordered, so dispose links children in the order their projects were handled.
         */
        private final Map<Project, String> parentNames = new LinkedHashMap<Project, String>();

        @Override
        void handle(EObject object, Field field) {
            Project project = (Project) object;
            // The key is the project's name at the time its parent field is handled, so the name
            // must already have been set by then; otherwise the key is null.
            this.projects.put(project.getName(), project);

            String parentName = field.getString();
            if ((parentName != null) && (parentName.length() != 0)) {
                this.parentNames.put(project, parentName);
            }
        }

        /**
         * A parent is linked only when a project of that name was in this response. For example,
         * if A names parent B and B was not returned, A keeps no parent, and no proxy is created
         * for it.
         */
        @Override
        void dispose() {
            // fix parent references
            for (Map.Entry<Project, String> entry : this.parentNames.entrySet()) {
                Project childProject = entry.getKey();
                String parentName = entry.getValue();
                Project parentProject = this.projects.get(parentName);
                if (parentProject != null) {
                    childProject.setParent(parentProject);
                }
            }
        }
    }

    /**
     * Inner (non-static) class, built from the database's field list at the moment loadTypes
     * builds its command.
     */
    private class TypeFieldsHandler extends DefaultResponseHandler.FeatureFieldHandler {

        /**
         * Maps each field's ID to its field. A later field with the same ID replaces an earlier
         * one.
         */
        private final Map<Integer, com.dorlenex.mdw.metamodel.integrity.Field> id2field;

        private TypeFieldsHandler(List<com.dorlenex.mdw.metamodel.integrity.Field> fields) {
            super(IntegrityPackage.Literals.TYPE__FIELDS);
            this.id2field = new HashMap<Integer, com.dorlenex.mdw.metamodel.integrity.Field>();
            for (com.dorlenex.mdw.metamodel.integrity.Field field : fields) {
                this.id2field.put(field.getId(), field);
            }
        }

        /**
         * Removes the standard ID and Type fields from the visible-field list before the default
         * feature handling, so they are not added to the type's fields. Items are collected first
         * and removed after the loop, so the list is not changed while it is being iterated. Every
         * entry is cast to Item, so any entry of another kind throws.
         */
        @Override
        void handle(EObject object, Field field) {
            // remove the ID and Type fields
            List<Item> excludedItems = new ArrayList<Item>();
            Iterator<Object> it = field.getList().iterator();
            while (it.hasNext()) {
                Object item = it.next();
                Item fieldItem = (Item)item;
                if (StandardField.ID.getName().equals(fieldItem.getId())) {
                    excludedItems.add(fieldItem);
                } else if (StandardField.TYPE.getName().equals(fieldItem.getId())) {
                    excludedItems.add(fieldItem);
                }
            }
            // removeAll works on the list returned by getList, so the removal reaches super.handle
            // only through that same list object.
            field.getList().removeAll(excludedItems);

            super.handle(object, field);
        }
    }

    /**
     * Creates picks itself instead of using the default object creation, so the pick's numeric
     * value and label are read from the item.
     */
    private static class PickFieldHandler extends DefaultResponseHandler.FeatureFieldHandler {

        PickFieldHandler(EStructuralFeature feature) {
            super(feature);
        }

        @Override
        EObject createObject(EObject owner, Item item) {
            // need to override default creation of objects, to include technical information
            Pick pick = (Pick) EcoreUtil.create(IntegrityPackage.Literals.PICK);
            // The pick is added to the model before its ID and name are set.
            addToModel(owner, pick);

            // process basic attributes (ID and name)
            pick.setId(item.getField("value").getInteger());
            pick.setName(item.getField("label").getString());
            return pick;
        }
    }

    /**
     * Scans the fields of the backedBy item and uses only the first one with a non-empty value, as
     * a Field proxy for the reference. A value that is not an Item leaves the reference unset.
     */
    private static class BackedByHandler extends DefaultResponseHandler.FieldHandler {
        @Override
        void handle(EObject object, Field field) {
            if (field.getValue() instanceof Item) {
                Iterator<?> i = ((Item) field.getValue()).getFields();
                while (i.hasNext()) {
                    // Reuses the parameter variable, so from here on field is the inner field, not
                    // the backedBy field.
                    field = (Field) i.next();
                    String value = field.getValueAsString();
                    if (!StringUtils.isEmpty(value)) {
                        // the first non-empty value names the backing field
                        com.dorlenex.mdw.metamodel.integrity.Field backedBy = (com.dorlenex.mdw.metamodel.integrity.Field) createProxy(object,
                                IntegrityPackage.Literals.FIELD, value);
                        ((com.dorlenex.mdw.metamodel.integrity.Field) object).setReference(backedBy);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets the backing type only when createProxy returns an object that is still a proxy. A null
     * result, or one that is already resolved, leaves the feature unset, and a value that is not a
     * String is ignored.
     */
    private static class BackingTypeHandler extends DefaultResponseHandler.FieldHandler {
        @Override
        void handle(EObject object, Field field) {
            if (field.getValue() instanceof String) {
                String typeName = (String) field.getValue();
                EObject type = createProxy(object, IntegrityPackage.Literals.TYPE, typeName);
                if (type != null && type.eIsProxy()) {
                    object.eSet(IntegrityPackage.Literals.FIELD__BACKING_TYPE, type);
                }
            }
        }
    }

    /**
     * Base for handlers whose response field is a list of items about the Type being handled. A
     * null list does nothing, and entries that are not Items are skipped.
     */
    private static abstract class TypedBasedHandler extends DefaultResponseHandler.FieldHandler {
        @Override
        final void handle(EObject object, Field field) {
            List<?> list = field.getList();
            if (list != null) {
                // the handled object is the Type the listed items belong to
                for (Object item : list) {
                    if (item instanceof Item) {
                        handle((Type) object, (Item) item);
                    }
                }
            }
        }

        abstract void handle(Type object, Item item);
    }

    /**
     * Narrows each item to the workflow state it points at, creating that state on the type when
     * needed. Items that do not point at a state are skipped.
     */
    private static abstract class WorkflowBasedFieldsHandler extends TypedBasedHandler {

        @Override
        final void handle(Type type, Item item) {
            // get workflow state pointed by this item
            WorkflowState workflowState = getWorkflowState(type, item);
            if (workflowState != null) {
                handle(type, item, workflowState);
            }
        }

        abstract void handle(Type type, Item item, WorkflowState workflowState);

        /**
         * Handles only items whose modelType context is im.State. It searches the type's existing
         * workflow states by name and creates one only if none matches, so repeated mentions of a
         * state share one WorkflowState. Any exception, such as a missing context, makes it return
         * null, and the caller then skips the item.
         */
        final WorkflowState getWorkflowState(Type owner, Item item) {
            try {
                if ("im.State".equals(item.getContext("modelType"))) {
                    // reuse the workflow state of this state if it already exists
                    String stateName = item.getContext("id");
                    for (WorkflowState state : owner.getWorkflowStates()) {
                        if (matchesState(state, stateName)) {
                            return state;
                        }
                    }

                    // create it, as it does not seem to exist
                    WorkflowState state = IntegrityFactory.eINSTANCE.createWorkflowState();
                    addToModel(owner, state);
                    // The new workflow state refers to its State only through a proxy keyed on the
                    // state name, owned by the type.
                    state.setState((State) createProxy(owner, IntegrityPackage.Literals.STATE, stateName));
                    owner.getWorkflowStates().add(state);
                    return state;
                } else {
                    return null;
                }
            } catch (Throwable e) {
                return null;
            }
        }

        /**
         * Reads the state with resolve false, so matching never resolves a proxy. For a proxy, the
         * URI fragment must end with '#' followed by the name: "...#Open" matches "Open", but
         * "...#ReOpen" does not, because the character before "Open" is 'e'. A resolved state is
         * matched by its name.
         */
        private boolean matchesState(WorkflowState state, String name) {
            EObject proxyState = (EObject) state.eGet(IntegrityPackage.Literals.WORKFLOW_STATE__STATE, false);
            if (proxyState == null) {
                return false;
            } else {
                if (proxyState.eIsProxy()) {
                    String fragment = ((InternalEObject) proxyState).eProxyURI().fragment();
                    return (fragment.length() > name.length()) && (fragment.charAt(fragment.length() - name.length() - 1) == '#') && fragment.endsWith(name);
                } else {
                    return name.equals(((State) proxyState).getName());
                }
            }
        }
    }

    /**
     * For each "fields" entry of a state item, adds a Field proxy, owned by the type's container,
     * to that state's mandatory fields. If the same state appears in several items, its mandatory
     * fields are added to the one shared WorkflowState.
     */
    private static class MandatoryFieldsHandler extends WorkflowBasedFieldsHandler {
        @Override
        void handle(Type type, Item item, WorkflowState workflowState) {
            Iterator<?> i = item.getFields();
            while (i.hasNext()) {
                Field field = (Field) i.next();
                if ("fields".equals(field.getName())) {
                    Iterator<?> j = field.getList().iterator();
                    while (j.hasNext()) {
                        Item targetField = (Item) j.next();
                        EObject mandatoryField = createProxy(type.eContainer(), IntegrityPackage.Literals.FIELD, targetField.getId());
                        workflowState.getMandatoryFields().add((com.dorlenex.mdw.metamodel.integrity.Field) mandatoryField);
                    }
                }
            }
        }
    }

    /**
     * For each "targetStates" entry, finds or creates the target workflow state, so targets not
     * yet seen get a state too. It then creates one transition from the source to each target and
     * reads the groups permitted for that transition from the target item.
     */
    private static class StateTransitionsFieldsHandler extends WorkflowBasedFieldsHandler {
        @Override
        void handle(Type type, Item item, WorkflowState sourceState) {
            Iterator<?> i = item.getFields();
            while (i.hasNext()) {
                Field field = (Field) i.next();
                if ("targetStates".equals(field.getName())) {
                    Iterator<?> j = field.getList().iterator();
                    while (j.hasNext()) {
                        Item targetStateItem = (Item) j.next();
                        WorkflowState targetState = getWorkflowState(type, targetStateItem);
                        if (targetState != null) {
                            WorkflowTransition transition = createTransition(sourceState, targetState);
                            handleGroups(transition, targetStateItem);
                        }
                    }
                }
            }
        }

        /**
         * If permittedgroups is missing or unreadable, the exception is swallowed; groups added
         * before the failure stay on the transition.
         */
        private void handleGroups(WorkflowTransition transition, Item transitionItem) {
            try {
                com.mks.api.response.Field permittedGroups = transitionItem.getField("permittedgroups");
                Iterator<?> i = permittedGroups.getList().iterator();
                while (i.hasNext()) {
                    Item groupItem = (Item) i.next();
                    EObject group = createProxy(transition, IntegrityPackage.Literals.GROUP, groupItem.getId());
                    transition.getGroups().add((Group) group);
                }
            } catch (Throwable e) {
                // permitted groups are ignored when they cannot be read
            }
        }

        /**
         * The transition is added to the model before it is added to the source's transitions and
         * given its target.
         */
        private WorkflowTransition createTransition(WorkflowState sourceState, WorkflowState targetState) {
            WorkflowTransition transition = IntegrityFactory.eINSTANCE.createWorkflowTransition();
            addToModel(sourceState, transition);

            sourceState.getTransitions().add(transition);
            transition.setTarget(targetState);
            return transition;
        }
    }

    /**
     * Each relationship item names a source field, made through createObject with the type as
     * owner. Relationships whose source is not a Field are ignored. Field names are matched
     * case-insensitively with "targetfields".
     */
    private static class ConstraintHandler extends TypedBasedHandler {
        @Override
        void handle(Type type, Item relationship) {
            Object sourceField = createObject(type, relationship);
            if (sourceField instanceof com.dorlenex.mdw.metamodel.integrity.Field) {
                Iterator<?> i = relationship.getFields();
                while (i.hasNext()) {
                    Field field = (Field) i.next();
                    if ("targetfields".equalsIgnoreCase(field.getName())) {
                        handleTargetField(type, (com.dorlenex.mdw.metamodel.integrity.Field) sourceField, field);
                    }
                }
            }
        }

        private void handleTargetField(Type type, com.dorlenex.mdw.metamodel.integrity.Field sourceField, Field field) {
            List<?> list = field.getList();
            if (list != null) {
                for (Object item : list) {
                    if (item instanceof Item) {
                        handleTargetField(type, sourceField, (Item) item);
                    }
                }
            }
        }

        /**
         * Creates one constraint per target item whose modelType is im.Field, and adds it to the
         * type even when its constrained field cannot be created. sourceValues become Type
         * proxies, targetValues become allowed value strings, and description is set only when
         * non-empty. mandatory is set only when its value is Boolean.TRUE, so any other value
         * leaves the model default.
         */
        private void handleTargetField(Type type, com.dorlenex.mdw.metamodel.integrity.Field sourceField, Item item) {
            if (!"im.Field".equals(item.getContext("modelType"))) {
                // only fields are handled
                return;
            }

            // create constraint object
            Constraint constraint = (Constraint) EcoreUtil.create(IntegrityPackage.Literals.CONSTRAINT);
            addToModel(type, constraint);
            type.getConstraints().add(constraint);

            constraint.setSourceField(sourceField);
            Object constrainedField = createObject(constraint, item);
            if (constrainedField instanceof com.dorlenex.mdw.metamodel.integrity.Field) {
                constraint.setConstrainedField((com.dorlenex.mdw.metamodel.integrity.Field) constrainedField);
            }

            Iterator<?> i = item.getFields();
            while (i.hasNext()) {
                Field field = (Field) i.next();
                String fieldName = field.getName();
                if ("sourceValues".equals(fieldName)) {
                    List<?> list = field.getList();
                    if (list != null) {
                        for (Object value : list) {
                            if (value instanceof String) {
                                Type sourceType = (Type) createProxy(constraint, IntegrityPackage.Literals.TYPE, (String) value);
                                constraint.getSourceTypes().add(sourceType);
                            }
                        }
                    }
                } else if ("targetValues".equals(fieldName)) {
                    List<?> list = field.getList();
                    if (list != null) {
                        for (Object value : list) {
                            if (value instanceof String) {
                                constraint.getAllowedValues().add((String) value);
                            }
                        }
                    }
                } else if ("description".equals(fieldName)) {
                    String value = field.getValueAsString();
                    if (!StringUtils.isEmpty(value)) {
                        constraint.setDescription(value);
                    }
                } else if ("mandatory".equals(fieldName)) {
                    if (Boolean.TRUE.equals(field.getValue())) {
                        constraint.setMandatory(true);
                    }
                }
            }
        }
    }

    /**
     * After the default object creation, fills the allowed type's from and to references. For
     * example, from "Bug" and to [Item Task, Item Story] give a from proxy for Bug and two to
     * proxies. A from value that is not a String, or to entries that are not Items, are skipped.
     */
    private static class AllowedTypeHandler extends DefaultResponseHandler.FeatureFieldHandler {

        private AllowedTypeHandler() {
            super(IntegrityPackage.Literals.FIELD__ALLOWED_TYPES);
        }

        @Override
        EObject createObject(EObject owner, Item item) {
            EObject result = super.createObject(owner, item);
            if (result instanceof AllowedType) {
                AllowedType allowedType = (AllowedType) result;
                Iterator<?> i = item.getFields();
                while (i.hasNext()) {
                    com.mks.api.response.Field field = (com.mks.api.response.Field) i.next();
                    String fieldName = field.getName();
                    if ("from".equals(fieldName)) {
                        Object value = field.getValue();
                        if (value instanceof String) {
                            Type type = (Type) createProxy(owner, IntegrityPackage.Literals.TYPE, (String) value);
                            allowedType.setFrom(type);
                        }
                    } else if ("to".equals(fieldName)) {
                        List<?> list = field.getList();
                        if (list != null) {
                            for (Object value : list) {
                                if (value instanceof Item) {
                                    String id = ((Item) value).getId();
                                    Type type = (Type) createProxy(owner, IntegrityPackage.Literals.TYPE, id);
                                    allowedType.getTo().add(type);
                                }
                            }
                        }
                    }
                }
            }
            return result;
        }
    }
    
    /**
     * Overrides the default feature handling: only a String value becomes a paired-field proxy
     * keyed on that name, and any other value leaves the paired field unset.
     */
    private static class PairedFieldHandler extends DefaultResponseHandler.FeatureFieldHandler {
        private PairedFieldHandler() {
            super(IntegrityPackage.Literals.FIELD__PAIRED_FIELD);
        }
        
        @Override
        void handle(EObject object, Field field) {
            if (field.getValue() instanceof String) {
                String name = (String)field.getValue();
                com.dorlenex.mdw.metamodel.integrity.Field pairedField = (com.dorlenex.mdw.metamodel.integrity.Field) createProxy(object, IntegrityPackage.Literals.FIELD, name);
                ((com.dorlenex.mdw.metamodel.integrity.Field) object).setPairedField(pairedField);
            }
        }
    }

}

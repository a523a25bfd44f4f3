/*
 * Stand-in for a PTC Integrity server (and the client that reaches it), which cannot be had here:
 * a small in-memory server, one per host and port in this JVM that a test or try started (any
 * other host or port is refused as a real client is), answering the "im" commands that
 * the Integrity connector sends, plus the administration commands that fill it (create a type,
 * field, state, user, group, project or query). Every answer is computed from the data held.
 */
package com.mks.api.standin;

import com.mks.api.CmdRunner;
import com.mks.api.Command;
import com.mks.api.IntegrationPoint;
import com.mks.api.Option;
import com.mks.api.Session;
import com.mks.api.response.APIConnectionException;
import com.mks.api.response.APIException;
import com.mks.api.response.Field;
import com.mks.api.response.Item;
import com.mks.api.response.ItemList;
import com.mks.api.response.Response;
import com.mks.api.response.Result;
import com.mks.api.response.ValueList;
import com.mks.api.response.WorkItemIterator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

public final class IntegrityServer {

	private static final Map<String, IntegrityServer> SERVERS = new HashMap<String, IntegrityServer>();

	/** Administration kinds: list command, create command, model type. */
	private static final String[][] KINDS = { { "types", "createtype", "im.Type" }, { "fields", "createfield", "im.Field" },
			{ "states", "createstate", "im.State" }, { "users", "createuser", "im.User" }, { "groups", "creategroup", "im.Group" },
			{ "dynamicgroups", "createdynamicgroup", "im.DynamicGroup" }, { "projects", "createproject", "im.Project" },
			{ "queries", "createquery", "im.Query" } };

	/** Built-in fields: name, field type, id (the ids of the predefined fields). */
	private static final Object[][] BUILT_IN_FIELDS = { { "ID", "integer", -5 }, { "Type", "type", -11 }, { "State", "state", -9 },
			{ "Summary", "shorttext", -10 }, { "Project", "project", -8 }, { "Created Date", "date", -1 }, { "Modified Date", "date", -2 },
			{ "Created By", "user", -3 }, { "Modified By", "user", -4 }, { "Contains", "relationship", -17 },
			{ "Contained By", "relationship", -18 }, { "Attachments", "attachment", -16 } };

	private static final String DATE_PATTERN = "MMM d, yyyy";
	private static final String DATE_TIME_PATTERN = "MMM d, yyyy h:mm:ss a";

	/** kind -> name -> record */
	private final Map<String, Map<String, Record>> admin = new LinkedHashMap<String, Map<String, Record>>();
	private final Map<Integer, Issue> issues = new LinkedHashMap<Integer, Issue>();
	private int nextAdminId = 1;
	private int nextIssueId = 1;

	private IntegrityServer() {
		for (String[] kind : KINDS) {
			admin.put(kind[0], new LinkedHashMap<String, Record>());
		}
		for (Object[] builtIn : BUILT_IN_FIELDS) {
			Record field = new Record("fields", (String) builtIn[0], (Integer) builtIn[2]);
			field.attributes.put("type", builtIn[1]);
			field.attributes.put("isMultiValued", Boolean.valueOf("relationship".equals(builtIn[1]) || "attachment".equals(builtIn[1])));
			admin.get("fields").put(field.name, field);
		}
		admin.get("fields").get("Contains").attributes.put("pairedField", "Contained By");
		admin.get("fields").get("Contained By").attributes.put("pairedField", "Contains");
	}

	/**
	 * Starts the server of this JVM for the host and port (a null host: the local client's
	 * server), as a test or try does before connecting; starting it again keeps its data.
	 */
	public static synchronized void start(String host, int port) {
		String key = host == null ? "local" : host + ":" + port;
		if (!SERVERS.containsKey(key)) {
			SERVERS.put(key, new IntegrityServer());
		}
	}

	/**
	 * @return the started server for the host and port (a null host: the local client's server)
	 * @throws APIConnectionException when none was started there, as a real client fails to connect
	 */
	static synchronized IntegrityServer get(String host, int port) throws APIConnectionException {
		IntegrityServer server = SERVERS.get(host == null ? "local" : host + ":" + port);
		if (server == null) {
			throw new APIConnectionException(host == null ? "Unable to connect to the Integrity client" : "Unable to connect to " + host + ":" + port);
		}
		return server;
	}

	// ------------------------------------------------------------------ data

	private static final class Record {
		final String kind;
		final String name;
		final int id;
		final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

		Record(String kind, String name, int id) {
			this.kind = kind;
			this.name = name;
			this.id = id;
		}
	}

	private static final class Issue {
		final int id;
		final String type;
		final Map<String, Object> values = new LinkedHashMap<String, Object>();
		final List<String> labels = new ArrayList<String>();
		final List<String> baselines = new ArrayList<String>();
		final Map<String, byte[]> attachments = new LinkedHashMap<String, byte[]>();
		String lockedBy;
		int revision = 1;

		Issue(int id, String type) {
			this.id = id;
			this.type = type;
		}
	}

	// ------------------------------------------------------------------ commands

	synchronized Response execute(Command command, String user) throws APIException {
		if (!"im".equals(command.getApp())) {
			throw new APIException("Unknown application: " + command.getApp());
		}
		String name = command.getCommandName();
		Map<String, String> options = new LinkedHashMap<String, String>();
		List<String> multi = new ArrayList<String>();
		for (Iterator<Option> it = command.getOptionList().getOptions(); it.hasNext();) {
			Option option = it.next();
			if ("field".equals(option.getName()) || "richContentField".equals(option.getName()) || "addAttachment".equals(option.getName())) {
				multi.add(option.getName() + "\u0000" + option.getValue());
			} else {
				options.put(option.getName(), option.getValue());
			}
		}
		List<String> selection = new ArrayList<String>();
		for (Iterator<String> it = command.getSelectionList().getSelections(); it.hasNext();) {
			selection.add(it.next());
		}

		ResponseImpl response = new ResponseImpl();
		if ("about".equals(name)) {
			ItemImpl about = new ItemImpl("about", "im.About");
			about.add("version", "4.10 (in-memory stand-in)");
			about.add("apiVersion", "4.10");
			response.items.add(about);
			return response;
		}
		for (String[] kind : KINDS) {
			if (kind[0].equals(name)) {
				listAdmin(kind, options, selection, response);
				return response;
			}
			if (kind[1].equals(name)) {
				createAdmin(kind, options, selection, response);
				return response;
			}
		}
		if ("issues".equals(name)) {
			listIssues(options, selection, response);
		} else if ("createissue".equals(name) || "createsegment".equals(name) || "createcontent".equals(name)) {
			createIssue(options, multi, user, response);
		} else if ("editissue".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				setValues(issue, options, multi, user);
			}
		} else if ("deleteissue".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				removeRelationships(issue);
				issues.remove(issue.id);
			}
		} else if ("removecontent".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				for (Issue parent : issues.values()) {
					relationships(parent, "Contains").remove(Integer.valueOf(issue.id));
				}
				relationships(issue, "Contained By").clear();
			}
		} else if ("movecontent".equals(name)) {
			Issue parent = getIssue(required(options, "parentID"));
			for (Issue issue : selectIssues(selection)) {
				for (Issue other : issues.values()) {
					relationships(other, "Contains").remove(Integer.valueOf(issue.id));
				}
				relationships(issue, "Contained By").clear();
				insertChild(parent, issue, options.get("insertLocation"));
			}
		} else if ("addlabel".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				issue.labels.add(required(options, "label"));
			}
		} else if ("deletelabel".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				if (!issue.labels.remove(required(options, "label"))) {
					throw new APIException("Label " + options.get("label") + " not found on item " + issue.id);
				}
			}
		} else if ("baseline".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				issue.baselines.add(required(options, "label"));
			}
		} else if ("removebaseline".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				if (!issue.baselines.remove(required(options, "label"))) {
					throw new APIException("Baseline " + options.get("label") + " not found on item " + issue.id);
				}
			}
		} else if ("ci".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				issue.revision++;
			}
		} else if ("lock".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				if (issue.lockedBy != null) {
					throw new APIException("Item " + issue.id + " is already locked by " + issue.lockedBy);
				}
				issue.lockedBy = options.containsKey("asgroup") ? options.get("asgroup") : user;
			}
		} else if ("unlock".equals(name)) {
			for (Issue issue : selectIssues(selection)) {
				issue.lockedBy = null;
			}
		} else if ("extractattachments".equals(name)) {
			Issue issue = getIssue(required(options, "issue"));
			for (String fileName : selection) {
				byte[] content = issue.attachments.get(fileName);
				if (content == null) {
					throw new APIException("Attachment " + fileName + " not found on item " + issue.id);
				}
				writeFile(required(options, "outputFile"), content);
			}
		} else {
			throw new APIException("Unknown command: im " + name);
		}
		return response;
	}

	private static String required(Map<String, String> options, String name) throws APIException {
		String value = options.get(name);
		if (value == null || value.length() == 0) {
			throw new APIException("Missing option --" + name);
		}
		return value;
	}

	private static List<String> fieldNames(Map<String, String> options) {
		String fields = options.get("fields");
		if (fields == null || fields.length() == 0) {
			return null;
		}
		return Arrays.asList(fields.split(","));
	}

	// administration objects

	private void listAdmin(String[] kind, Map<String, String> options, List<String> selection, ResponseImpl response) {
		List<String> fields = fieldNames(options);
		for (Record record : admin.get(kind[0]).values()) {
			if (!selection.isEmpty() && !selection.contains(record.name)) {
				continue;
			}
			ItemImpl item = new ItemImpl(record.name, kind[2]);
			List<String> names = fields != null ? fields : new ArrayList<String>(record.attributes.keySet());
			for (String field : names) {
				item.add(field, adminValue(record, field));
			}
			response.items.add(item);
		}
	}

	private Object adminValue(Record record, String field) {
		if ("id".equals(field)) {
			return Integer.valueOf(record.id);
		}
		if ("name".equals(field)) {
			return record.name;
		}
		if ("visibleFieldsForMe".equals(field) || "visibleFields".equals(field)) {
			ItemList list = new ItemList();
			Object visible = record.attributes.get("visibleFields");
			if (visible != null) {
				for (String name : ((String) visible).split(",")) {
					list.add(new ItemImpl(name.trim(), "im.Field"));
				}
			}
			return list;
		}
		if ("pairedField".equals(field) && record.attributes.get(field) != null) {
			return new ItemImpl((String) record.attributes.get(field), "im.Field");
		}
		return record.attributes.get(field);
	}

	private void createAdmin(String[] kind, Map<String, String> options, List<String> selection, ResponseImpl response) throws APIException {
		String name = options.containsKey("name") ? options.get("name") : (selection.isEmpty() ? null : selection.get(0));
		if (name == null || name.length() == 0) {
			throw new APIException("Missing option --name");
		}
		Map<String, Record> records = admin.get(kind[0]);
		if (records.containsKey(name)) {
			throw new APIException(kind[2].substring(3) + " " + name + " already exists");
		}
		Record record = new Record(kind[0], name, nextAdminId++);
		record.attributes.put("description", "");
		record.attributes.put("position", Integer.valueOf(records.size() + 1));
		for (Map.Entry<String, String> option : options.entrySet()) {
			if (!"name".equals(option.getKey())) {
				record.attributes.put(option.getKey(), toValue(option.getValue()));
			}
		}
		if ("fields".equals(kind[0]) && !record.attributes.containsKey("type")) {
			record.attributes.put("type", "shorttext");
		}
		records.put(name, record);
		response.result = new ResultImpl(new ItemImpl(name, kind[2]));
	}

	/**
	 * Option values of administration objects: "true"/"false" are booleans, whole numbers are
	 * integers, anything else is text.
	 */
	private static Object toValue(String text) {
		if (text == null) {
			return Boolean.TRUE;
		}
		if ("true".equals(text) || "false".equals(text)) {
			return Boolean.valueOf(text);
		}
		if (text.matches("-?\\d{1,9}")) {
			return Integer.valueOf(text);
		}
		return text;
	}

	private Record getField(String name) throws APIException {
		Record field = admin.get("fields").get(name);
		if (field == null) {
			throw new APIException("Field " + name + " does not exist");
		}
		return field;
	}

	private String fieldType(String name) throws APIException {
		return (String) getField(name).attributes.get("type");
	}

	// issues

	private Issue getIssue(String id) throws APIException {
		Issue issue = null;
		try {
			issue = issues.get(Integer.valueOf(id.trim()));
		} catch (NumberFormatException e) {
			// reported below
		}
		if (issue == null) {
			throw new APIException("Item " + id + " does not exist");
		}
		return issue;
	}

	private List<Issue> selectIssues(List<String> selection) throws APIException {
		List<Issue> result = new ArrayList<Issue>();
		for (String id : selection) {
			result.add(getIssue(id));
		}
		return result;
	}

	private void listIssues(Map<String, String> options, List<String> selection, ResponseImpl response) throws APIException {
		List<Issue> selected;
		if (!selection.isEmpty()) {
			selected = selectIssues(selection);
		} else {
			String definition = options.get("queryDefinition");
			if (options.containsKey("query")) {
				definition = queryDefinition(options.get("query"));
			}
			selected = new ArrayList<Issue>();
			for (Issue issue : issues.values()) {
				if (definition == null || new QueryParser(definition, issue).parse()) {
					selected.add(issue);
				}
			}
		}
		List<String> fields = fieldNames(options);
		if (fields == null) {
			fields = Arrays.asList("ID", "Type", "Summary");
		}
		for (Issue issue : selected) {
			ItemImpl item = new ItemImpl(String.valueOf(issue.id), "im.Issue");
			for (String field : fields) {
				item.add(field, issueValue(issue, field));
			}
			response.items.add(item);
		}
	}

	private String queryDefinition(String queryName) throws APIException {
		Record query = admin.get("queries").get(queryName);
		if (query == null) {
			throw new APIException("Query " + queryName + " does not exist");
		}
		Object definition = query.attributes.get("queryDefinition");
		return definition == null ? null : definition.toString();
	}

	private Object issueValue(Issue issue, String field) throws APIException {
		if ("ID".equals(field)) {
			return Integer.valueOf(issue.id);
		}
		if ("Type".equals(field)) {
			return new ItemImpl(issue.type, "im.Type");
		}
		String type = fieldType(field);
		Object value = issue.values.get(field);
		if ("relationship".equals(type)) {
			ItemList list = new ItemList();
			for (Integer id : relationships(issue, field)) {
				Issue target = issues.get(id);
				if (target != null) {
					ItemImpl item = new ItemImpl(String.valueOf(id), "im.Issue");
					item.add("Type", new ItemImpl(target.type, "im.Type"));
					list.add(item);
				}
			}
			return list;
		}
		if ("attachment".equals(type)) {
			ItemList list = new ItemList();
			for (Map.Entry<String, byte[]> attachment : issue.attachments.entrySet()) {
				ItemImpl item = new ItemImpl(attachment.getKey(), "im.Attachment");
				item.add("FileName", attachment.getKey());
				item.add("FileSize", Integer.valueOf(attachment.getValue().length));
				list.add(item);
			}
			return list;
		}
		if (value instanceof String && isElementType(type)) {
			return new ItemImpl((String) value, "im." + Character.toUpperCase(type.charAt(0)) + type.substring(1));
		}
		return value;
	}

	private static boolean isElementType(String type) {
		return "user".equals(type) || "group".equals(type) || "project".equals(type) || "state".equals(type);
	}

	@SuppressWarnings("unchecked")
	private List<Integer> relationships(Issue issue, String field) {
		List<Integer> list = (List<Integer>) issue.values.get(field);
		if (list == null) {
			list = new ArrayList<Integer>();
			issue.values.put(field, list);
		}
		return list;
	}

	private void createIssue(Map<String, String> options, List<String> multi, String user, ResponseImpl response) throws APIException {
		String type = required(options, "type");
		if (!admin.get("types").containsKey(type)) {
			throw new APIException("Type " + type + " does not exist");
		}
		Issue parent = options.containsKey("parentID") ? getIssue(options.get("parentID")) : null;
		Issue issue = new Issue(nextIssueId++, type);
		issue.values.put("Created Date", new Date());
		issue.values.put("Created By", user);
		issues.put(issue.id, issue);
		try {
			setValues(issue, options, multi, user);
		} catch (APIException e) {
			issues.remove(issue.id);
			throw e;
		}
		if (parent != null) {
			insertChild(parent, issue, options.get("insertLocation"));
		}
		response.result = new ResultImpl(new ItemImpl(String.valueOf(issue.id), "im.Issue"));
	}

	/**
	 * Inserts the child in the parent's Contains list: "first", "last" (the default) or
	 * "before:id"/"after:id"; other locations are refused.
	 */
	private void insertChild(Issue parent, Issue child, String location) throws APIException {
		List<Integer> children = relationships(parent, "Contains");
		children.remove(Integer.valueOf(child.id));
		int index = children.size();
		if (location == null || "last".equals(location)) {
			// appended
		} else if ("first".equals(location)) {
			index = 0;
		} else if (location != null && (location.startsWith("before:") || location.startsWith("after:"))) {
			int colon = location.indexOf(':');
			int sibling = children.indexOf(Integer.valueOf(getIssue(location.substring(colon + 1)).id));
			if (sibling < 0) {
				throw new APIException("Item " + location.substring(colon + 1) + " is not contained by " + parent.id);
			}
			index = location.startsWith("before:") ? sibling : sibling + 1;
		} else {
			throw new APIException("Unsupported insert location: " + location);
		}
		children.add(index, Integer.valueOf(child.id));
		List<Integer> containedBy = relationships(child, "Contained By");
		containedBy.clear();
		containedBy.add(Integer.valueOf(parent.id));
	}

	private void removeRelationships(Issue issue) {
		for (Issue other : issues.values()) {
			for (Object value : other.values.values()) {
				if (value instanceof List<?>) {
					((List<?>) value).remove(Integer.valueOf(issue.id));
				}
			}
		}
	}

	private void setValues(Issue issue, Map<String, String> options, List<String> multi, String user) throws APIException {
		for (String entry : multi) {
			int zero = entry.indexOf('\u0000');
			String option = entry.substring(0, zero);
			String value = entry.substring(zero + 1);
			if ("addAttachment".equals(option)) {
				addAttachment(issue, value);
				continue;
			}
			int equals = value.indexOf('=');
			if (equals <= 0) {
				throw new APIException("Malformed option --" + option + "=" + value);
			}
			setValue(issue, value.substring(0, equals), value.substring(equals + 1));
		}
		relate(issue, options.get("addRelationships"), true);
		relate(issue, options.get("removeRelationships"), false);
		String removeAttachment = options.get("removeAttachment");
		if (removeAttachment != null) {
			for (String part : splitOptionValue(removeAttachment)) {
				if (part.startsWith("name=")) {
					issue.attachments.remove(unquote(part.substring(5)));
				}
			}
		}
		issue.values.put("Modified Date", new Date());
		issue.values.put("Modified By", user);
	}

	private void setValue(Issue issue, String field, String text) throws APIException {
		String type = fieldType(field);
		if (text.length() == 0) {
			issue.values.remove(field);
			return;
		}
		Object value;
		try {
			if ("integer".equals(type)) {
				value = Integer.valueOf(text.trim());
			} else if ("float".equals(type)) {
				value = Double.valueOf(text.trim());
			} else if ("logical".equals(type)) {
				value = Boolean.valueOf(text.trim());
			} else if ("date".equals(type)) {
				value = parseDate(text.trim());
			} else if ("relationship".equals(type) || "attachment".equals(type)) {
				throw new APIException("Field " + field + " is set through relationships or attachments");
			} else if (Boolean.TRUE.equals(getField(field).attributes.get("isMultiValued"))) {
				ValueList list = new ValueList();
				list.addAll(Arrays.asList(text.split(",")));
				value = list;
			} else {
				value = text;
			}
		} catch (NumberFormatException e) {
			throw new APIException("Invalid value for field " + field + ": " + text);
		}
		issue.values.put(field, value);
	}

	private static Date parseDate(String text) throws APIException {
		try {
			return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).parse(text);
		} catch (ParseException e) {
			try {
				return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(text);
			} catch (ParseException e2) {
				throw new APIException("Invalid date: " + text);
			}
		}
	}

	/**
	 * "Field:id,Field:id" pairs; a relationship field with a paired field is kept in step on the
	 * other item.
	 */
	private void relate(Issue issue, String pairs, boolean add) throws APIException {
		if (pairs == null) {
			return;
		}
		for (String pair : pairs.split(",")) {
			int colon = pair.lastIndexOf(':');
			if (colon <= 0) {
				throw new APIException("Malformed relationship: " + pair);
			}
			String field = pair.substring(0, colon);
			if (!"relationship".equals(fieldType(field))) {
				throw new APIException("Field " + field + " is not a relationship field");
			}
			Issue target = getIssue(pair.substring(colon + 1));
			Object paired = getField(field).attributes.get("pairedField");
			if (add) {
				if (!relationships(issue, field).contains(Integer.valueOf(target.id))) {
					relationships(issue, field).add(Integer.valueOf(target.id));
				}
				if (paired != null && !relationships(target, (String) paired).contains(Integer.valueOf(issue.id))) {
					relationships(target, (String) paired).add(Integer.valueOf(issue.id));
				}
			} else {
				relationships(issue, field).remove(Integer.valueOf(target.id));
				if (paired != null) {
					relationships(target, (String) paired).remove(Integer.valueOf(issue.id));
				}
			}
		}
	}

	/**
	 * "field=F,path=P,name=N" (values may be quoted): the file is read into the server.
	 */
	private void addAttachment(Issue issue, String value) throws APIException {
		String path = null;
		String name = null;
		for (String part : splitOptionValue(value)) {
			if (part.startsWith("path=")) {
				path = unquote(part.substring(5));
			} else if (part.startsWith("name=")) {
				name = unquote(part.substring(5));
			}
		}
		if (path == null) {
			throw new APIException("Malformed attachment: " + value);
		}
		if (path.startsWith("remote://")) {
			path = path.substring("remote://".length());
		}
		java.io.File file = new java.io.File(path);
		try {
			issue.attachments.put(name != null ? name : file.getName(), java.nio.file.Files.readAllBytes(file.toPath()));
		} catch (java.io.IOException e) {
			throw new APIException("Cannot read attachment " + path);
		}
	}

	private static void writeFile(String path, byte[] content) throws APIException {
		if (path.startsWith("remote://")) {
			path = path.substring("remote://".length());
		}
		try {
			java.nio.file.Files.write(new java.io.File(path).toPath(), content);
		} catch (java.io.IOException e) {
			throw new APIException("Cannot write " + path);
		}
	}

	/** Splits at commas outside double quotes. */
	private static List<String> splitOptionValue(String value) {
		List<String> parts = new ArrayList<String>();
		StringBuilder part = new StringBuilder();
		boolean quoted = false;
		for (char c : value.toCharArray()) {
			if (c == '"') {
				quoted = !quoted;
			}
			if (c == ',' && !quoted) {
				parts.add(part.toString());
				part.setLength(0);
			} else {
				part.append(c);
			}
		}
		parts.add(part.toString());
		return parts;
	}

	private static String unquote(String value) {
		if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
			return value.substring(1, value.length() - 1);
		}
		return value;
	}

	/**
	 * Query definitions: terms field[Name]="value" (equality, also with a relationship or list
	 * field containing the value), subquery[Name], combined with and, or, not and parentheses.
	 */
	private final class QueryParser {
		private final String text;
		private final Issue issue;
		private int pos;

		QueryParser(String text, Issue issue) {
			this.text = text;
			this.issue = issue;
		}

		boolean parse() throws APIException {
			boolean result = or();
			skip();
			if (pos != text.length()) {
				throw new APIException("Malformed query definition: " + text);
			}
			return result;
		}

		private boolean or() throws APIException {
			boolean result = and();
			while (keyword("or")) {
				result = and() | result;
			}
			return result;
		}

		private boolean and() throws APIException {
			boolean result = unary();
			while (keyword("and")) {
				result = unary() & result;
			}
			return result;
		}

		private boolean unary() throws APIException {
			if (keyword("not")) {
				return !unary();
			}
			skip();
			if (text.startsWith("(", pos)) {
				pos++;
				boolean result = or();
				skip();
				expect(")");
				return result;
			}
			if (text.startsWith("subquery[", pos)) {
				String name = bracket("subquery[");
				String definition = queryDefinition(name);
				return definition == null || new QueryParser(definition, issue).parse();
			}
			if (text.startsWith("field[", pos)) {
				String field = bracket("field[");
				skip();
				expect("=");
				skip();
				return matches(field, quoted());
			}
			throw new APIException("Malformed query definition: " + text);
		}

		private boolean matches(String field, String expected) throws APIException {
			Object value = issueValue(issue, field);
			if (value instanceof Item) {
				return expected.equals(((Item) value).getId());
			}
			if (value instanceof List<?>) {
				for (Object element : (List<?>) value) {
					String text = element instanceof Item ? ((Item) element).getId() : String.valueOf(element);
					if (expected.equals(text)) {
						return true;
					}
				}
				return false;
			}
			return value != null && expected.equals(String.valueOf(value));
		}

		private String bracket(String start) throws APIException {
			pos += start.length();
			int end = text.indexOf(']', pos);
			if (end < 0) {
				throw new APIException("Malformed query definition: " + text);
			}
			String name = text.substring(pos, end);
			pos = end + 1;
			return name;
		}

		private String quoted() throws APIException {
			expect("\"");
			int end = text.indexOf('"', pos);
			if (end < 0) {
				throw new APIException("Malformed query definition: " + text);
			}
			String value = text.substring(pos, end);
			pos = end + 1;
			return value;
		}

		private boolean keyword(String word) {
			skip();
			if (text.startsWith(word, pos) && pos + word.length() < text.length() && !Character.isLetterOrDigit(text.charAt(pos + word.length()))) {
				pos += word.length();
				return true;
			}
			return false;
		}

		private void expect(String token) throws APIException {
			if (!text.startsWith(token, pos)) {
				throw new APIException("Malformed query definition: " + text);
			}
			pos += token.length();
		}

		private void skip() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
				pos++;
			}
		}
	}

	// ------------------------------------------------------------------ connection

	/**
	 * The integration point: a client one (the local client's server) or one for a host and
	 * port.
	 */
	public static final class Point implements IntegrationPoint {
		private final String host;
		private final int port;
		private final boolean client;

		public Point(String host, int port, boolean client) {
			this.host = host;
			this.port = port;
			this.client = client;
		}

		@Override
		public boolean isClientIntegrationPoint() {
			return client;
		}

		@Override
		public void setAutoStartIntegrityClient(boolean autoStart) {
			// the in-memory client is always running
		}

		@Override
		public Session getCommonSession() {
			return new SessionImpl(this, System.getProperty("user.name"));
		}

		@Override
		public Session getCommonSession(String user, String password) {
			return new SessionImpl(this, user);
		}

		@Override
		public Session createSession(String user, String password) {
			return new SessionImpl(this, user != null ? user : System.getProperty("user.name"));
		}

		@Override
		public void release() {
			// nothing held
		}
	}

	private static final class SessionImpl implements Session {
		private final Point point;
		private final String user;
		private String host;
		private int port;

		SessionImpl(Point point, String user) {
			this.point = point;
			this.user = user;
			this.host = point.host;
			this.port = point.port;
		}

		@Override
		public CmdRunner createCmdRunner() {
			return new Runner(this);
		}

		@Override
		public IntegrationPoint getIntegrationPoint() {
			return point;
		}

		@Override
		public void setDefaultHostname(String hostname) {
			this.host = hostname;
		}

		@Override
		public void setDefaultPort(int port) {
			this.port = port;
		}

		@Override
		public void release() {
			// nothing held
		}
	}

	private static final class Runner implements CmdRunner {
		private final SessionImpl session;
		private String host;
		private int port;
		private String user;
		private boolean released;

		Runner(SessionImpl session) {
			this.session = session;
			this.host = session.host;
			this.port = session.port;
			this.user = session.user;
		}

		@Override
		public Response execute(Command command) throws APIException {
			if (released) {
				throw new APIException("The command runner has been released");
			}
			// a client integration point reaches the local client's server unless a host is set
			IntegrityServer server = (session.point.client && host == null) ? get(null, 0) : get(host, port);
			return server.execute(command, user);
		}

		@Override
		public Session getSession() {
			return session;
		}

		@Override
		public void setDefaultUsername(String username) {
			this.user = username;
		}

		@Override
		public void setDefaultPassword(String password) {
			// no authentication here
		}

		@Override
		public void release() {
			released = true;
		}
	}

	// ------------------------------------------------------------------ responses

	private static final class ResponseImpl implements Response {
		private final List<Item> items = new ArrayList<Item>();
		private Result result;

		@Override
		public WorkItemIterator getWorkItems() {
			final Iterator<Item> it = items.iterator();
			return new WorkItemIterator() {
				@Override
				public boolean hasNext() {
					return it.hasNext();
				}

				@Override
				public Item next() {
					return it.next();
				}
			};
		}

		@Override
		public int getWorkItemListSize() {
			return items.size();
		}

		@Override
		public Result getResult() {
			return result;
		}
	}

	private static final class ResultImpl implements Result {
		private final FieldImpl resultant;

		ResultImpl(Item resultant) {
			this.resultant = new FieldImpl("resultant", resultant);
		}

		@Override
		public Field getField(String name) {
			if ("resultant".equals(name)) {
				return resultant;
			}
			throw new NoSuchElementException(name);
		}
	}

	private static final class ItemImpl implements Item {
		private final String id;
		private final String modelType;
		private final Map<String, Field> fields = new LinkedHashMap<String, Field>();

		ItemImpl(String id, String modelType) {
			this.id = id;
			this.modelType = modelType;
		}

		void add(String name, Object value) {
			fields.put(name, new FieldImpl(name, value));
		}

		@Override
		public String getId() {
			return id;
		}

		@Override
		public String getContext(String key) {
			if ("id".equals(key)) {
				return id;
			}
			if ("modelType".equals(key)) {
				return modelType;
			}
			return null;
		}

		@Override
		public Field getField(String name) {
			Field field = fields.get(name);
			if (field == null) {
				throw new NoSuchElementException(name);
			}
			return field;
		}

		@Override
		public Iterator<Field> getFields() {
			return fields.values().iterator();
		}

		@Override
		public String toString() {
			return id;
		}
	}

	private static final class FieldImpl implements Field {
		private final String name;
		private final Object value;

		FieldImpl(String name, Object value) {
			this.name = name;
			this.value = value;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getDataType() {
			if (value == null) {
				return null;
			}
			if (value instanceof Item) {
				return Item.class.getName();
			}
			return value.getClass().getName();
		}

		@Override
		public Object getValue() {
			return value;
		}

		@Override
		public String getValueAsString() {
			if (value instanceof Date) {
				return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format((Date) value);
			}
			if (value instanceof List<?>) {
				StringBuilder buffer = new StringBuilder();
				for (Object element : (List<?>) value) {
					if (buffer.length() != 0) {
						buffer.append(',');
					}
					buffer.append(element);
				}
				return buffer.toString();
			}
			return value == null ? null : value.toString();
		}

		@Override
		public String getString() {
			return value == null ? null : getValueAsString();
		}

		@Override
		public Integer getInteger() {
			return value == null ? null : Integer.valueOf(((Number) value).intValue());
		}

		@Override
		public Long getLong() {
			return value == null ? null : Long.valueOf(((Number) value).longValue());
		}

		@Override
		public Float getFloat() {
			return value == null ? null : Float.valueOf(((Number) value).floatValue());
		}

		@Override
		public Double getDouble() {
			return value == null ? null : Double.valueOf(((Number) value).doubleValue());
		}

		@Override
		public Boolean getBoolean() {
			return (Boolean) value;
		}

		@Override
		public Date getDateTime() {
			return (Date) value;
		}

		@Override
		public Item getItem() {
			return value instanceof Item ? (Item) value : null;
		}

		@Override
		public List getList() {
			return value instanceof List<?> ? (List<?>) value : null;
		}
	}
}

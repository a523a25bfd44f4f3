/*
 * Element and attribute names that XMLNodeWriter writes for each value kind. The short names keep
 * stored node lists small: ttn, rn and sn mark text template, rule and script nodes, and arg, res
 * and failure carry values.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

/**
 * Element and attribute names of saved debug hierarchies, shared by the readers and the writers.
 */
interface XMLConstants {

	String EL_debugHierarchy = "debugHierarchy";
	String EL_project = "project";
	String EL_textTemplate = "textTemplate";
	String EL_ruleSet = "ruleSet";
	String EL_type = "type";
	String EL_script = "script";
	String EL_rule = "rule";
	String EL_model = "model";
	String EL_object = "object";
	String EL_ttMap = "ttMap";
	String EL_nodes = "nodes";
	String EL_ttn = "ttn";
	String EL_sn = "sn";
	String EL_rn = "rn";
	String EL_arg = "arg";
	String EL_res = "res";
	String EL_failure = "failure";
	String EL_file = "file";
	String EL_connector = "connector";

	/**
	 * Value attributes include ref and refs for ID references, off and len for substrings, str,
	 * bool, and val with cls.
	 */
	String ATT_name = "name";
	String ATT_id = "id";
	String ATT_count = "count";
	String ATT_visibility = "visibility";
	String ATT_profile = "profile";
	String ATT_metamodel = "metamodel";
	String ATT_uid = "uid";
	String ATT_val = "val";
	String ATT_cls = "cls";
	String ATT_uri = "uri";
	String ATT_path = "path";
	String ATT_ref = "ref";
	String ATT_refs = "refs";
	String ATT_off = "off";
	String ATT_len = "len";
	String ATT_str = "str";
	String ATT_bool = "bool";
	String ATT_leaf = "leaf";
	String ATT_self = "self";
	String ATT_encoding = "encoding";
	String ATT_isRead = "isRead";

}

// Renders the operation log held in log_data (see HTMLOperationLogWriter): the status tree, the
// statuses of each model element and the logged mappings. Strings, objects and statuses are
// referred to by their index in the matching array of log_data.
function logString(index) {
	return log_data.strings[index];
}

function logElement(tag, className, text) {
	var element = document.createElement(tag);
	if (className) {
		element.className = className;
	}
	if (text !== undefined) {
		element.appendChild(document.createTextNode(text));
	}
	return element;
}

function logObjectText(index) {
	var object = log_data.objects[index];
	return logString(object.n) + " (" + logString(object.t) + ")";
}

function logStatusNode(index) {
	var status = log_data.status[index];
	var node = logElement("div", "node");
	var toggle = logElement("span", "toggle", status.c ? "-" : "");
	node.appendChild(toggle);
	node.appendChild(logElement("span", status.s ? "s" + status.s : "", logString(status.m)));
	if (status.d) {
		node.appendChild(logElement("span", "duration", "[" + status.d + " milliseconds]"));
	}
	if (status.e) {
		node.appendChild(logElement("div", "trace", status.e));
	}
	if (status.c) {
		var children = logElement("div", "children");
		for (var i = 0; i < status.c.length; i++) {
			children.appendChild(logStatusNode(status.c[i]));
		}
		node.appendChild(children);
		toggle.onclick = function() {
			var hidden = children.style.display == "none";
			children.style.display = hidden ? "block" : "none";
			toggle.firstChild.nodeValue = hidden ? "-" : "+";
		};
	}
	return node;
}

function logTableRow(table, cells, header) {
	var row = logElement("tr");
	for (var i = 0; i < cells.length; i++) {
		row.appendChild(logElement(header ? "th" : "td", null, cells[i]));
	}
	table.appendChild(row);
}

function logRender() {
	var root = document.getElementById("log");
	var rootStatus = log_data.status[0];

	var times = logElement("table");
	logTableRow(times, ["Start Time:", new Date(rootStatus.os).toLocaleString()]);
	logTableRow(times, ["End Time:", new Date(rootStatus.oe).toLocaleString()]);
	logTableRow(times, ["Duration:", (rootStatus.d || 0) + " milliseconds"]);
	root.appendChild(times);

	root.appendChild(logElement("h2", null, "Operations"));
	root.appendChild(logStatusNode(0));

	// the statuses written after the root tree report the unresolved references
	if (log_data.unresolvedReferences) {
		root.appendChild(logElement("h2", null, "Unresolved References"));
		var reached = {};
		var mark = function(index) {
			reached[index] = true;
			var children = log_data.status[index].c || [];
			for (var i = 0; i < children.length; i++) {
				mark(children[i]);
			}
		};
		for (var i = 0; i < log_data.status.length; i++) {
			if (!reached[i]) {
				mark(i);
				if (i != 0) {
					root.appendChild(logStatusNode(i));
				}
			}
		}
	}

	for (var m = 0; m < log_data.models.length; m++) {
		var model = log_data.models[m];
		root.appendChild(logElement("h2", null, "Model: " + model.t));
		var objects = logElement("table");
		logTableRow(objects, ["Element", "Messages"], true);
		for (var o = 0; o < model.o.length; o++) {
			var messages = [];
			for (var s = 0; s < model.o[o].s.length; s++) {
				messages.push(logString(log_data.status[model.o[o].s[s]].m));
			}
			logTableRow(objects, [logObjectText(model.o[o].o), messages.join("\n")]);
		}
		root.appendChild(objects);
	}

	for (var k = 0; k < log_data.mappings.length; k++) {
		var mapping = log_data.mappings[k];
		root.appendChild(logElement("h2", null, "Mapping " + mapping.id + ": " + logString(mapping.n)));
		var rows = logElement("table");
		logTableRow(rows, ["Input", "Primary Output", "Secondary Outputs"], true);
		for (var j = 0; j < mapping.io.length; j++) {
			var io = mapping.io[j];
			var secondary = [];
			for (var n = 0; io.s && n < io.s.length; n++) {
				secondary.push(logObjectText(io.s[n]));
			}
			logTableRow(rows, [logObjectText(io.i), logObjectText(io.p), secondary.join("\n")]);
		}
		for (var u = 0; u < mapping.u.length; u++) {
			logTableRow(rows, [logObjectText(mapping.u[u]), "", ""]);
		}
		root.appendChild(rows);
	}
}

window.onload = logRender;

package com.dorlenex.mdw.internal.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.core.model.DefaultMDWList;

import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractMDWListTest {

	@Test
	void moveShiftsTheOtherElements() {
		DefaultMDWList<String> list = new DefaultMDWList<String>(List.of("a", "b", "c", "d"));
		assertEquals("d", list.move(1, 3));
		assertEquals(List.of("a", "d", "b", "c"), list);
		list.move(3, "a");
		assertEquals(List.of("d", "b", "c", "a"), list);
	}
}

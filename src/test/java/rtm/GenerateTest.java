/*
 * Drives the Generate button through the fixture and checks what it writes to ET_gen.h, ET_ID.txt
 * and compile_opt.mk. Each test opens a fresh eight-row panel and closes it afterwards.
 * scanAndSetRows runs a scan, gives each label a core and type, unticks Fct1 and clears the
 * recorded dialogs, so that only Generate's own dialogs are checked. Sections are cut out between
 * their marker comments, so the tests fix the generated text inside each section and not the whole
 * file.
 */
package rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GenerateTest {
	private ToolFixture fx;

	@Before
	public void open() throws Exception {
		fx = new ToolFixture(8).open();
	}

	@After
	public void close() throws Exception {
		fx.close();
	}

	/** The lines between two marker comments. */
	private static String between(String text, String from, String to) {
		// The search for the closing marker starts just past the opening one, so an identical text
		// earlier in the file is never matched.
		int start = text.indexOf(ToolFixture.marker(from)) + ToolFixture.marker(from).length();
		return text.substring(start, text.indexOf(ToolFixture.marker(to), start));
	}

	private void scanAndSetRows() throws Exception {
		fx.scan();
		fx.setRow("TaskA", "0", "TASK");
		fx.setRow("Fct1", "0", "FCT");
		fx.setRow("Sig1", "1", "SIG");
		fx.setRow("Evt1", "1", "EVT");
		// With Fct1 unticked it gets no ID line and empty start and terminate macros, but its
		// FCT_MIN and FCT_MAX lines still appear.
		SwingUtilities.invokeAndWait(() -> ET_SetupTool.EventCheckBoxList.get(fx.row("Fct1")).setSelected(false));
		fx.messages.clear();
	}

	@Test
	public void generateWritesTheIndexAndTimestampSectionsOfEtGenHAndEtIdTxt() throws Exception {
		scanAndSetRows();
		fx.click("Button_Generate");
		assertEquals(List.of("--== ET_gen.h was generated successfully. ==--\n"), fx.messages);
		// IDs run on across types and cores in row order: TaskA gets 0 on core 0, then Sig1 gets 1
		// and Evt1 gets 2 on core 1. An empty group such as FCT on core 0 gets MIN and MAX both
		// equal to the next free index, 0 here.
		String gen = ToolFixture.read(fx.etGenH);
		assertEquals("    #define C0_TASK_MIN 0\n    #define ET_EVT_TaskA_ID 0\n    #define C0_TASK_MAX 0\n\n",
				between(gen, "generated task indexes", "generated isr indexes"));
		assertEquals("    #define C0_FCT_MIN 0\n    #define C0_FCT_MAX 0\n\n", between(gen, "generated fct indexes", "generated sig indexes"));
		assertEquals("    #define C1_SIG_MIN 1\n    #define ET_EVT_Sig1_ID 1\n    #define C1_SIG_MAX 1\n\n",
				between(gen, "generated sig indexes of second core", "generated duration indexes of second core"));
		assertEquals("    #define C1_EVT_MIN 2\n    #define ET_EVT_Evt1_ID 2\n    #define C1_EVT_MAX 2\n\n",
				between(gen, "generated evt indexes of second core", "the end of generated second core indexes"));
		assertEquals("    #define ET_EVT_TaskA_start\tEnterTimeStamp(ET_EVT_TaskA_ID, ET_EVT_START);\n"
				+ "    #define ET_EVT_TaskA_terminate\tEnterTimeStamp(ET_EVT_TaskA_ID, ET_EVT_TERMINATE);\n"
				+ "    #define ET_EVT_Fct1_start\n    #define ET_EVT_Fct1_terminate\n"
				+ "    #define ET_EVT_Sig1_read\tEnterTimeStamp(ET_EVT_Sig1_ID, ET_EVT_READ);\n"
				+ "    #define ET_EVT_Sig1_write\tEnterTimeStamp(ET_EVT_Sig1_ID, ET_EVT_WRITE);\n"
				+ "    #define ET_EVT_Evt1_evt\tEnterTimeStamp(ET_EVT_Evt1_ID, ET_EVT_START);\n",
				between(gen, "generated timestamp functions", "the end of generated timestamp functions"));
		assertEquals("    #define ET_EVT_TaskA_start\n    #define ET_EVT_TaskA_terminate\n    #define ET_EVT_Fct1_start\n"
				+ "    #define ET_EVT_Fct1_terminate\n    #define ET_EVT_Sig1_read\n    #define ET_EVT_Sig1_write\n    #define ET_EVT_Evt1_evt\n",
				between(gen, "Generated empty timestamp functions", "Here is the end of generated empty timestamp functions"));
		// The header before the first marker, including the blacklisted define, and the closing
		// #endif must come through unchanged.
		assertTrue(gen.startsWith("#ifndef ET_GEN_H\n#define ET_EVT_Blacklisted_start\n") && gen.endsWith("#endif\n"));
		String id = ToolFixture.read(fx.etIdTxt);
		// Markers 0 and 13 enclose every index section of both cores. ET_ID.txt must repeat that
		// span with only the "#define " keyword removed.
		String first = ToolFixture.INDEX_MARKERS[0], last = ToolFixture.INDEX_MARKERS[13];
		assertEquals(between(gen, first, last).replace("#define ", ""), between(id, first, last));

		// A second Generate must give identical files, so the sections are replaced and not
		// appended to.
		fx.click("Button_Generate");
		assertEquals(gen, ToolFixture.read(fx.etGenH));
		assertEquals(id, ToolFixture.read(fx.etIdTxt));
	}

	@Test
	public void generateRefusesBeforeAScanAndWarnsOfAKindTheTypeDoesNotAllow() throws Exception {
		// Without a scan or a loaded profile, Generate only shows a prompt and leaves ET_gen.h as
		// it was.
		String before = ToolFixture.read(fx.etGenH);
		fx.click("Button_Generate");
		assertEquals(List.of("Please execute \"Scan\" or load a profile first."), fx.messages);
		assertEquals(before, ToolFixture.read(fx.etGenH));

		scanAndSetRows();
		// Sig1 was found with read and write kinds, so selecting TASK for it brings a warning as
		// the first dialog, and no timestamp macro calls EnterTimeStamp with its ID.
		fx.setRow("Sig1", "1", "TASK");
		fx.click("Button_Generate");
		assertEquals("--== Warning ! ==--\n\n \"Sig1\"  is an SIG-Event. It is not allowed to select it as a TASK event.\n", fx.messages.get(0));
		assertFalse(ToolFixture.read(fx.etGenH).contains("EnterTimeStamp(ET_EVT_Sig1_ID"));
	}

	@Test
	public void generateWithCompileOptMkSwitchesTheEventTracerOnAndOff() throws Exception {
		scanAndSetRows();
		// The compile_opt.mk box enables Activate. With Activate ticked, Generate uncomments
		// EVENT_TRACER, keeps core 0 active and core 1 commented out, and still writes ET_gen.h.
		fx.click("CheckBox_CompileOptMk");
		fx.click("CheckBox_Activate");
		fx.click("Button_Generate");
		assertEquals("CC = gcc\nEVENT_TRACER = 1\nRTM_CORE_0 = 1\n#RTM_CORE_1 = 1\nET_INT_LOCK_TIME = 1\n", ToolFixture.read(fx.compileOptMk));
		assertTrue(ToolFixture.read(fx.etGenH).contains("ET_EVT_TaskA_ID 0"));

		// ET_gen.h is overwritten with a marker text so that the next check can show a deactivated
		// Generate leaves it alone.
		ToolFixture.write(fx.etGenH, "not generated");
		// Unticking Activate makes Generate comment out EVENT_TRACER and both core keys, keep
		// ET_INT_LOCK_TIME active, and end with a deactivation message.
		fx.click("CheckBox_Activate");
		fx.click("Button_Generate");
		assertEquals("CC = gcc\n#EVENT_TRACER = 1\n#RTM_CORE_0 = 1\n#RTM_CORE_1 = 1\nET_INT_LOCK_TIME = 1\n", ToolFixture.read(fx.compileOptMk));
		assertEquals("not generated", ToolFixture.read(fx.etGenH));
		assertEquals("--== Event Tracer deactivated. ==--\n", fx.messages.get(fx.messages.size() - 1));
	}
}

/*
 * Checks Scan, Save Profile and Load Profile against the fixture's sources. open is left to each
 * test so a test can add source files before the panel is built; close always runs. The first test
 * checks the rows a scan makes and the warning about a label found in two files. The second saves
 * a profile, resets, changes the sources and loads the profile again. It then checks which rows
 * get their saved settings back and which labels are new or gone.
 */
package rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ScanAndProfileTest {
	private ToolFixture fx;

	@Before
	public void open() throws Exception {
		fx = new ToolFixture(8);
	}

	@After
	public void close() throws Exception {
		fx.close();
	}

	@Test
	public void scanFillsOneRowPerLabelWithItsKindsAndWarnsOfALabelInTwoFiles() throws Exception {
		File dup = new File(fx.source, "app/dup.c");
		// dup.c repeats TaskA_start from tasks.c, adds ET_EVT_Lone with no kind suffix, and adds a
		// Task label whose name is the start of TaskA.
		ToolFixture.write(dup, "void d(void) { ET_EVT_TaskA_start }\nint lone = ET_EVT_Lone;\n"
				+ "void t(void) { ET_EVT_Task_evt }\n");
		fx.open();
		AtomicBoolean offEventThread = new AtomicBoolean();
		// The listener on row 0 records any property change made off the event thread, which shows
		// whether the scan hands its row updates to that thread.
		ET_SetupTool.EventCheckBoxList.get(0).addPropertyChangeListener(e -> {
			if (!SwingUtilities.isEventDispatchThread()) offEventThread.set(true);
		});
		fx.scan();
		assertFalse("rows are filled on the event thread", offEventThread.get());
		assertEquals("start terminate", fx.kinds(fx.row("TaskA")));
		assertEquals("evt", fx.kinds(fx.row("Task")));
		assertEquals("read write", fx.kinds(fx.row("Sig1")));
		assertEquals("start terminate", fx.kinds(fx.row("Fct1")));
		assertEquals("evt", fx.kinds(fx.row("Evt1")));
		// Every label found starts ticked. The macro inside a comment and the define in the
		// blacklisted ET_gen.h get no row, so exactly five rows are ticked.
		for (String label : new String[] {"TaskA", "Sig1", "Fct1", "Evt1", "Task"})
			assertTrue(label, fx.ticked(label));
		assertEquals("a commented macro", -1, fx.row("Old"));
		assertEquals("a blacklisted file", -1, fx.row("Blacklisted"));
		assertEquals(5, ET_SetupTool.EventCheckBoxList.stream().filter(JCheckBox::isSelected).count());
		assertEquals(100, ((JProgressBar) fx.get("ProgBar")).getValue());
		assertTrue(((JCheckBox) fx.get("CheckBox_SelectDeselectALL")).isSelected());
		// The warning about a duplicate must name both files that hold TaskA_start.
		String warning = fx.messages.stream().filter(m -> m.contains("same name \"TaskA_start\"")).findFirst().orElse("");
		assertTrue(warning, warning.contains(dup.getPath()) && warning.contains(new File(fx.source, "app/tasks.c").getPath()));
	}

	@Test
	public void loadGivesBackTheSavedRowsAndWarnsOfLabelsTheSourcesNoLongerHold() throws Exception {
		fx.open().scan();
		fx.setRow("TaskA", "1", "TASK");
		fx.setRow("Sig1", "0", "SIG");
		fx.setRow("Evt1", "1", "EVT");
		SwingUtilities.invokeAndWait(() -> {
			// TaskA loses its terminate kind and Fct1 is unticked before saving, so the load must
			// bring back exactly these choices.
			ET_SetupTool.RadioButton_terminateList.get(fx.row("TaskA")).setSelected(false);
			ET_SetupTool.EventCheckBoxList.get(fx.row("Fct1")).setSelected(false);
		});
		fx.click("CheckBox_CompileOptMk");
		File profile = new File(fx.root, "profile.xml");
		fx.chosenFiles.add(profile);
		fx.click("Button_SaveProfile");
		assertTrue(ToolFixture.read(profile).contains("<event name=\"TaskA\">"));

		fx.click("Button_Reset");
		fx.click("CheckBox_CompileOptMk");
		// The new isr.c drops Evt1 and repeats Odd_begin within one file. It adds a New label, and
		// a Fct label whose name is the start of Fct1.
		ToolFixture.write(new File(fx.source, "app/isr.c"), "void o(void) { ET_EVT_Odd_begin ET_EVT_Odd_begin }\n"
				+ "void f(void) { ET_EVT_Fct1_start g(); ET_EVT_Fct1_terminate }\n"
				+ "void h(void) { ET_EVT_Sig1_read x = 1; ET_EVT_Sig1_write }\nvoid n(void) { ET_EVT_New_start ET_EVT_Lone; }\n"
				+ "void k(void) { ET_EVT_Fct_evt // a label that starts another one\n}\n");
		fx.messages.clear();
		fx.chosenFiles.add(profile);
		fx.click("Button_LoadProfile");

		// Saved rows get back their core, type, kinds and tick state. TaskA keeps only start, and
		// Fct1 stays unticked as saved.
		assertEquals("1", fx.core("TaskA"));
		assertEquals("TASK", fx.type("TaskA"));
		assertEquals("start", fx.kinds(fx.row("TaskA")));
		assertEquals("SIG", fx.type("Sig1"));
		assertEquals("read write", fx.kinds(fx.row("Sig1")));
		assertTrue(fx.ticked("TaskA") && fx.ticked("Sig1"));
		assertFalse(fx.ticked("Fct1"));
		// Evt1 is still in the profile but no longer in the sources, so it gets no row and a
		// warning instead.
		assertEquals(-1, fx.row("Evt1"));
		// New was found by the scan but is absent from the profile, so it keeps its scanned kind
		// but starts unticked.
		assertFalse("a label missing from the profile starts unticked", fx.ticked("New"));
		assertEquals("start", fx.kinds(fx.row("New")));
		assertEquals("evt", fx.kinds(fx.row("Fct")));
		assertTrue(((JCheckBox) fx.get("CheckBox_CompileOptMk")).isSelected());
		assertEquals("User profile: profile.xml", ((JLabel) fx.get("Label_UserProfile")).getText());
		assertTrue(fx.messages.toString(), fx.messages.stream().anyMatch(m -> m.contains("\"Evt1\"  is still saved in profil")));
		// A label repeated in one file gives a warning that ends with that file's path.
		assertTrue(fx.messages.toString(), fx.messages.stream().anyMatch(m -> m.contains("same label \"Odd_begin\"")
				&& m.endsWith(new File(fx.source, "app/isr.c").getPath() + "\n")));
	}
}

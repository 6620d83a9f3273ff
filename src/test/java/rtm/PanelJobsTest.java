/*
 * Exercises the panel's side jobs. These are the ISR hook scan, the controls that the settings
 * boxes enable, the prompt for a settings file that is missing, and the bulk select, type, core
 * and reset controls. Each test works on a fresh eight-row panel from the fixture. Fields are
 * reached by reflection and clicked on the event thread, and the fixture's timer answers every
 * dialog and records its text in fx.messages.
 */
package rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PanelJobsTest {
	private ToolFixture fx;

	@Before
	public void open() throws Exception {
		fx = new ToolFixture(8).open();
	}

	@After
	public void close() throws Exception {
		fx.close();
	}

	private boolean enabled(String field) throws Exception {
		return ((AbstractButton) fx.get(field)).isEnabled();
	}

	private boolean selected(String field) throws Exception {
		return ((AbstractButton) fx.get(field)).isSelected();
	}

	/**
	 * Builds the expected body of one user ISR hook. It holds a switch with one case per ISR id
	 * from tcb.c (3 for IsrCan, 4 for IsrTimer), each case calling that ISR's macro of the given
	 * kind, and is followed by the hook's end marker.
	 */
	private static String hook(String name, String kind) {
		return "void User" + name + "ISRHook(IsrType isrId)\n{\n\tswitch (isrId)\n\t{\n"
				+ "\t\tcase 3:\n\t\t{\n\t\t\tET_EVT_IsrCan_" + kind + "\n\t\t\tbreak;\n\t\t}\n"
				+ "\t\tcase 4:\n\t\t{\n\t\t\tET_EVT_IsrTimer_" + kind + "\n\t\t\tbreak;\n\t\t}\n"
				+ "\t\tdefault:\n\t\t{\n\t\t\tbreak;\n\t\t}\n\t}\n}\n/* Do not remove this comment ! The end of " + name + "ISRHook. */\n";
	}

	@Test
	public void scanWithTheIsrHookBoxWritesOneCasePerIsrIntoBothHooks() throws Exception {
		// With the tcb.c box ticked, Scan fills the pre hook with start macros and the post hook
		// with terminate macros. The include line and the unrelated trailing function of hooks.c
		// are kept.
		fx.click("CheckBox_tcbC");
		assertTrue(selected("CheckBox_tcbC"));
		fx.scan();
		String expected = "#include \"ET_gen.h\"\n" + hook("Pre", "start") + "\n" + hook("Post", "terminate") + "void Other(void) {}\n";
		assertEquals(expected, ToolFixture.read(fx.hooks));
		// The hook macros show up as a row, so IsrTimer has both start and terminate.
		assertEquals("start terminate", fx.kinds(fx.row("IsrTimer")));
		// A second scan must leave hooks.c unchanged, so the cases are not added twice, and it
		// must show no dialog.
		fx.scan();
		assertEquals(expected, ToolFixture.read(fx.hooks));
		assertTrue(fx.messages.toString(), fx.messages.isEmpty());

		// Deleting hooks.c makes the scan stop with exactly one message. The raw click and message
		// wait are used because the progress bar need not reach 100, and Scan must be clickable
		// again afterwards.
		fx.hooks.delete();
		fx.click("Button_Scan");
		ToolFixture.waitFor(() -> fx.messages.size() == 1);
		assertTrue(fx.messages.get(0), fx.messages.get(0).contains("The scan was stopped"));
		assertTrue("a failed scan can be run again", enabled("Button_Scan"));
	}

	@Test
	public void compileOptMkBoxEnablesTheCoresAndActivateWhileTicked() throws Exception {
		// Each click toggles the box. The core radio buttons and Activate follow its state.
		fx.click("CheckBox_CompileOptMk");
		assertTrue(enabled("RadioButton_Core0") && enabled("RadioButton_Core1") && enabled("CheckBox_Activate"));
		fx.click("CheckBox_CompileOptMk");
		assertFalse(enabled("RadioButton_Core0") || enabled("RadioButton_Core1") || enabled("CheckBox_Activate"));
		assertTrue(fx.messages.isEmpty());
	}

	@Test
	public void settingsBoxesAskForAMissingFileAndWriteTheChoiceIntoTheConfig() throws Exception {
		// The configured compile_opt.mk path points at a file that does not exist, so ticking the
		// box needs a replacement. The queued file is approved in the chooser, becomes the new
		// path and is written into the config XML.
		File chosen = fx.compileOptMk;
		ET_SetupTool.FilePath_CompileOptMk = new File(fx.root, "gone.mk").getPath();
		fx.chosenFiles.add(chosen);
		fx.click("CheckBox_CompileOptMk");
		assertTrue(selected("CheckBox_CompileOptMk") && enabled("CheckBox_Activate"));
		assertEquals(chosen.getPath(), ET_SetupTool.FilePath_CompileOptMk);
		assertTrue(ToolFixture.read(new File(fx.tool, "data/ET_SetupTool_config.xml")).contains("path=\"" + chosen.getPath() + "\""));

		ET_SetupTool.FilePath_TcbC = new File(fx.root, "gone.c").getPath();
		// For tcb.c the confirm dialog is answered No. The box stays unticked, and the not-found
		// text appears in exactly one dialog.
		fx.confirmAnswer = javax.swing.JOptionPane.NO_OPTION;
		fx.click("CheckBox_tcbC");
		assertFalse(selected("CheckBox_tcbC"));
		assertEquals(1, fx.messages.stream().filter(m -> m.contains("\"tcb.c\" could not be found")).count());
	}

	@Test
	public void selectDeselectBoxesAndCommonChoiceWorkOnTheirRows() throws Exception {
		fx.scan();
		fx.setRow("Sig1", "1", "SIG");
		// After a scan every row and the ALL box are ticked, so clicking ALL unticks every row.
		fx.click("CheckBox_SelectDeselectALL");
		assertEquals(0, ET_SetupTool.EventCheckBoxList.stream().filter(AbstractButton::isSelected).count());
		// The TASK box ticks TaskA, Fct1 and Evt1 but not Sig1, which was set to core 1 and type
		// SIG. The C1 box then ticks Sig1.
		fx.click("CheckBox_SelectDeselectTASK");
		assertTrue(fx.ticked("TaskA") && fx.ticked("Fct1") && fx.ticked("Evt1"));
		assertFalse(fx.ticked("Sig1"));
		fx.click("CheckBox_SelectDeselectC1");
		assertTrue(fx.ticked("Sig1"));
		fx.click("CheckBox_SelectDeselectTASK");
		assertFalse(fx.ticked("TaskA") || fx.ticked("Fct1") || fx.ticked("Evt1"));

		// Once the TASK box is cleared, only Sig1 is still ticked. The shared type and core
		// therefore reach Sig1 alone, turning it into DUR on core 0, while TaskA keeps TASK.
		JComboBox<?> type = fx.get("ComboBox_TypeForSelection"), core = fx.get("ComboBox_CoreForSelection");
		SwingUtilities.invokeAndWait(() -> {
			type.setSelectedItem("DUR");
			core.setSelectedItem("Core0");
		});
		fx.click("Button_SetTypeForSelection");
		fx.click("Button_SetCoreForSelection");
		assertEquals("DUR", fx.type("Sig1"));
		assertEquals("0", fx.core("Sig1"));
		assertEquals("TASK", fx.type("TaskA"));

		// Reset removes the scanned labels and their kinds, unticks every box including the group
		// boxes, sets the progress bar to zero and drops the profile name from its label.
		fx.click("Button_Reset");
		assertEquals(-1, fx.row("Sig1"));
		assertEquals("", fx.kinds(0));
		assertEquals(0, ET_SetupTool.EventCheckBoxList.stream().filter(AbstractButton::isSelected).count());
		assertFalse(selected("CheckBox_SelectDeselectC1"));
		assertEquals(0, ((JProgressBar) fx.get("ProgBar")).getValue());
		assertEquals("User profile:", ((JLabel) fx.get("Label_UserProfile")).getText());
	}
}

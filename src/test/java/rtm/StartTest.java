/*
 * Checks how the panel starts. The tool folder and its config must be found, max_event in the
 * config must set the number of rows, and an ET_gen.h that cannot be found must disable the jobs
 * that use it. Each test builds its own fixture, because the row count differs, and closes it
 * afterwards.
 */
package rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import org.junit.After;
import org.junit.Test;

public class StartTest {
	private ToolFixture fx;

	@After
	public void close() throws Exception {
		fx.close();
	}

	private long eventRows() throws Exception {
		// Each row adds one check box to the settings panel, so counting the check boxes counts
		// the rows.
		JPanel settings = fx.get("SettingsPanel");
		return java.util.Arrays.stream(settings.getComponents()).filter(c -> c instanceof JCheckBox).count();
	}

	@Test
	public void startReadsTheConfigAndFindsTheDataFolderBesideTheCode() throws Exception {
		// Before any fixture exists, GetGlobalToolPath must point at a folder whose data subfolder
		// holds the config.
		ET_SetupTool.GetGlobalToolPath();
		assertTrue(new File(ET_SetupTool.GlobalToolPath, "data/ET_SetupTool_config.xml").isFile());
		fx = new ToolFixture(3).open();
		assertEquals(3, eventRows());
		assertEquals(fx.etGenH.getPath(), ET_SetupTool.FilePath_ET_genH);
		assertEquals(fx.etIdTxt.getPath(), ET_SetupTool.FilePath_ET_IDtxt);
		assertTrue(fx.messages.isEmpty());
		assertTrue(((AbstractButton) fx.get("Button_Scan")).isEnabled());
	}

	@Test
	public void aMissingEtGenHLeavesScanLoadAndGenerateDisabled() throws Exception {
		fx = new ToolFixture(5);
		// The config is rewritten before open, so ET_gen.h points into a folder that does not
		// exist.
		fx.writeConfig(new File(fx.root, "none/ET_gen.h").getPath());
		fx.open();
		assertEquals(5, eventRows());
		assertEquals(1, fx.messages.size());
		assertTrue(fx.messages.get(0).contains("\"ET_gen.h\" file couldn't be found"));
		for (String button : new String[] {"Button_Scan", "Button_LoadProfile", "Button_Generate"})
			assertFalse(button, ((AbstractButton) fx.get(button)).isEnabled());
		// Save Profile stays enabled even though ET_gen.h is missing.
		assertTrue(((AbstractButton) fx.get("Button_SaveProfile")).isEnabled());
	}
}

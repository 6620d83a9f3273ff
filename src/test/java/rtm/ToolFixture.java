/*
 * Builds a temporary folder holding two parts. One is a tool folder with its config, ID list and
 * blacklist. The other is a small project with an ET_gen.h that holds only markers, sources with
 * ET_EVT_ macros, compile_opt.mk, tcb.c and a hooks file. open then builds the panel on the event
 * thread; tests drive it through get, click and scan, which use reflection, and read the static
 * row lists through row, kinds, core, type and ticked. A Swing timer looks for open dialogs every
 * 40 ms, records their text and answers them from confirmAnswer and chosenFiles, so modal dialogs
 * never block a test. close stops the timer and disposes of the frame.
 */
package rtm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Test helper: a small embedded project and a tool folder in a temporary folder, the panel built
 * as createETSetupTool builds it, and an answerer that closes the tool's dialogs.
 */
class ToolFixture {
	/**
	 * The marker texts in the order they appear in the fixture's ET_gen.h. Entries 0 and 13
	 * enclose all index sections of both cores.
	 */
	static final String[] INDEX_MARKERS = {"generated task indexes", "generated isr indexes", "generated fct indexes",
		"generated sig indexes", "generated duration indexes", "generated evt indexes", "the end of generated first core indexes",
		"generated task indexes of second core", "generated isr indexes of second core", "generated fct indexes of second core",
		"generated sig indexes of second core", "generated duration indexes of second core", "generated evt indexes of second core",
		"the end of generated second core indexes"};
	static final String[] TIMESTAMP_MARKERS = {"generated timestamp functions", "the end of generated timestamp functions",
		"Generated empty timestamp functions", "Here is the end of generated empty timestamp functions"};

	final File root, tool, source, etGenH, etIdTxt, compileOptMk, tcbC, hooks;
	final int rows;
	/** Texts of the message and confirm dialogs, in the order they were shown. */
	final List<String> messages = Collections.synchronizedList(new ArrayList<>());
	/** Answer to the next confirm dialogs. */
	volatile int confirmAnswer = JOptionPane.YES_OPTION;
	/** Files that the next file choosers approve; an empty queue cancels. */
	final ConcurrentLinkedQueue<File> chosenFiles = new ConcurrentLinkedQueue<>();
	/**
	 * Set by open. Instance fields reached through get can be read only after open.
	 */
	ET_SetupTool panel;
	private JFrame frame;
	/**
	 * Compared by identity, so a dialog that is still showing at the next tick is not recorded or
	 * answered twice.
	 */
	private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
	private final Timer answerer = new Timer(40, e -> answerDialogs());

	ToolFixture(int rows) throws Exception {
		this.rows = rows;
		// The root is made canonical so that the paths built from it match the ones the tool
		// writes and reports, even where the temp folder is reached through a link.
		root = Files.createTempDirectory("et").toFile().getCanonicalFile();
		tool = new File(root, "tool");
		source = new File(root, "proj/Source");
		etGenH = new File(source, "gen/ET_gen.h");
		etIdTxt = new File(tool, "data/ET_ID.txt");
		compileOptMk = new File(root, "proj/compile_opt.mk");
		tcbC = new File(root, "proj/tcb.c");
		hooks = new File(source, "os/hooks.c");
		// ET_gen.h starts with one define that the blacklist keeps out of scans, followed by every
		// marker with nothing between them.
		StringBuilder gen = new StringBuilder("#ifndef ET_GEN_H\n#define ET_EVT_Blacklisted_start\n");
		for (String m : INDEX_MARKERS) gen.append(marker(m));
		for (String m : TIMESTAMP_MARKERS) gen.append(marker(m));
		write(etGenH, gen.append("#endif\n").toString());
		// tasks.c holds TaskA with start and terminate, a Sig1 write, and an Old_start inside a
		// comment that must not become a row.
		write(new File(source, "app/tasks.c"), "void TaskA(void)\n{\n    ET_EVT_TaskA_start\n    ET_EVT_Sig1_write\n"
				+ "    ET_EVT_TaskA_terminate\n}\n/* ET_EVT_Old_start */\n");
		write(new File(source, "app/isr.c"), "void f(void) { ET_EVT_Fct1_start g(); ET_EVT_Fct1_terminate }\n"
				+ "void h(void) { ET_EVT_Sig1_read x = 1; }\nvoid e(void) { ET_EVT_Evt1_evt }\n");
		write(compileOptMk, "CC = gcc\n#EVENT_TRACER = 1\nRTM_CORE_0 = 1\n#RTM_CORE_1 = 1\nET_INT_LOCK_TIME = 1\n");
		// tcb.c gives IsrCan hook id 3 and IsrTimer hook id 4, which the hook scan writes as
		// switch cases.
		write(tcbC, "void osCallISRHooks_IsrCan(void)\n{\n    UserPreISRHook(3);\n    IsrCan();\n    UserPostISRHook(3);\n}\n"
				+ "void osCallISRHooks_IsrTimer(void)\n{\n    UserPreISRHook(4);\n    IsrTimer();\n    UserPostISRHook(4);\n}\n");
		// The hooks file has an empty pre hook and an empty post hook, each followed by its end
		// marker, plus an unrelated function that must survive the hook scan.
		write(hooks, "#include \"ET_gen.h\"\nvoid UserPreISRHook(IsrType isrId)\n{\n}\n"
				+ "/* Do not remove this comment ! The end of PreISRHook. */\n\nvoid UserPostISRHook(IsrType isrId)\n{\n}\n"
				+ "/* Do not remove this comment ! The end of PostISRHook. */\nvoid Other(void) {}\n");
		writeConfig(etGenH.getPath());
		// The path is relative to the working directory, so the tests have to run from the project
		// folder.
		Files.copy(Path.of("src/main/resources/data/ET_ID.txt"), etIdTxt.toPath());
		// The blacklist lists the generated ET_gen.h, so its defines never become rows.
		write(new File(tool, "data/ET_Blacklist.txt"), etGenH.getPath() + "\n");
		answerer.start();
	}

	static String marker(String text) {
		return "/* Do not change or remove this comment ! " + text + " */\n";
	}

	/**
	 * max_event carries the row count. The other three paths always point at this fixture's files.
	 */
	void writeConfig(String etGenHPath) throws Exception {
		write(new File(tool, "data/ET_SetupTool_config.xml"), "<ET_SetupTool_config><ET_CFG_PATHS>"
				+ "<et_gen.h path=\"" + etGenHPath + "\"/><compile_opt.mk path=\"" + compileOptMk + "\"/>"
				+ "<tcb.c path=\"" + tcbC + "\"/><isr_user_func path=\"" + hooks + "\"/></ET_CFG_PATHS>"
				+ "<ET_CFG_INFO><version version=\"9.9\"/><max_event value=\"" + rows + "\"/></ET_CFG_INFO></ET_SetupTool_config>");
	}

	static void write(File file, String text) throws Exception {
		// Creates any missing parent folders, so nested paths such as sub/b.h can be written
		// directly.
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
	}

	static String read(File file) throws Exception {
		return Files.readString(file.toPath());
	}

	/**
	 * Builds the panel and its frame the way createETSetupTool does, with this tool folder. The
	 * static row lists are emptied first, as at the start of a new program.
	 */
	ToolFixture open() throws Exception {
		// The row lists are static, so without clearing them the previous test's rows would remain
		// and shift every index.
		for (List<?> l : List.of(ET_SetupTool.EventCheckBoxList, ET_SetupTool.ComboBox_CoreList, ET_SetupTool.ComboBox_TypeList,
				ET_SetupTool.RadioButton_startList, ET_SetupTool.RadioButton_terminateList, ET_SetupTool.RadioButton_readList,
				ET_SetupTool.RadioButton_writeList, ET_SetupTool.RadioButton_evtList, ET_SetupTool.hIntSeqGroupList,
				ET_SetupTool.vIntParGroupList))
			l.clear();
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame("ET_SetupTool");
			// GlobalToolPath is set before the panel is created, so the panel is built from this
			// fixture's tool folder.
			ET_SetupTool.GlobalToolPath = tool.getPath();
			panel = new ET_SetupTool();
			frame.setContentPane(panel);
			frame.pack();
			frame.setVisible(true);
		});
		return this;
	}

	void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			answerer.stop();
			if (frame != null) frame.dispose();
		});
	}

	@SuppressWarnings("unchecked")
	<T> T get(String field) throws Exception {
		Field f = ET_SetupTool.class.getDeclaredField(field);
		f.setAccessible(true);
		return (T) f.get(panel);
	}

	/** Clicks a button or box of the panel on the event thread, as a user does. */
	void click(String field) throws Exception {
		AbstractButton button = get(field);
		// invokeAndWait returns once the click handlers have run. Work they leave running
		// elsewhere is not awaited, which is why scan polls afterwards.
		SwingUtilities.invokeAndWait(button::doClick);
	}

	/** Clicks Scan and waits until the scan has ended. */
	void scan() throws Exception {
		click("Button_Scan");
		JProgressBar bar = get("ProgBar");
		AbstractButton scan = get("Button_Scan");
		// The scan counts as finished once the bar reads 100 and Scan is enabled again. The empty
		// invokeAndWait then lets row updates still queued on the event thread run first.
		waitFor(() -> bar.getValue() == 100 && scan.isEnabled());
		SwingUtilities.invokeAndWait(() -> { });
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Checks up to 300 times, 50 ms apart (about 15 seconds), then fails with an
		// AssertionError.
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) Thread.sleep(50);
		if (!condition.getAsBoolean()) throw new AssertionError("timed out");
	}

	/** The row index of a label, or -1. */
	int row(String label) {
		// Only the first rows entries are searched. An absent label gives -1, and core, type,
		// ticked and setRow then index the lists with it.
		for (int i = 0; i < rows; i++)
			if (ET_SetupTool.EventCheckBoxList.get(i).getText().equals(label)) return i;
		return -1;
	}

	/** The kinds of a row that are enabled and selected, e.g. "start terminate". */
	String kinds(int row) {
		StringBuilder s = new StringBuilder();
		for (List<? extends AbstractButton> l : List.of(ET_SetupTool.RadioButton_startList, ET_SetupTool.RadioButton_terminateList,
				ET_SetupTool.RadioButton_readList, ET_SetupTool.RadioButton_writeList, ET_SetupTool.RadioButton_evtList))
			if (l.get(row).isEnabled() && l.get(row).isSelected()) s.append(s.length() > 0 ? " " : "").append(l.get(row).getName());
		return s.toString();
	}

	void setRow(String label, String core, String type) throws Exception {
		int row = row(label);
		SwingUtilities.invokeAndWait(() -> {
			ET_SetupTool.ComboBox_CoreList.get(row).setSelectedItem(core);
			ET_SetupTool.ComboBox_TypeList.get(row).setSelectedItem(type);
		});
	}

	Object core(String label) {
		return ET_SetupTool.ComboBox_CoreList.get(row(label)).getSelectedItem();
	}

	Object type(String label) {
		return ET_SetupTool.ComboBox_TypeList.get(row(label)).getSelectedItem();
	}

	boolean ticked(String label) {
		return ET_SetupTool.EventCheckBoxList.get(row(label)).isSelected();
	}

	private void answerDialogs() {
		for (Window w : Window.getWindows()) {
			if (!w.isShowing()) continue;
			JOptionPane pane = find(w, JOptionPane.class);
			// Each JOptionPane's message is recorded once. Yes/No confirms get confirmAnswer, and
			// any other option type is answered OK.
			if (pane != null && answered.add(pane)) {
				messages.add(String.valueOf(pane.getMessage()));
				pane.setValue(pane.getOptionType() == JOptionPane.YES_NO_OPTION ? confirmAnswer : JOptionPane.OK_OPTION);
			}
			JFileChooser chooser = find(w, JFileChooser.class);
			if (chooser != null && answered.add(chooser)) {
				// Each chooser takes one queued file and approves it; an empty queue cancels the
				// chooser.
				File f = chosenFiles.poll();
				if (f == null) {
					chooser.cancelSelection();
				} else {
					chooser.setSelectedFile(f);
					chooser.approveSelection();
				}
			}
		}
	}

	private static <T> T find(Component c, Class<T> type) {
		// Searches depth first and returns the first component of the type, so a window holding
		// two panes yields only the first one.
		if (type.isInstance(c)) return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null) return found;
			}
		return null;
	}
}
